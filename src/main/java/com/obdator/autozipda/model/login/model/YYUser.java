/*
 * Keeps the signed-in user's session values behind one shared instance, which getInstance creates
 * lazily. Nearly every getter and setter reads or writes one string key through PreferencesUtils,
 * so the values outlive the object. The IM user name is the exception: it goes to its own
 * preferences file and is cached in a field. onLogin writes every value from a login in one pass,
 * and its order matters because two setters share the same key.
 */
package com.obdator.autozipda.model.login.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obdator.autozipda.MyApplication;
import com.obdator.autozipda.utils.PreferencesUtils;

public class YYUser {

    private static final String APP_PREFERENCES = "ObdaTor_Preferences.xml";
    private static final String USER_PREFERENCES = "User_Preferences.xml";

    private static YYUser yyUserSingle;
    /**
     * Created on first use by getUserPreferences and reused after that; only the IM user name is
     * kept in it.
     */
    private static SharedPreferences userPreferences;
    private static final String kUser_userName = "userName";

    /**
     * The public fields are not what the getters return. Apart from userName, which setIMUserName
     * sets, the setters write through PreferencesUtils and leave these fields untouched.
     */
    public String idAppRole;
    public String userName;
    private String imUserName;
    public String appkey;
    public String idEmployee;
    public String id;

    /**
     * The method is synchronized so two threads calling it at once cannot each build a separate
     * instance.
     */
    public static synchronized YYUser getInstance(){
        if( null == yyUserSingle ){
            yyUserSingle = new YYUser();
        }
        return yyUserSingle;
    }

    public String getUserToken() {
        return PreferencesUtils.getString("token", "");
    }

    public void setToken(String token) {
        PreferencesUtils.saveString("token",token);
    }

    /**
     * Uses the same "username" key as getUserName and setUserName, so a login name and a user name
     * cannot be stored apart.
     */
    public String getLoginName() {
        return PreferencesUtils.getString("username","");
    }

    public void setLoginName(String loginName) {
        PreferencesUtils.saveString("username",loginName);
    }

    /**
     * The value is kept under the "partyType" key, and the matching setter writes the same key.
     */
    public String getPartyStatus() {
        return PreferencesUtils.getString("partyType","");
    }

    public void setPartyStatus(String partyStatus) {
        PreferencesUtils.saveString("partyType", partyStatus);
    }

    public String getAreaShoppingStoreId() {
        return PreferencesUtils.getString("areaStoreId","");
    }

    public void setAreaStoreId(String areaStoreId) {
        PreferencesUtils.saveString("areaStoreId",areaStoreId);
    }

    public boolean getNeedUpdatePassword() {
        return PreferencesUtils.getBoolean("needUpdatePassword",false);
    }

    public void setNeedUpdatePassword(boolean needUpdatePassword) {
        PreferencesUtils.saveBoolean("needUpdatePassword", needUpdatePassword);
    }

    public boolean isLittleB() {
        return PreferencesUtils.getBoolean("isLittleB", false);
    }

    public void setLittleB(boolean isLittleB) {
        PreferencesUtils.saveBoolean("isLittleB",isLittleB);
    }

    /**
     * Returns true only when the stored string is exactly "1". A missing value reads as "" and so
     * gives false, as does "true" or "0". isCanLogAZ follows the same rule.
     */
    public boolean isCanLogZC() {
        return PreferencesUtils.getString("canLogZC","").equals("1");
    }

    public void setCanLogZC(String canLogZC) {
        PreferencesUtils.saveString("canLogZC",canLogZC);
    }

    public boolean isCanLogAZ() {
        return PreferencesUtils.getString("canLogAZ", "").equals("1");
    }

    public void setCanLogAZ(String canLogAZ) {
        PreferencesUtils.saveString("canLogAZ",canLogAZ);
    }

    public String getOrgCode() {
        return PreferencesUtils.getString("orgCode", "");
    }

    public void setOrgCode(String orgCode) {
        PreferencesUtils.saveString("orgCode", orgCode);
    }

    public String getOrgName() {
        return PreferencesUtils.getString("orgName", "");
    }

    public void setOrgName(String orgName) {
        PreferencesUtils.saveString("orgName", orgName);
    }

    public String getB2bCode() {
        return PreferencesUtils.getString("b2bCode", "");
    }

    public void setB2bCode(String b2bCode) {
        PreferencesUtils.saveString("b2bCode", b2bCode);
    }

    public String getUserId() {
        return PreferencesUtils.getString("userId", "");
    }

    public void setUserId(String userId) {
        PreferencesUtils.saveString("userId", userId);
    }

    public String getUserName() {
        return PreferencesUtils.getString("username","");
    }

    public void setUserName(String userName) {
        PreferencesUtils.saveString("username",userName);
    }

    public String getB2bUserName() {
        return PreferencesUtils.getString("b2bUserName","");
    }

    public void setB2bUserName(String b2bUserName) {
        PreferencesUtils.saveString("b2bUserName",b2bUserName);
    }

