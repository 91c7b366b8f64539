/*
 * Models one box's billing summary from JSON: identifying and customer details, summed amounts
 * split by party, and the product lines behind them. Gson fills every field by its @SerializedName
 * key, so Java field names may differ from the JSON but the keys must match what the server sends
 * exactly. The outer object and each nested product only hold values. Totals are taken as sent and
 * never computed here from the product lines.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OperatorHistoryResponse {

    @SerializedName("product")
    private ArrayList<product> Products;

    /**
     * Returns the stored list itself, so a caller that changes it changes this response.
     */
    public ArrayList<product> getProducts() {
        return Products;
    }

    public void setProducts(ArrayList<product> products) {
        Products = products;
    }


    @Expose
    @SerializedName("boxid")
    private String boxid;
    /**
     * The sums use boxed Double, so a key absent from the JSON leaves null and callers must check
     * before unboxing.
     */
    @Expose
    @SerializedName("sum_mrp")
    private Double summrp;
    @Expose
    @SerializedName("sum_tax")
    private Double sumtax;
    @Expose
    @SerializedName("sum_customer")
    private Double sumcustomer;
    @Expose
    @SerializedName("sum_lco")
    private Double sumlco;
    /**
     * Unlike the boxed sums this is a primitive double: an absent key leaves 0.0, which cannot be
     * told apart from a real zero total.
     */
    @Expose
    @SerializedName("lco_all_total")
    private double totalamount;
    @Expose
    @SerializedName("lco_base_total")
    private Double basetotal;
    @Expose
    @SerializedName("customer_name")
    private String customername;
    @Expose
    @SerializedName("mobile_no")
    private String mobileno;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("lco_addon_total")
    private Double addontotal;
    @Expose
    @SerializedName("lco_alacarte_total")
    private Double alacartetotal;
    @Expose
    @SerializedName("smartcard")
    private String smartcard;
    /**
     * Primitive like totalamount, so a missing total_cus_amt reads as 0.0 and the getter never
     * returns null.
     */
    @Expose
    @SerializedName("total_cus_amt")
    private double custotal;
    @Expose
    @SerializedName("total_lco_amt")
    private double totallcoamount;



    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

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

    public Double getSumlco() {
        return sumlco;
    }

    public void setSumlco(Double sumlco) {
        this.sumlco = sumlco;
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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getSmartcard() {
        return smartcard;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    public double getCustotal() {
        return custotal;
    }

    public void setCustotal(double custotal) {
        this.custotal = custotal;
    }

    public double getTotallcoamount() {
        return totallcoamount;
    }

    public void setTotallcoamount(double totallcoamount) {
        this.totallcoamount = totallcoamount;
    }


    /**
     * One product line of the history. As a non-static inner class, each instance is tied to an
     * enclosing OperatorHistoryResponse, and the list field above refers to it by this lower-case
     * name.
     */
    public class product {

        @Expose
        @SerializedName("package_type")
        private String packagetype;
        @Expose
        @SerializedName("smartcard")
        private String smartcard;
        /**
         * Customer and operator amounts are primitives that default to 0.0 when their keys are
         * absent. The amount, tax, mrp, commission and balance fields below are boxed and stay
         * null instead.
         */
        @Expose
        @SerializedName("customer_amount")
        private double customeramount;
        @Expose
        @SerializedName("lco_amount")
        private double lcoamount;
        @Expose
        @SerializedName("amount")
        private Double amount;
        @Expose
        @SerializedName("tax")
        private Double tax;
        /**
         * Dates arrive and stay as raw strings; nothing here parses or checks their format.
         */
        @Expose
        @SerializedName("expiry_date")
        private String expirydate;
        @Expose
        @SerializedName("mrp")
        private Double mrp;
        @Expose
        @SerializedName("lco_commission")
        private Double lcocommision;
        /**
         * Gson matches this key literally, so the string must stay character for character as the
         * server sends it, or the field is never filled.
         */
        @Expose
        @SerializedName("current_balnce")
        private Double  currentbalance;
        @Expose
        @SerializedName("transaction_date")
        private String transactiondate;
        @Expose
        @SerializedName("packagename")
        private String packagename;

        /**
         * Per-line base, alacarte and addon amounts default to 0.0. The outer lco_base_total,
         * lco_alacarte_total and lco_addon_total arrive as separate keys and are not summed from
         * these.
         */
        @Expose
        @SerializedName("base_amount")
        private double baseamount;


        @Expose
        @SerializedName("alacarte_amount")
        private double alacarteamount;


        @Expose
        @SerializedName("addon_amount")
        private double addonamount;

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

        public String getSmartcard() {
            return smartcard;
        }

        public void setSmartcard(String smartcard) {
            this.smartcard = smartcard;
        }

        public double getCustomeramount() {
            return customeramount;
        }

        public void setCustomeramount(double customeramount) {
            this.customeramount = customeramount;
        }

        public double getLcoamount() {
            return lcoamount;
        }

        public void setLcoamount(double lcoamount) {
            this.lcoamount = lcoamount;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getTax() {
            return tax;
        }

        public void setTax(Double tax) {
            this.tax = tax;
        }

        public String getExpirydate() {
            return expirydate;
        }

        public void setExpirydate(String expirydate) {
            this.expirydate = expirydate;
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

        public String getPackagename() {
            return packagename;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }


    }


}
