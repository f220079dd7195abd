/*
 * Holds four user strings: name, access token, email and photo URL. Each has a plain getter and
 * setter with no validation, so any of them may be null or empty. It carries no Gson annotations.
 */
package com.minevel.photoeditapp.model;

public class User {

    private String USER_NAME;
    private String ACCESS_TOKEN;
    private String EMAIL;
    private String PHOTO_URL;

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN(String ACCESS_TOKEN) {
        this.ACCESS_TOKEN = ACCESS_TOKEN;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getPHOTO_URL() {
        return PHOTO_URL;
    }

    public void setPHOTO_URL(String PHOTO_URL) {
        this.PHOTO_URL = PHOTO_URL;
    }
}
