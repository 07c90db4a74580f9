package com.alreno.shopingmall.viewstate;

/**
 * Posted when an order has been cancelled or its receipt confirmed.
 */
public class ShippingState {
}
