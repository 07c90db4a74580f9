package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * An uploaded file: its URL and its path on the server.
 */
public class AccountInfo implements Serializable {
    public String url;
    public String path;
}
