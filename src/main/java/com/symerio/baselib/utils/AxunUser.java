/*
 * Keeps the logged-in user's profile in a private SharedPreferences file named after the app
 * package plus ".AxunUser", and mirrors it in public static fields for quick reads. One instance,
 * created with the first Context passed in, owns the preferences and editor. Each save method
 * writes one key, commits it synchronously, updates the matching static and returns the instance
 * for chaining. init reloads every static from storage and derives isLogin from whether userId is
 * empty, so callers run it before reading the statics.
 */
package com.symerio.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AxunUser {
    private static AxunUser instance;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Context context;
    /**
     * Static mirrors of stored values; they are only as current as the last init or the save call
     * that touched them.
     */
    public static String userId, userName, userAccount, accountName, houseOwnerId, accountId, areaId;
    /**
     * isLogin is never stored; init sets it from whether userId is non-empty.
     */
    public static boolean isMultiAccount, isLogin, isOld, isVolunteer, isCardLogin;

    private AxunUser(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName() + ".AxunUser", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, the inner
     * one stops two racing threads from creating two. Context arguments after the first call are
     * ignored.
     */
    public static AxunUser getInstance(Context context) {
        if (instance == null) {
            synchronized (AxunUser.class) {
                if (instance == null) {
                    instance = new AxunUser(context);
                }
            }
        }

        return instance;
    }

    /**
     * Values come through the getters, so a missing key becomes "" or false, never null; with no
     * saved userId, userId is "" and isLogin is false.
     */
    public static void init(Context context){
        AxunUser axunUser = getInstance(context);
        userId = axunUser.getUserId();
        userName = axunUser.getUserName();
        userAccount = axunUser.getAccount();
        accountName = axunUser.getAccountName();
        houseOwnerId = axunUser.getHouseOwnerId();
        accountId = axunUser.getAccountId();
        areaId = axunUser.getAreaId();
        isMultiAccount = axunUser.isMultiAccount();
        isOld = axunUser.isIsOld();
        isVolunteer = axunUser.isIsVolunteer();
        isCardLogin = axunUser.isIsCardLogin();
        if (!TextUtils.isEmpty(userId)){
            isLogin = true;
        }else {
            isLogin = false;
        }
    }

    /**
     * After the commit, init reloads every static from storage; a null userId removes the key, so
     * init reads "" and isLogin ends false even though the line below only ever sets it true.
     */
    public AxunUser saveUserId(String userId) {
        this.userId = userId;

        if (!TextUtils.isEmpty(userId))
            isLogin = true;

        editor.putString("userId", userId);
        // commit writes to disk synchronously on the calling thread and returns a success flag,
        // which is not checked here.
        editor.commit();
        init(this.context);
        return this;
    }

    public AxunUser saveAreaId(String areaId) {
        this.areaId = areaId;
        editor.putString("areaId", areaId);
        editor.commit();
        return this;
    }

    public AxunUser saveAccountName(String accountName) {
        this.accountName = accountName;
        editor.putString("accountName", accountName);
        editor.commit();
        return this;
    }

    public AxunUser saveAccountId(String accountId) {
        this.accountId = accountId;
        editor.putString("accountId", accountId);
        editor.commit();
        return this;
    }

    public AxunUser saveUserName(String userName) {
        this.userName = userName;

        editor.putString("userName", userName);
        editor.commit();
        return this;
    }

    public AxunUser saveHouseOwnerId(String houseOwnerId) {
        this.houseOwnerId = houseOwnerId;
        editor.putString("houseOwnerId", houseOwnerId);
        editor.commit();
        return this;
    }

    public AxunUser setIsMultiAccount(boolean isMultiAccount){
        this.isMultiAccount = isMultiAccount;
        editor.putBoolean("isMultiAccount", isMultiAccount);
        editor.commit();
        return this;
    }

    public AxunUser saveUserAccount(String userAccount) {
        this.userAccount = userAccount;

        editor.putString("userAccount", userAccount);
        editor.commit();
        return this;
    }

    /**
     * Stored under "password" with no static mirror; getValue("password") is the only way back out
     * in this class.
     */
    public AxunUser savePassword(String password) {
        editor.putString("password", password);
        editor.commit();
        return this;
    }

    public AxunUser saveIsOld(boolean isOld) {
        this.isOld = isOld;

        editor.putBoolean("isOld", isOld);
        editor.commit();
        return this;
    }

    public AxunUser saveIsCardLogin(boolean isCardLogin) {
        this.isCardLogin = isCardLogin;

        editor.putBoolean("isCardLogin", isCardLogin);
        editor.commit();
        return this;
    }

    public AxunUser saveIsVolunteer(boolean isVolunteer) {
        this.isVolunteer = isVolunteer;

        editor.putBoolean("isVolunteer", isVolunteer);
        editor.commit();
        return this;
    }

    /**
     * Empties the whole preferences file, then resets the statics listed here; accountName,
     * isMultiAccount, isVolunteer and isCardLogin keep their values until the next init.
     */
    public void clearUser() {
        editor.clear().commit();
        userId = null;
        userName = null;
        userAccount = null;
        houseOwnerId = null;
        isLogin = false;
        accountId = null;
        areaId = null;
        isOld = false;
        isLogin = false;
    }

    public String getUserId() {
        return preferences.getString("userId", "");
    }

    public String getAccountId(){
        return preferences.getString("accountId", "");
    }

    /**
     * Reads "sessionId", a key none of this class's save methods write; getKey below is the same
     * for "key".
     */
    public String getSessionId() {
        return preferences.getString("sessionId", "");
    }

    public String getUserName() {
        return preferences.getString("userName", "");
    }

    public String getKey() {
        return preferences.getString("key", "");
    }

    public String getAccount() {
        return preferences.getString("userAccount", "");
    }

    public String getAreaId() {
        return preferences.getString("areaId", "");
    }

    public String getAccountName() {
        return preferences.getString("accountName", "");
    }

    public boolean isMultiAccount(){
        return preferences.getBoolean("isMultiAccount", false);
    }

    /**
     * Generic string lookup for any key, returning "" when the key is absent.
     */
    public String getValue(String key) {
        return preferences.getString(key, "");
    }


    public String getHouseOwnerId(){
        return preferences.getString("houseOwnerId", "");
    }

    public boolean isIsOld() {
        return preferences.getBoolean("isOld", false);
    }

    public boolean isIsVolunteer() {
        return preferences.getBoolean("isVolunteer", false);
    }

    public boolean isIsCardLogin() {
        return preferences.getBoolean("isCardLogin", false);
    }

}
