/*
 * Holds the server's price adjustment for a package change: customer, LCO and discount totals,
 * plus a list of per-package productdetails rows. Gson fills the totals as doubles and the rows
 * from the "details" array; each row carries its own amounts as strings. The totals and the rows
 * are not checked against each other here, so any sum or cross-check falls to the caller.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ManagePackageAdjustment  {

    /**
     * Primitive double, so a missing key reads as 0.0 instead of null.
     */
    @SerializedName("customer_total")
    @Expose
    private double customertotal;

    @SerializedName("lco_total")
    @Expose
    private double lcototal;

    @SerializedName("discount_value")
    @Expose
    private double discountvalue;

    @SerializedName("details")
    private ArrayList<productdetails> details;

    public double getCustomertotal() {
        return customertotal;
    }

    public void setCustomertotal(double customertotal) {
        this.customertotal = customertotal;
    }

    public double getLcototal() {
        return lcototal;
    }

    public void setLcototal(double lcototal) {
        this.lcototal = lcototal;
    }

    public double getDiscountvalue() {
        return discountvalue;
    }

    public void setDiscountvalue(double discountvalue) {
        this.discountvalue = discountvalue;
    }

    /**
     * Returns a raw ArrayList, so callers must cast each element to productdetails.
     */
    public ArrayList getDetails() {
        return details;
    }

    /**
     * Takes a raw list; nothing here stops elements of another type from being stored.
     */
    public void setDetails(ArrayList details) {
        this.details = details;
    }


    /**
     * A non-static inner class of ManagePackageAdjustment, so each row keeps a reference to an
     * enclosing instance.
     */
    public class productdetails{


        /**
         * Filled from "pack_type" as an Integer, separate from packagetype below, which comes from
         * "package_type" as a string.
         */
        @SerializedName("pack_type")
        @Expose
        private Integer productType;

        @SerializedName("expiry_date")
        @Expose
        private String expirydate;

        public String getLcoamount() {
            return lcoamount;
        }

        public void setLcoamount(String lcoamount) {
            this.lcoamount = lcoamount;
        }

        public String getCustomeramount() {
            return customeramount;
        }

        public void setCustomeramount(String customeramount) {
            this.customeramount = customeramount;
        }

        /**
         * Amounts come as strings, so arithmetic on them needs parsing first, and a non-numeric
         * value fails only at that point.
         */
        @SerializedName("lco_amount")
        @Expose
        private String lcoamount;

        /**
         * The key is matched with its capitals, so "customer_amount" in lower case would leave
         * this null.
         */
        @SerializedName("Customer_Amount")
        @Expose
        private String customeramount;

        public Integer getProductType() {
            return productType;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public String getExpirydate() {
            return expirydate;
        }

        public void setExpirydate(String expirydate) {
            this.expirydate = expirydate;
        }

        public String getPackagename() {
            return packagename;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public Integer getDays() {
            return days;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public Integer getPackageid() {
            return packageid;
        }

        public void setPackageid(Integer packageid) {
            this.packageid = packageid;
        }

        public String getPackagetype() {
            return packagetype;
        }

        public void setPackagetype(String packagetype) {
            this.packagetype = packagetype;
        }

        @SerializedName("package_name")
        @Expose
        private String packagename;

        /**
         * Boxed, so it stays null when "days" is missing.
         */
        @SerializedName("days")
        @Expose
        private Integer days;

        @SerializedName("package_id")
        @Expose
        private Integer packageid;

        @SerializedName("package_type")
        @Expose
        private String packagetype;
    }
}
