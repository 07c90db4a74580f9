package com.alreno.shopingmall.viewstate;

/**
 * Posted when the password has been reset.
 */
public class LoginState {
}
