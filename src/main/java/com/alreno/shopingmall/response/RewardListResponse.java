/*
 * Wraps a page of IncomeRecord entries with a total kept as text; getMessage returns that amount
 * and getList returns the records list as it was set.
 */
package com.alreno.shopingmall.response;

import com.alreno.shopingmall.model.IncomeRecord;
import java.util.List;

/**
 * A page of rewards with the points total.
 */
public class RewardListResponse {
    private String amount;
    private List<IncomeRecord> records;

    public String getMessage() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<IncomeRecord> getList() {
        return records;
    }

    public void setRecords(List<IncomeRecord> records) {
        this.records = records;
    }
}
