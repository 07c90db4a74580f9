package com.alreno.shopingmall.viewstate;

/**
 * Posted when the profile has been edited.
 */
public class OrderState {
}
