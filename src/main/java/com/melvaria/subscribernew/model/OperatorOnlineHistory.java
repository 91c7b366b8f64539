/*
 * Holds one online payment log entry read by Gson: log date, amount, the payment and CAS response
 * texts, a transaction id and a refresh flag. Two setter names, setTransaction_id and
 * setmis_refresh, do not follow their field names. Gson fills fields directly by key, so this does
 * not affect parsing.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorOnlineHistory {

    @Expose
    @SerializedName("log_date")
    private String transactiondate;
    @Expose
    @SerializedName("amount")
    private double amount;
    /**
     * The pay_response text is stored and returned under the name remarks.
     */
    @Expose
    @SerializedName("pay_response")
    private String remarks;
    @Expose
    @SerializedName("cas_response")
    private String mCas_response;
    @Expose
    @SerializedName("transaction_id")
    private String transactionid;
    /**
     * Boxed Boolean, so an absent is_refresh key leaves null. getRefresh can therefore return
     * null, even though setmis_refresh only accepts a primitive boolean.
     */
    @Expose
    @SerializedName("is_refresh")
    private Boolean refresh;

    public String getmCas_response() {
        return mCas_response;
    }

    public void setmCas_response(String mCas_response) {
        this.mCas_response = mCas_response;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransactiondate() {
        return transactiondate;
    }

    public void setTransactiondate(String transactiondate) {
        this.transactiondate = transactiondate;
    }

    public void setTransaction_id(String transactionid ) {
        this.transactionid  = transactionid ;
    }
    public String getTransactionid() {
        return transactionid;
    }

    public void setmis_refresh(boolean refresh) {
        this.refresh  = refresh ;
    }

    public Boolean getRefresh() {
        return refresh;
    }
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks  = remarks ;
    }
}
