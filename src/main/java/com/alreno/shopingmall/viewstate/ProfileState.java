package com.alreno.shopingmall.viewstate;

/**
 * Posted when the user has logged in.
 */
public class ProfileState {
}
