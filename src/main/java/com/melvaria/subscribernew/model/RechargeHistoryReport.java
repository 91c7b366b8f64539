/*
 * Describes one recharge log entry read by Gson: days recharged, previous and new balances,
 * customer amount, old and new expiry dates, amount, type, log date, product names and an action.
 * Only mDays, the three Double fields and action carry @Expose. With a Gson that requires it, the
 * other six string fields stay null. Boxed numbers return null when their keys are absent.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeHistoryReport {


    /**
     * Gson matches this key literally, character for character, so it must stay exactly as the
     * server sends it.
     */
    @Expose
    @SerializedName("no_of_days_rechrged")
    private Integer mDays;



    @Expose
    @SerializedName("previous_balance")
    private Double previousbalance;


    @Expose
    @SerializedName("customer_amount")
    private Double customeramount;


    /**
     * The new and previous balances are stored as sent; nothing here derives one from the other or
     * checks them against the amounts.
     */
    @Expose
    @SerializedName("new_balance")
    private Double newbalance;

    @SerializedName("new_expiry_date")
    private String new_expiry_date;

    /**
     * amount is a String while customeramount is a Double, so the two cannot be compared without
     * parsing amount first.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * Both expiry dates stay raw strings, so comparing old and new needs parsing into dates first.
     */
    @SerializedName("old_expiry_date")
    private String old_expiry_date;

    @SerializedName("type")
    private String type;

    @SerializedName("log_date")
    private String log_date;

    /**
     * The key contains a space, products Name. Gson accepts any string as a key, and this one must
     * stay exactly as the JSON has it.
     */
    @SerializedName("products Name")
    private String products;

    @Expose
    @SerializedName("action")
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }


    public Double getPreviousbalance() {
        return previousbalance;
    }

    public void setPreviousbalance(Double previousbalance) {
        this.previousbalance = previousbalance;
    }

    public Double getCustomeramount() {
        return customeramount;
    }

    public void setCustomeramount(Double customeramount) {
        this.customeramount = customeramount;
    }

    public Double getNewbalance() {
        return newbalance;
    }

    public void setNewbalance(Double newbalance) {
        this.newbalance = newbalance;
    }

    public Integer getmDays() {
        return mDays;
    }

    public void setmDays(Integer mDays) {
        this.mDays = mDays;
    }

    public String getNew_expiry_date() {
        return new_expiry_date;
    }

    public void setNew_expiry_date(String new_expiry_date) {
        this.new_expiry_date = new_expiry_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLog_date() {
        return log_date;
    }

    public void setLog_date(String log_date) {
        this.log_date = log_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOld_expiry_date() {
        return old_expiry_date;
    }

    public void setOld_expiry_date(String old_expiry_date) {
        this.old_expiry_date = old_expiry_date;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }
}
