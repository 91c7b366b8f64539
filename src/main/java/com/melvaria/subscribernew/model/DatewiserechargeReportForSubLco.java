/*
 * Maps a nested JSON report onto three levels of objects. The outer object carries retailer
 * identity and amount totals. Each Customer in the customer array carries contact details and two
 * totals of its own. Each Product in a customer's product array carries one package line with
 * amounts and date strings. Gson fills every level from the @SerializedName keys, so data flows
 * top-down from the outer object into the lists. No method computes anything: totals arrive
 * already summed in the JSON and are returned unchanged.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatewiserechargeReportForSubLco {

    @SerializedName("customer")
    private ArrayList<Customer> CustomerDetails;
    /**
     * Gson matches keys case-sensitively, so the JSON must use the capital R; a lowercase
     * retailer_id would leave this field null.
     */
    @SerializedName("Retailer_id")
    @Expose
    private Integer retailerId;
    @SerializedName("retailer_name")
    @Expose
    private String retailerName;
    /**
     * The three sums are boxed Double, so each is null when its key is missing, and unboxing such
     * a getter result into a double throws NullPointerException.
     */
    @SerializedName("sum_customer_amount")
    @Expose
    private Double sumCustomerAmount;
    @SerializedName("sum_lco_amount")
    @Expose
    private Double sumLcoAmount;
    @SerializedName("sum_lco_commission")
    @Expose
    private Double sumLcoCommission;

    /**
     * Unlike the Double sums, this is a primitive double, so a missing key yields 0.0 rather than
     * null and can't be told apart from a real zero.
     */
    @SerializedName("total_customer_amount")
    @Expose
    private double totalcustomeramount;

    public Double getSumLcoCommission() {
        return (sumLcoCommission);
    }

    public void setSumLcoCommission(Double sumLcoCommission) {
        this.sumLcoCommission = sumLcoCommission;
    }

    public Double getSumLcoAmount() {
        return (sumLcoAmount);
    }

    public void setSumLcoAmount(Double sumLcoAmount) {
        this.sumLcoAmount = sumLcoAmount;
    }

    public Double getSumCustomerAmount() {
        return (sumCustomerAmount);
    }

    public void setSumCustomerAmount(Double sumCustomerAmount) {
        this.sumCustomerAmount = sumCustomerAmount;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public Integer getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(Integer retailerId) {
        this.retailerId = retailerId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this report.
     */
    public ArrayList<Customer> getCustomerDetails() {
        return CustomerDetails;
    }

    public void setCustomerDetails(ArrayList<Customer> customerDetails) {
        CustomerDetails = customerDetails;
    }

    public double getTotalcustomeramount() {
        return totalcustomeramount;
    }

    public void setTotalcustomeramount(double totalcustomeramount) {
        this.totalcustomeramount = totalcustomeramount;
    }

    /**
     * Customer is a non-static inner class, so Java code outside this class needs an enclosing
     * report to create one, as in report.new Customer().
     */
    public class Customer
    {
        @SerializedName("customer_name")
        @Expose
        private String customerName;
        @SerializedName("smartcard")
        @Expose
        private String smartcard;
        @SerializedName("mobile_no")
        @Expose
        private String mobileno;
        @SerializedName("address")
        @Expose
        private String address;

        /**
         * Filled from the short key tcamount; as a primitive double it defaults to 0.0 when the
         * key is absent.
         */
        @SerializedName("tcamount")
        @Expose
        private double packagewisecustomeramount ;

        /**
         * Filled from the key tlamount, paired with the tcamount value above; also 0.0 when
         * absent.
         */
        @SerializedName("tlamount")
        @Expose
        private double  packagewiselcoamount ;

        public double getPackagewiselcoamount() {
            return packagewiselcoamount;
        }

        public void setPackagewiselcoamount(double packagewiselcoamount) {
            this.packagewiselcoamount = packagewiselcoamount;
        }

        public double getPackagewisecustomeramount() {
            return packagewisecustomeramount;
        }

        public void setPackagewisecustomeramount(double packagewisecustomeramount) {
            this.packagewisecustomeramount = packagewisecustomeramount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getSmartcard() {
            return smartcard;
        }

        public void setSmartcard(String smartcard) {
            this.smartcard = smartcard;
        }

        @SerializedName("product")
        private ArrayList<Product> ProductDetails;

        public ArrayList<Product> getProductDetails() {
            return ProductDetails;
        }

        public void setProductDetails(ArrayList<Product> productDetails) {
            ProductDetails = productDetails;
        }


        /**
         * Product is an inner class of Customer, so creating one outside needs a Customer
         * instance, which in turn needs a report instance.
         */
        public class Product
        {
            @SerializedName("package_name")
            @Expose
            private String packagename ;
            @SerializedName("package_type")
            @Expose
            private String packagetype ;

            @SerializedName("lco_amount")
            @Expose
            private double lcoamount ;

            /**
             * package_customer_amount fills packageamount, while lco_amount fills lcoamount; both
             * are primitive and default to 0.0.
             */
            @SerializedName("package_customer_amount")
            @Expose
            private double packageamount ;

            /**
             * Both dates are kept as raw strings in whatever format the JSON sends, and nothing
             * here parses or checks them.
             */
            @SerializedName("transaction_date")
            @Expose
            private String transactiondate ;

            @SerializedName("expiry_date")
            @Expose
            private String expirydate ;

            public String getPackagename() {
                return packagename;
            }

            public void setPackagename(String packagename) {
                this.packagename = packagename;
            }

            public double getLcoamount() {
                return lcoamount;
            }

            public void setLcoamount(double lcoamount) {
                this.lcoamount = lcoamount;
            }

            public String getPackagetype() {
                return packagetype;
            }

            public void setPackagetype(String packagetype) {
                this.packagetype = packagetype;
            }

            public double getPackageamount() {
                return packageamount;
            }

            public void setPackageamount(double packageamount) {
                this.packageamount = packageamount;
            }

            public String getTransactiondate() {
                return transactiondate;
            }

            public void setTransactiondate(String transactiondate) {
                this.transactiondate = transactiondate;
            }

            public String getExpirydate() {
                return expirydate;
            }

            public void setExpirydate(String expirydate) {
                this.expirydate = expirydate;
            }
        }
    }
}
