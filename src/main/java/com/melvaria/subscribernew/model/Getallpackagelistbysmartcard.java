/*
 * Represents one package offered for a smartcard in a Gson-parsed list, with its ids, rate,
 * customer, LCO and tax amounts, status, type, remaining days and refund value. Most fields map
 * one-to-one to JSON keys through @SerializedName. isSelected has no mapping annotations and is
 * changed through setSelected. The accessors only read or write fields and do no validation or
 * calculation.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Getallpackagelistbysmartcard {

    @Expose
    @SerializedName("product_name")
    private String productname;

    @Expose
    @SerializedName("package_id")
    private Integer productid;

    @Expose
    @SerializedName("expiry_date")
    private String expirydate;

    /**
     * product_rate is a primitive double and reads 0.0 when missing. customer_amount, lco_amount
     * and tax below are Double and stay null instead. Nothing here adds these amounts or checks
     * them against each other.
     */
    @Expose
    @SerializedName("product_rate")
    private double packagerate;

    @Expose
    @SerializedName("cas_product_id")
    private Integer casproductid;

    /**
     * The Gson key is spelled is_recuring; the JSON must use exactly that spelling, or the flag
     * stays false.
     */
    @Expose
    @SerializedName("is_recuring")
    private boolean is_recurring;

    @Expose
    @SerializedName("package_status")
    private String packagestatus;

    @Expose
    @SerializedName("customer_amount")
    private Double customeramount;

    @Expose
    @SerializedName("lco_amount")
    private Double lcoamount;

    @Expose
    @SerializedName("tax")
    private Double taxamount;

    @Expose
    @SerializedName("product_type")
    private String productType;

    @Expose
    @SerializedName("product_type_name")
    private String producttypename;

    /**
     * The key remainingdays has no underscore, so a reply that sends remaining_days leaves this
     * field null.
     */
    @Expose
    @SerializedName("remainingdays")
    private String mRemainingDays;

    /**
     * Read from refund_mso_price; a missing key reads as 0.0.
     */
    @Expose
    @SerializedName("refund_mso_price")
    private double mRefundAmount;


    private boolean isSelected;

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public double getPackagerate() {
        return packagerate;
    }

    public void setPackagerate(double packagerate) {
        this.packagerate = packagerate;
    }

    public Integer getCasproductid() {
        return casproductid;
    }

    public void setCasproductid(Integer casproductid) {
        this.casproductid = casproductid;
    }

    public String getPackagestatus() {
        return packagestatus;
    }

    public void setPackagestatus(String packagestatus) {
        this.packagestatus = packagestatus;
    }

    public Double getCustomeramount() {
        return customeramount;
    }

    public void setCustomeramount(Double customeramount) {
        this.customeramount = customeramount;
    }

    public Double getLcoamount() {
        return lcoamount;
    }

    public void setLcoamount(Double lcoamount) {
        this.lcoamount = lcoamount;
    }

    public Double getTaxamount() {
        return taxamount;
    }

    public void setTaxamount(Double taxamount) {
        this.taxamount = taxamount;
    }

    public boolean isIs_recurring() {
        return is_recurring;
    }

    public void setIs_recurring(boolean is_recurring) {
        this.is_recurring = is_recurring;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProducttypename() {
        return producttypename;
    }

    public void setProducttypename(String producttypename) {
        this.producttypename = producttypename;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * status is a separate key from package_status above, and each has its own getter.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getmRemainingDays() {
        return mRemainingDays;
    }

    public void setmRemainingDays(String mRemainingDays) {
        this.mRemainingDays = mRemainingDays;
    }

    public double getmRefundAmount() {
        return mRefundAmount;
    }

    public void setmRefundAmount(double mRefundAmount) {
        this.mRefundAmount = mRefundAmount;
    }
}
