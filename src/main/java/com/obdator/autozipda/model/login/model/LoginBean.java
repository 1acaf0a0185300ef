/*
 * Carries the account data from a login response as public fields, with no logic of its own; only
 * isAdmin and isLittleB are booleans, and every other flag or code is kept as a string.
 */
package com.obdator.autozipda.model.login.model;

public class LoginBean {

    public boolean isAdmin;
    public String areaStoreId;
    public String credential;
    public String token;
    public String needUpdatePassword;
    public String partyStatus;
    public String partyType;
    public boolean isLittleB;
    public String canLoginWULIU;
    public String qxcType;
    public String phone;
    public String ismd;
    public String dealerType;
    public String id;
    public String shortName;
    public String isVip;
    public String partyName;
    public String partyId;
    public String imageUrl;
    public String partnerType;
    public String userNameIM;
    public String zc_userId;
    public String loginName;
    public String userName;
}
