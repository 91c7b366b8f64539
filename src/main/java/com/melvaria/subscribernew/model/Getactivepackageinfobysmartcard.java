/*
 * Describes one active package on a smartcard as Gson reads it: product name and type, CAS product
 * id, expiry, remaining and valid days, and a refund amount, each behind a plain getter and
 * setter.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Getactivepackageinfobysmartcard {

    @Expose
    @SerializedName("product_name")
    private String productname;

    @Expose
    @SerializedName("expiry_date")
    private String expirydate;

    /**
     * Integer id that stays null when cas_product_id is absent.
     */
    @Expose
    @SerializedName("cas_product_id")
    private Integer casproductid;

    /**
     * remaining_days and valid_days are both kept as strings, so a JSON number such as 12 is held
     * as "12" and must be parsed before use.
     */
    @Expose
    @SerializedName("remaining_days")
    private String remainingdays;

    @Expose
    @SerializedName("valid_days")
    private String ValidDays;

    @Expose
    @SerializedName("product_type_name")
    private String producttypename;


    /**
     * Primitive double, so a missing refund_amount reads as 0.0 and cannot be told apart from a
     * real zero refund.
     */
    @Expose
    @SerializedName("refund_amount")
    private double refundamount;

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public Integer getCasproductid() {
        return casproductid;
    }

    public void setCasproductid(Integer casproductid) {
        this.casproductid = casproductid;
    }

    public String getProducttypename() {
        return producttypename;
    }

    public void setProducttypename(String producttypename) {
        this.producttypename = producttypename;
    }

    public String getRemainingdays() {
        return remainingdays;
    }

    public void setRemainingdays(String remainingdays) {
        this.remainingdays = remainingdays;
    }

    public double getRefundamount() {
        return refundamount;
    }

    public void setRefundamount(double refundamount) {
        this.refundamount = refundamount;
    }

    public String getValidDays() {
        return ValidDays;
    }

    public void setValidDays(String validDays) {
        ValidDays = validDays;
    }
}
