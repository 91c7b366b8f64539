/*
 * Gson data holder for one smart-card history record, pairing amounts and balances with the card,
 * customer, package and box it concerns. Each accessor only reads or writes its own field; no
 * totals or balances are computed here. Field declarations sit on both sides of the accessors,
 * which does not affect Gson's key-based mapping.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartcardHistoryResponse {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("old_balance")
    @Expose
    private Double oldbalance;
    /**
     * The JSON key must be exactly "current_balnce" as the server sends it; changing the
     * annotation's string to another spelling leaves currentbalance null.
     */
    @SerializedName("current_balnce")
    @Expose
    private Double currentbalance;

    @SerializedName("transaction_date")
    @Expose
    private String transactiondate;

    /**
     * These four amounts are primitive doubles, so a missing key leaves 0.0. By contrast, amount,
     * oldbalance, currentbalance, total, tax and mrp are Doubles that stay null. A 0.0 in these
     * four fields can't be told apart from an absent value.
     */
    @SerializedName("customer_amount")
    @Expose
    private double customeramount;

    @SerializedName("addon_amount")
    @Expose
    private double addonamount;

    @SerializedName("alacarte_amount")
    @Expose
    private double alacarteamount;

    @SerializedName("base_amount")
    @Expose
    private double baseamount;

    @SerializedName("smartcard")
    @Expose
    private String smartcard;
    @SerializedName("customer_name")
    @Expose
    private String customername;



    /**
     * smartcard and customername identify which card and holder the record belongs to; both stay
     * null if their keys are absent.
     */
    public String getSmartcard() {
        return smartcard;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getOldbalance() {
        return oldbalance;
    }

    public void setOldbalance(Double oldbalance) {
        this.oldbalance = oldbalance;
    }

    public Double getCurrentbalance() {
        return currentbalance;
    }

    public void setCurrentbalance(Double currentbalance) {
        this.currentbalance = currentbalance;
    }

    public String getTransactiondate() {
        return transactiondate;
    }

    public void setTransactiondate(String transactiondate) {
        this.transactiondate = transactiondate;
    }

    public double getCustomeramount() {
        return customeramount;
    }

    public void setCustomeramount(double customeramount) {
        this.customeramount = customeramount;
    }

    public double getAddonamount() {
        return addonamount;
    }

    public void setAddonamount(double addonamount) {
        this.addonamount = addonamount;
    }

    public double getAlacarteamount() {
        return alacarteamount;
    }

    public void setAlacarteamount(double alacarteamount) {
        this.alacarteamount = alacarteamount;
    }

    public double getBaseamount() {
        return baseamount;
    }

    public void setBaseamount(double baseamount) {
        this.baseamount = baseamount;
    }

    @SerializedName("package_type")
    @Expose
    private String packagetype;


    @SerializedName("cas_name")
    @Expose
    private String casname;
    @SerializedName("mobile_no")
    @Expose
    private String mobileno;

    /**
     * total, tax and mrp are stored exactly as received, and this class does not work out any of
     * them from the others.
     */
    @SerializedName("total")
    @Expose
    private Double total;

    @SerializedName("tax")
    @Expose
    private Double tax;

    @SerializedName("mrp")
    @Expose
    private Double mrp;

    /**
     * This class reads "boxid" and "packagename", whereas SmartCardListResponse uses "box_id" and
     * "package_name"; each class only sees the key spelled in its own annotation.
     */
    @SerializedName("boxid")
    @Expose
    private String boxid;

    @SerializedName("packagename")
    @Expose
    private String packagename;

    /**
     * days is a String, so numeric use needs parsing: Integer.parseInt("30") gives 30, while
     * non-numeric text throws NumberFormatException.
     */
    @SerializedName("days")
    @Expose
    private String days;

    public String getPackagetype() {
        return packagetype;
    }

    public void setPackagetype(String packagetype) {
        this.packagetype = packagetype;
    }

    public String getCasname() {
        return casname;
    }

    public void setCasname(String casname) {
        this.casname = casname;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * Can return null, so unboxing it in arithmetic such as getTotal() + getTax() throws
     * NullPointerException.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

}
