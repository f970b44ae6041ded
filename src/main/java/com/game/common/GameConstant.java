/*
 * Builds every server address from one base URL, read once when the class loads from the
 * game.server system property, with a local default. Each endpoint constant is BASE plus a
 * relative path with no leading slash, so BASE must end with a slash or the path is glued straight
 * onto the host or port. The port in BASE is also what the test code reads to start its local
 * server.
 */
package com.game.common;

/**
 * 常量：服务器地址与接口地址
 */
public class GameConstant {

    // 服务器地址，取系统属性 game.server，以 / 结尾
    public static final String BASE = System.getProperty("game.server", "http://localhost:8080/");

    /**
     * These constants are concatenated when the class is initialised, so setting game.server after
     * that point changes none of them.
     */
    public static final String SmsCode = BASE + "api/sms/code";//短信验证码
    public static final String Login = BASE + "api/login";//登录
    public static final String UserInfo = BASE + "api/user/info";//用户信息
    public static final String GameInfo = BASE + "api/game/info";//游戏信息
    public static final String Agreement = BASE + "page/agreement";//用户协议
    public static final String Privacy = BASE + "page/privacy";//隐私政策
    public static final String AddressList = BASE + "api/address/list";//收货地址列表
    public static final String AddressInfo = BASE + "api/address";//收货地址详情/新增/编辑
    public static final String GoodsList = BASE + "api/goods/list";//商品列表
    public static final String Goods = BASE + "api/goods";//商品详情
    public static final String Exchange = BASE + "api/goods/exchange";//兑换商品
    public static final String RecordList = BASE + "api/record/list";//兑换记录
    public static final String RecordReceive = BASE + "api/record/receive";//修改兑换记录地址
    public static final String WalletTransfer = BASE + "api/wallet/transfer";//金币转移
    public static final String UserRealName = BASE + "api/user/realname";//实名认证
    public static final String UserStatistics = BASE + "api/user/statistics";//广告统计
    public static final String SystemSettingUrl = BASE + "api/system/setting";//系统设置
    public static final String UserLotteryStatisticsNum = BASE + "api/lottery/num";//剩余抽奖次数
    public static final String UserLotteryStatistics = BASE + "api/lottery/draw";//抽奖

    /**
     * The statistics app id and channel are fixed literals and do not depend on BASE.
     */
    public static final String RangersAppLogAppId = "10000";//统计 appId
    public static final String RangersAppLogChannel = "local";//统计渠道
}
