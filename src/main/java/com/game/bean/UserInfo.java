/*
 * Holds a user's profile, account balances and session token, and lets the whole object pass
 * between Android components as a Parcel. writeToParcel writes every field in a fixed sequence of
 * typed calls, and CREATOR.createFromParcel reads them back in that same sequence through the
 * setters, so the two lists must stay aligned entry for entry. Booleans travel as ints and the
 * role list as a string list; every other field uses its own primitive or String call. The other
 * members are plain getters and setters with no checks.
 */
package com.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfo implements Parcelable {


    private long id;
    private long companyId;//公司ID
    private String name;//姓名
    private String realName;//姓名
    private String address;//地址
    private String imageUrl;//头像
    private int sex;//性别 全部（未知）、男、女
    /**
     * Points balance is held as a double and parceled with writeDouble and readDouble, like
     * exchangeGoodsPrice and freezeAccount.
     */
    private double signinAccount;//积分
    private String username;//用户名
    private boolean isEnable;//是否启用
    private boolean isNewUser;//是否新用户
    private int source;//来源
    private int userRole;//角色
    private String deviceId;//设备id
    private String weChatId;//微信id
    private String weChatOpenId;//微信openid
    private String weChatGzhOpenId;//微信公众号openid
    private long referrerUserId;//推荐人id
    private String referrerUserIdPath;//推荐路径
    private int provinceId;//省id
    private long cityId;//市id
    private long districtId;//区id
    private String birthdateTime;//出生日期
    private String token;//token
    /**
     * createTime and updateTime are longs, while birthdateTime is kept as a String.
     */
    private long createTime;//创建时间
    private long updateTime;//更新时间
    private int referrerCount;//推荐人数
    private List<String> userRoleList;//userRoleList
    /**
     * Kept as a String rather than a boolean and parceled with writeString, so a null value comes
     * back as null.
     */
    private String isPayPassword; //"是否设置支付密码"
    private double exchangeGoodsPrice;//剩余兑换金额
    private int exchangeGoodsNum;//剩余兑换数量
    private String cardNo;//身份证号（部分隐藏）
    private double freezeAccount;//冻结积分
    private int userAddressCount;//用户地址数量
    private int realnameEnable; //实名认证状态 0未实名 1实名中 2实名不可提现 3实名失败 4实名可提现

    /**
     * The two boolean flags have different accessor names: this pair drops the is prefix, while
     * isEnable uses getIsEnable and setIsEnable.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getRealnameEnable() {
        return realnameEnable;
    }

    public void setRealnameEnable(int realnameEnable) {
        this.realnameEnable = realnameEnable;
    }

    public int getExchangeGoodsNum() {
        return exchangeGoodsNum;
    }

    public int getUserAddressCount() {
        return userAddressCount;
    }

    public double getExchangeGoodsPrice() {
        return exchangeGoodsPrice;
    }

    public void setExchangeGoodsPrice(double exchangeGoodsPrice) {
        this.exchangeGoodsPrice = exchangeGoodsPrice;
    }

    public void setExchangeGoodsNum(int exchangeGoodsNum) {
        this.exchangeGoodsNum = exchangeGoodsNum;
    }

    public void setUserAddressCount(int userAddressCount) {
        this.userAddressCount = userAddressCount;
    }

    public double getFreezeAccount() {
        return freezeAccount;
    }

    public void setFreezeAccount(double freezeAccount) {
        this.freezeAccount = freezeAccount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setSigninAccount(double signinAccount) {
        this.signinAccount = signinAccount;
    }

    public double getSigninAccount() {
        return signinAccount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public boolean getIsEnable() {
        return isEnable;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public void setWeChatOpenId(String weChatOpenId) {
        this.weChatOpenId = weChatOpenId;
    }

    public String getWeChatOpenId() {
        return weChatOpenId;
    }

    public void setWeChatGzhOpenId(String weChatGzhOpenId) {
        this.weChatGzhOpenId = weChatGzhOpenId;
    }

    public String getWeChatGzhOpenId() {
        return weChatGzhOpenId;
    }

    public void setReferrerUserId(long referrerUserId) {
        this.referrerUserId = referrerUserId;
    }

    public long getReferrerUserId() {
        return referrerUserId;
    }

    public void setReferrerUserIdPath(String referrerUserIdPath) {
        this.referrerUserIdPath = referrerUserIdPath;
    }

    public String getReferrerUserIdPath() {
        return referrerUserIdPath;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public long getDistrictId() {
        return districtId;
    }

    public String getBirthdateTime() {
        return birthdateTime;
    }

    public void setBirthdateTime(String birthdateTime) {
        this.birthdateTime = birthdateTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setReferrerCount(int referrerCount) {
        this.referrerCount = referrerCount;
    }

    public int getReferrerCount() {
        return referrerCount;
    }

    public void setUserRoleList(List<String> userRoleList) {
        this.userRoleList = userRoleList;
    }

    public List<String> getUserRoleList() {
        return userRoleList;
    }

    public void setIsPayPassword(String isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public String getIsPayPassword() {
        return isPayPassword;
    }

    /**
     * The static CREATOR field is what Android's Parcelable support uses to rebuild objects. A
     * Parcel holds no field names, only values in sequence, so each read here must match the type
     * and position of its write. Reading readInt where writeLong was used would shift every later
     * value and corrupt the object.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            // The object starts empty from the implicit no-argument constructor and is filled
            // through setters, so each field keeps its Java default until its read runs.
            UserInfo person = new UserInfo();
            person.setId(in.readLong());
            person.setCompanyId(in.readLong());
            person.setName(in.readString());
            person.setRealName(in.readString());
            person.setAddress(in.readString());
            person.setImageUrl(in.readString());
            person.setSex(in.readInt());
            // signinAccount is a double; readDouble must stay between the sex readInt and the
            // username readString to mirror the writes.
            person.setSigninAccount(in.readDouble());
            person.setUsername(in.readString());
            // Booleans were written as 1 or 0; any non-zero int reads back as true.
            person.setIsEnable(in.readInt() != 0);
            person.setNewUser(in.readInt() != 0);
            person.setSource(in.readInt());
            person.setUserRole(in.readInt());
            person.setDeviceId(in.readString());
            person.setWeChatId(in.readString());
            person.setWeChatOpenId(in.readString());
            person.setWeChatGzhOpenId(in.readString());
            person.setReferrerUserId(in.readLong());
            person.setReferrerUserIdPath(in.readString());
            // provinceId is an int but cityId and districtId are longs, matching one writeInt and
            // then two writeLong calls on the write side.
            person.setProvinceId(in.readInt());
            person.setCityId(in.readLong());
            person.setDistrictId(in.readLong());
            person.setBirthdateTime(in.readString());
            person.setToken(in.readString());
            person.setCreateTime(in.readLong());
            person.setUpdateTime(in.readLong());
            person.setReferrerCount(in.readInt());
            // Pairs with writeStringList: a null list written there reads back as null here, and
            // an empty list as an empty ArrayList.
            person.setUserRoleList(in.createStringArrayList());
            person.setIsPayPassword(in.readString());
            person.setExchangeGoodsPrice(in.readDouble());
            // The double, int, int reads here mirror writeDouble and then two writeInt calls;
            // swapping any pair would misread every value that follows.
            person.setExchangeGoodsNum(in.readInt());
            person.setUserAddressCount(in.readInt());
            // These are the last reads. Any new field must be appended at the same position on
            // both the read and write sides.
            person.setCardNo(in.readString());
            person.setFreezeAccount(in.readDouble());
            person.setRealnameEnable(in.readInt());
            return person;
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };


    /**
     * No field holds a file descriptor, so there are no special contents to report and the result
     * is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order createFromParcel reads it back. flags is not consulted
     * because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(companyId);
        dest.writeString(name);
        dest.writeString(realName);
        dest.writeString(address);
        dest.writeString(imageUrl);
        dest.writeInt(sex);
        dest.writeDouble(signinAccount);
        dest.writeString(username);
        // No single-boolean Parcel call is used; true becomes 1 and false becomes 0, matching the
        // != 0 test on the read side.
        dest.writeInt(isEnable ? 1 : 0);
        dest.writeInt(isNewUser ? 1 : 0);
        dest.writeInt(source);
        dest.writeInt(userRole);
        dest.writeString(deviceId);
        dest.writeString(weChatId);
        dest.writeString(weChatOpenId);
        dest.writeString(weChatGzhOpenId);
        dest.writeLong(referrerUserId);
        dest.writeString(referrerUserIdPath);
        dest.writeInt(provinceId);
        dest.writeLong(cityId);
        dest.writeLong(districtId);
        dest.writeString(birthdateTime);
        // The token goes into the Parcel with the rest of the profile, so any component that
        // receives this object receives the token too.
        dest.writeString(token);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeInt(referrerCount);
        // Pairs with createStringArrayList on the read side.
        dest.writeStringList(userRoleList);
        dest.writeString(isPayPassword);
        dest.writeDouble(exchangeGoodsPrice);
        dest.writeInt(exchangeGoodsNum);
        dest.writeInt(userAddressCount);
        // cardNo, freezeAccount and realnameEnable are written last as a String, a double and an
        // int, the same types in the same order as the final three reads.
        dest.writeString(cardNo);
        dest.writeDouble(freezeAccount);
        dest.writeInt(realnameEnable);
    }

}
