/*
 * Holds the JSON reply for a package change as Gson reads it: mso, customer and lco amounts,
 * refund and balance figures, old and new expiry and per-day values, and a list read from
 * product_details. Each field is bound to one JSON key through @SerializedName. The getters and
 * setters only read or write that field, with no checks or calculation. Primitive double and
 * boolean fields read 0.0 and false when their key is absent, while Double, Integer and String
 * fields stay null, so callers that unbox the wrapper getters must test for null first.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetChangeBaseInfo {

    public String getmOldExpiryDate() {
        return mOldExpiryDate;
    }

    public void setmOldExpiryDate(String mOldExpiryDate) {
        this.mOldExpiryDate = mOldExpiryDate;
    }

    public Double getmOldDayPerView() {
        return mOldDayPerView;
    }

    public void setmOldDayPerView(Double mOldDayPerView) {
        this.mOldDayPerView = mOldDayPerView;
    }

    public String getmNewExpiryDate() {
        return mNewExpiryDate;
    }

    public void setmNewExpiryDate(String mNewExpiryDate) {
        this.mNewExpiryDate = mNewExpiryDate;
    }

    public Double getmNewDayPerView() {
        return mNewDayPerView;
    }

    public void setmNewDayPerView(Double mNewDayPerView) {
        this.mNewDayPerView = mNewDayPerView;
    }

    public Integer getmNewViewableDays() {
        return mNewViewableDays;
    }

    public void setmNewViewableDays(Integer mNewViewableDays) {
        this.mNewViewableDays = mNewViewableDays;
    }

    /**
     * Non-static inner class for one entry of product_details; creating one in Java code needs an
     * enclosing instance, as in outer.new productlist().
     */
    public class productlist{

        public String getMproductName() {
            return mproductName;
        }

        public void setMproductName(String mproductName) {
            this.mproductName = mproductName;
        }

        public double getmCustomerAmount() {
            return mCustomerAmount;
        }

        public void setmCustomerAmount(double mCustomerAmount) {
            this.mCustomerAmount = mCustomerAmount;
        }

        /**
         * Days are kept as text, so a JSON number such as 30 is held as the string "30" and must
         * be parsed before any arithmetic.
         */
        public String getmDays() {
            return mDays;
        }

        public void setmDays(String mDays) {
            this.mDays = mDays;
        }

        @Expose
        @SerializedName("product_name")
        private String mproductName;

        @Expose
        @SerializedName("customer_amount")
        private double mCustomerAmount;

        @Expose
        @SerializedName("days")
        private String mDays;
    }

    @Expose
    @SerializedName("mso_amount")
    private double mMsoAmount;

    @Expose
    @SerializedName("customer_amount")
    private double mCustomerAmount;


    /**
     * Bound to refund_to_lco, a different key from refund_amount below, so getmRefundAmount and
     * getRefundamount return separate values that are never reconciled here.
     */
    @Expose
    @SerializedName("refund_to_lco")
    private double mRefundAmount;


    @Expose
    @SerializedName("current_balance")
    private double currentbalance;

    /**
     * new_view_days is a separate key from new_viewable_days; each getter reads only its own key,
     * and both return null when their key is missing.
     */
    @Expose
    @SerializedName("new_view_days")
    private Integer mNewViewDays;

    @Expose
    @SerializedName("old_day_per_view")
    private Double mOldDayPerView;
    @Expose
    @SerializedName("old_expiry_date")
    private String mOldExpiryDate;


    @Expose
    @SerializedName("new_day_per_view")
    private Double mNewDayPerView;
    @Expose
    @SerializedName("new_expiry_date")
    private String mNewExpiryDate;

    @Expose
    @SerializedName("new_viewable_days")
    private Integer mNewViewableDays;


    @Expose
    @SerializedName("new_balance")
    private double newbalance;

    @Expose
    @SerializedName("refund_amount")
    private double refundamount;

    /**
     * Read from lco_amount_status; it is false both when the server sends false and when the key
     * is absent, so the two cases cannot be told apart.
     */
    @Expose
    @SerializedName("lco_amount_status")
    private boolean mStatus;

    public boolean ismStatus() {
        return mStatus;
    }

    public void setmStatus(boolean mStatus) {
        this.mStatus = mStatus;
    }

    public double getmMsoAmount() {
        return mMsoAmount;
    }

    public void setmMsoAmount(double mMsoAmount) {
        this.mMsoAmount = mMsoAmount;
    }

    public double getmCustomerAmount() {
        return mCustomerAmount;
    }

    public void setmCustomerAmount(double mCustomerAmount) {
        this.mCustomerAmount = mCustomerAmount;
    }


    public double getmRefundAmount() {
        return mRefundAmount;
    }

    public void setmRefundAmount(double mRefundAmount) {
        this.mRefundAmount = mRefundAmount;
    }


    /**
     * Returns the stored list object itself, so changes made through it show up in this instance.
     */
    public ArrayList<GetChangeBaseInfo.productlist> getMproductlist() {
        return mproductlist;
    }

    public void setMproductlist(ArrayList<GetChangeBaseInfo.productlist> mproductlist) {
        this.mproductlist = mproductlist;
    }

    @SerializedName("product_details")
    private ArrayList<productlist> mproductlist;

    public double getNewbalance() {
        return newbalance;
    }

    public void setNewbalance(double newbalance) {
        this.newbalance = newbalance;
    }

    public double getRefundamount() {
        return refundamount;
    }

    public void setRefundamount(double refundamount) {
        this.refundamount = refundamount;
    }

    public double getCurrentbalance() {
        return currentbalance;
    }

    public void setCurrentbalance(double currentbalance) {
        this.currentbalance = currentbalance;
    }

    public Integer getmNewViewDays() {
        return mNewViewDays;
    }

    public void setmNewViewDays(Integer mNewViewDays) {
        this.mNewViewDays = mNewViewDays;
    }
}
