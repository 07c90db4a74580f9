package com.alreno.shopingmall.viewstate;

/**
 * Posted when a push message has arrived.
 */
public class CouponState {
}
