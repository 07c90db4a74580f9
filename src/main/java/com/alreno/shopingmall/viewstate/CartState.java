package com.alreno.shopingmall.viewstate;

/**
 * Posted when the user has logged out.
 */
public class CartState {
}
