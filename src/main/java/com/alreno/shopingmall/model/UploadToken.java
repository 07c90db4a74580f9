/*
 * Holds the token string used for photo uploads together with a numeric expiry, both plain fields
 * set from the response.
 */
package com.alreno.shopingmall.model;

/**
 * A token for uploading photos.
 */
public class UploadToken {
    private String token;
    private long expires;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }
}