    public String getWorkType() {
        return PreferencesUtils.getString("workType","");
    }

    /**
     * Unlike the other getters, this one falls back to "0" rather than "" when nothing has been
     * stored.
     */
    public String getIsVip(){
        return PreferencesUtils.getString("isVip","0");
    }

    /**
     * Reads the "mall_userName" key, which is separate from "username", so the last mall login
     * name survives later calls to setLoginName or setUserName.
     */
    public String getLastUserLoginName() {
        return PreferencesUtils.getString("mall_userName","");
    }

    public void setUserLoginName(String userLoginName) {
        PreferencesUtils.saveString("mall_userName", userLoginName);
    }

    public void setWorkType(String type){
        PreferencesUtils.saveString("workType", type);
    }

    /**
     * Static, like getLoginStatus, so the "login_shop" flag can be set or read without
     * getInstance.
     */
    public static void setLoginStatus(String loginStatus){
        PreferencesUtils.saveString("login_shop", loginStatus);
    }

    public void setAdmin(boolean isAdmin) {
        PreferencesUtils.saveBoolean("mall_is_admin", isAdmin);
    }

    public String getAppkey() {
        return PreferencesUtils.getString("mall_appkey", "");
    }

    public void setAppkey(String appkey) {
        PreferencesUtils.saveString("mall_appkey", appkey);
    }

    public String getIdAppRole() {
        return PreferencesUtils.getString("idAppRole", "");
    }

    public void setIdAppRole(String idAppRole) {
        PreferencesUtils.saveString("idAppRole", idAppRole);
    }

    public String getIdEmployee() {
        return PreferencesUtils.getString("idEmployee", "");
    }

    public void setIdEmployee(String idEmployee) {
        PreferencesUtils.saveString("idEmployee", idEmployee);
    }

    /**
     * The cached field is used when it holds text; when it is null or empty, the value is reloaded
     * from the user preferences file, so a stored empty name is read again on every call.
     */
    public String getIMUserName() {
        if( TextUtils.isEmpty(imUserName) ){
            imUserName = getUserPreferences().getString(kUser_userName,"");
        }
        return imUserName;
    }

    /**
     * The field cache and the userName field are updated first. commit() then writes the
     * preferences file synchronously, so the calling thread waits until the value is on disk.
     */
    public void setIMUserName(String imUserName) {
        this.userName = imUserName;
        this.imUserName = imUserName;
        getUserPreferences().edit().putString(kUser_userName,imUserName).commit();
    }

    public void setZCUserId(String zcUserId){
        PreferencesUtils.saveString("zc_userId", zcUserId);
    }

    public String getZCUserId(){
        return PreferencesUtils.getString("zc_userId", "");
    }

    public void setIsmd(String ismd){
        PreferencesUtils.saveString("ismd", ismd);
    }

    public String getIsmd(){
        return PreferencesUtils.getString("ismd", "");
    }

    public void setPartyId(String partyId){
        PreferencesUtils.saveString("partyId", partyId);
    }

    public String getPartyId(){
        return PreferencesUtils.getString("partyId", "");
    }

    public static String getLoginStatus(){
        return PreferencesUtils.getString("login_shop", "");
    }

    /**
     * Each argument is written under its own key through the matching setter, in the order given.
     */
    public void onLogin(String token, String loginName, String partyStatus,
                        String areaStoreId, boolean needUpdatePassword, boolean isLittleB,
                        String canLogZC, String canLogAZ, String orgCode, String orgName,
                        String b2bCode, String userId, String userName, String b2bUserName,
                        String workType, String imUserName,String appkey, String idAppRole, String idEmployee,
                        boolean isAdmin,String zcUserId) {

        setToken(token);
        setLoginName(loginName);
        // the partyStatus argument is ignored; a fixed value is stored
        setPartyStatus("-3");
        setAreaStoreId(areaStoreId);
        setNeedUpdatePassword(needUpdatePassword);
        setLittleB(isLittleB);
        setCanLogZC(canLogZC);
        setCanLogAZ(canLogAZ);
        setOrgCode(orgCode);
        setOrgName(orgName);
        setB2bCode(b2bCode);
        setUserId(userId);
        // This writes the same "username" key as setLoginName above, so after onLogin that key
        // holds userName and loginName is gone.
        setUserName(userName);
        setB2bUserName(b2bUserName);
        setWorkType(workType);
        setIMUserName(imUserName);
        setAppkey(appkey);
        setIdAppRole(idAppRole);
        setIdEmployee(idEmployee);
        setAdmin(isAdmin);
        setZCUserId(zcUserId);
    }

    private SharedPreferences getAppPreferences() {
        return MyApplication.getAppContext().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Uses the application context, so the cached instance is tied to no single screen; the method
     * is synchronized so the lazy creation runs only once.
     */
    public synchronized static SharedPreferences getUserPreferences() {
        if( null == userPreferences ){
           userPreferences = MyApplication.getAppContext().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        }
        return userPreferences;
    }
}
