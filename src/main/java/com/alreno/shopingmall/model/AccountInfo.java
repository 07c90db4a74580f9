package com.alreno.shopingmall.model;

/**
 * An uploaded file: its URL and its path on the server.
 */
public class AccountInfo {
    public String url;
    public String path;
}
