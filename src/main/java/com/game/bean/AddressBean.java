package com.game.bean;

/**
 * 新增/编辑收货地址的请求体，字段同收货地址（编辑时带 id）
 */
public class AddressBean extends AddressItem {
}
