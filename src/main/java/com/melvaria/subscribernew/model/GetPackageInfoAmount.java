/*
 * Holds a refund amount and a current balance read by Gson from refund_amount and cur_balance;
 * both are Double and stay null when their key is absent, so check them before unboxing.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPackageInfoAmount {


    public Double getmRefundAmount() {
        return mRefundAmount;
    }

    public void setmRefundAmount(Double mRefundAmount) {
        this.mRefundAmount = mRefundAmount;
    }


    public Double getmSubBalance() {
        return mSubBalance;
    }

    public void setmSubBalance(Double mSubBalance) {
        this.mSubBalance = mSubBalance;
    }

    @Expose
    @SerializedName("refund_amount")
    private Double mRefundAmount;

    @Expose
    @SerializedName("cur_balance")
    private Double mSubBalance;


}
