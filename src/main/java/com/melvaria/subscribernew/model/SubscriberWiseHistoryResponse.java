/*
 * Models one subscriber's transaction history as Gson maps it from JSON. The outer object holds
 * the smartcard, the customer name and summed totals, and the product inner class holds each
 * transaction row, gathered in the products list. Callers read totals from the outer getters and
 * walk getProducts for per-row amounts, balances and package details. No sums are computed here:
 * every total is taken as sent, so the outer figures and the row figures are never checked against
 * each other.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriberWiseHistoryResponse {

    /**
     * Outer smartcard value; each product row carries its own smartcard field as well, read
     * through product.getSmartcard.
     */
    @SerializedName("smartcard")
    @Expose
    private String smartcard;

    public Double getSummrp() {
        return summrp;
    }

    public void setSummrp(Double summrp) {
        this.summrp = summrp;
    }

    public Double getSumtax() {
        return sumtax;
    }

    public void setSumtax(Double sumtax) {
        this.sumtax = sumtax;
    }

    public Double getSumcustomer() {
        return sumcustomer;
    }

    public void setSumcustomer(Double sumcustomer) {
        this.sumcustomer = sumcustomer;
    }

    /**
     * The sum_* totals are boxed Double, so a missing key leaves them null, and unboxing one into
     * a double then throws a NullPointerException.
     */
    @SerializedName("sum_mrp")
    @Expose
    private Double summrp;

    @SerializedName("sum_tax")
    @Expose
    private Double sumtax;

    @SerializedName("sum_customer")
    @Expose
    private Double sumcustomer;

    /**
     * total is a primitive double, unlike the boxed totals around it, so a missing key reads back
     * as 0.0 rather than null, and callers cannot tell absent from zero.
     */
    @SerializedName("total")
    @Expose
    private double totalamount;

    @SerializedName("base")
    @Expose
    private Double basetotal;

    @SerializedName("addon")
    @Expose
    private Double addontotal;

    @SerializedName("alacarte")
    @Expose
    private Double alacartetotal;

    @SerializedName("customer_name")
    @Expose
    private String customername;

    /**
     * Returns the list object itself, so changes the caller makes to it show up in this response.
     */
    public ArrayList<product> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<product> products) {
        this.products = products;
    }

    @SerializedName("product")
    private ArrayList<product> products;


    public String getSmartcard() {
        return smartcard;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    public double getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(double totalamount) {
        this.totalamount = totalamount;
    }

    public Double getBasetotal() {
        return basetotal;
    }

    public void setBasetotal(Double basetotal) {
        this.basetotal = basetotal;
    }

    public Double getAddontotal() {
        return addontotal;
    }

    public void setAddontotal(Double addontotal) {
        this.addontotal = addontotal;
    }

    public Double getAlacartetotal() {
        return alacartetotal;
    }

    public void setAlacartetotal(Double alacartetotal) {
        this.alacartetotal = alacartetotal;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    /**
     * A non-static inner class, so each instance is tied to an outer
     * SubscriberWiseHistoryResponse; its own smartcard field shadows the outer one, so inside this
     * class smartcard always means the row's value.
     */
    public class product {

        @SerializedName("packagename")
        @Expose
        private String packagename;
        /**
         * Gson matches the key current_balnce exactly as written, so this field stays null unless
         * the JSON uses that same spelling.
         */
        @SerializedName("current_balnce")
        @Expose
        private Double currentbalance;
        @SerializedName("old_balance")
        @Expose
        private Double oldbalance;

        @SerializedName("amount")
        @Expose
        private Double amount;

        public String getSmartcard() {
            return smartcard;
        }

        public void setSmartcard(String smartcard) {
            this.smartcard = smartcard;
        }

        @SerializedName("smartcard")
        @Expose
        private String smartcard;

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


        /**
         * transaction_date is kept as the raw string, so ordering rows by date needs parsing
         * first; string order matches date order only for some formats.
         */
        @SerializedName("transaction_date")
        @Expose
        private String transactiondate;

        /**
         * addon_amount, alacarte_amount, base_amount and customer_amount are primitive doubles
         * that default to 0.0 when absent, while tax, mrp, lco_commission and the balances are
         * Double and default to null; only the boxed ones need a null check.
         */
        @SerializedName("addon_amount")
        @Expose
        private double addonamount;

        @SerializedName("alacarte_amount")
        @Expose
        private double alacarteamount;

        @SerializedName("base_amount")
        @Expose
        private double baseamount;

        @SerializedName("package_type")
        @Expose
        private String packagetype;

        @SerializedName("customer_amount")
        @Expose
        private double customeramount;

        @SerializedName("tax")
        @Expose
        private Double tax;

        @SerializedName("mrp")
        @Expose
        private Double mrp;

        /**
         * The lco_commission value is held in a field spelled lcocommision, reached through
         * getLcocommision and setLcocommision.
         */
        @SerializedName("lco_commission")
        @Expose
        private Double lcocommision;


        @SerializedName("mobile_no")
        @Expose
        private String mobileno;

        @SerializedName("cas_name")
        @Expose
        private String casname;

        @SerializedName("boxid")
        @Expose
        private String boxid;

        /**
         * days is a String, so any day count needs parsing before it is used in date arithmetic.
         */
        @SerializedName("days")
        @Expose
        private String days;

        public String getTransactiondate() {
            return transactiondate;
        }

        public void setTransactiondate(String transactiondate) {
            this.transactiondate = transactiondate;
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

        public String getPackagetype() {
            return packagetype;
        }

        public void setPackagetype(String packagetype) {
            this.packagetype = packagetype;
        }

        public double getCustomeramount() {
            return customeramount;
        }

        public void setCustomeramount(double customeramount) {
            this.customeramount = customeramount;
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

        public Double getLcocommision() {
            return lcocommision;
        }

        public void setLcocommision(Double lcocommision) {
            this.lcocommision = lcocommision;
        }


        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public String getCasname() {
            return casname;
        }

        public void setCasname(String casname) {
            this.casname = casname;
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

}
