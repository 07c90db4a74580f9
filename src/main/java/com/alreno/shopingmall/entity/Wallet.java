/*
 * Four balance amounts kept as strings; they are only set and read back, with no arithmetic and no
 * check that they add up.
 */
package com.alreno.shopingmall.entity;

/**
 * The commission balance of the user.
 */
public class Wallet {
    /**
     * Every field stays null until its setter runs.
     */
    private String sum;
    private String userMoney;
    private String frozenMoney;
    private String available;

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getSum() {
        return sum;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public String getAvailable() {
        return available;
    }
}
