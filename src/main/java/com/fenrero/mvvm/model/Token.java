/*
 * Holds a login token with its id, user id, validity value, device and the source that issued it,
 * and reports whether that source is a third party.
 */
package com.fenrero.mvvm.model;

import com.google.gson.annotations.SerializedName;

public class Token {

    public static final String LOGIN_SOURCE_QERKO = "qerko";
    public static final String LOGIN_SOURCE_GOOGLE = "google";
    public static final String LOGIN_SOURCE_FACEBOOK = "facebook";

    private String id = "";

    /**
     * The JSON key idUser fills this field.
     */
    @SerializedName("idUser")
    private String userId = "";
    private long validTo;
    private String device;
    private String loginSource;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    /**
     * True only when a login source is set and differs from LOGIN_SOURCE_QERKO. For example,
     * "google" gives true, "qerko" gives false and null gives false.
     */
    public boolean isThirtPartyLogin() {
        return getLoginSource() != null && !LOGIN_SOURCE_QERKO.equals(getLoginSource());
    }
}
