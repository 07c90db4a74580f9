/*
 * Holds the name of the custom permission used for JPush messages, inside a nested holder class.
 */
package com.alreno.shopingmall;

/**
 * App permissions.
 */
public final class AppPermissions {

    public static final class JPushPermission {
        public static final String JPUSH_MESSAGE = "com.alreno.zls.permission.JPUSH_MESSAGE";
    }
}
