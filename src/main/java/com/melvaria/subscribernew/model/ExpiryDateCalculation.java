/*
 * Holds a JSON result with new and old expiry date strings, viewable days, several balance and
 * amount values, and a product_details list whose entries each describe one product. Some monetary
 * values arrive as strings and others as primitive doubles, so callers parse some of them but not
 * others. Nothing here computes anything: every getter returns the stored value.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExpiryDateCalculation {

    @SerializedName("new_expiry_date")
    String mNew_ExpiryDate ;

    /**
     * Viewable days arrive as a string, so callers parse them before counting; for example, "30"
     * becomes 30 through Integer.parseInt.
     */
    @SerializedName("new_viewable_days")
    String mNew_ViewableDays ;

    public String getmOldExpiryDate() {
        return mOldExpiryDate;
    }

    public void setmOldExpiryDate(String mOldExpiryDate) {
        this.mOldExpiryDate = mOldExpiryDate;
    }

    /**
     * The field is declared after its accessors, which Java allows; Gson maps it from
     * old_expiry_date like the other String fields.
     */
    @SerializedName("old_expiry_date")
    String mOldExpiryDate ;

    /**
     * cus_new_balance fills this primitive double, while new_balance fills the String mNewBalance
     * below; the two come from different keys and are kept apart.
     */
    @SerializedName("cus_new_balance")
    @Expose
    private double Newbalance ;

    @SerializedName("discount_value")
    @Expose
    private double discountvalue ;

    @SerializedName("customer_rate")
    @Expose
    private double customerrate ;

    /**
     * A missing key leaves this field, like the other three primitive doubles, at 0.0 rather than
     * null.
     */
    @SerializedName("customer_tax")
    @Expose
    private double customerttax ;

    public double getCustomerrate() {
        return customerrate;
    }

    public void setCustomerrate(double customerrate) {
        this.customerrate = customerrate;
    }

    public double getCustomerttax() {
        return customerttax;
    }

    public void setCustomerttax(double customerttax) {
        this.customerttax = customerttax;
    }

    public double getDiscountvalue() {
        return discountvalue;
    }

    public void setDiscountvalue(double discountvalue) {
        this.discountvalue = discountvalue;
    }

    public double getNewbalance() {
        return Newbalance;
    }

    public void setNewbalance(double newbalance) {
        Newbalance = newbalance;
    }

    @SerializedName("refund_amount")
    String mRefundAmount ;

    @SerializedName("current_balance")
    String mCurrentBalance ;

    /**
     * The key customer_amount fills mPackageAmount here, while the product entries read their own
     * customer_amount into mCustomerAount, because Gson maps each JSON object separately.
     */
    @SerializedName("customer_amount")
    String mPackageAmount ;

    @SerializedName("new_balance")
    String mNewBalance ;

    @SerializedName("product_details")
    private ArrayList<ManagePackageUpdateCardDetails> mManagePackageUpdateList ;

    public ArrayList<ManagePackageUpdateCardDetails> getmManagePackageUpdateList() {
        return mManagePackageUpdateList;
    }

    public void setmManagePackageUpdateList(ArrayList<ManagePackageUpdateCardDetails> mManagePackageUpdateList) {
        this.mManagePackageUpdateList = mManagePackageUpdateList;
    }

    public String getmNew_ExpiryDate() {
        return mNew_ExpiryDate;
    }

    public void setmNew_ExpiryDate(String mNew_ExpiryDate) {
        this.mNew_ExpiryDate = mNew_ExpiryDate;
    }

    public String getmNew_ViewableDays() {
        return mNew_ViewableDays;
    }

    public void setmNew_ViewableDays(String mNew_ViewableDays) {
        this.mNew_ViewableDays = mNew_ViewableDays;
    }



    public String getmRefundAmount() {
        return mRefundAmount;
    }

    public void setmRefundAmount(String mRefundAmount) {
        this.mRefundAmount = mRefundAmount;
    }

    public String getmCurrentBalance() {
        return mCurrentBalance;
    }

    public void setmCurrentBalance(String mCurrentBalance) {
        this.mCurrentBalance = mCurrentBalance;
    }

    public String getmPackageAmount() {
        return mPackageAmount;
    }

    public void setmPackageAmount(String mPackageAmount) {
        this.mPackageAmount = mPackageAmount;
    }

    public String getmNewBalance() {
        return mNewBalance;
    }

    public void setmNewBalance(String mNewBalance) {
        this.mNewBalance = mNewBalance;
    }

    /**
     * A non-static inner class, so code outside needs an enclosing ExpiryDateCalculation instance
     * to create one. Each entry holds one product's cas_product_id value, days and amounts, all as
     * strings.
     */
    public class ManagePackageUpdateCardDetails {

        @SerializedName("cas_product_id")
        String mCasProduct_id ;

        public String getmMso_Amount() {
            return mMso_Amount;
        }

        public void setmMso_Amount(String mMso_Amount) {
            this.mMso_Amount = mMso_Amount;
        }

        @SerializedName("days")
        String mDays ;

        @SerializedName("mso_amount")
        String mMso_Amount ;

        @SerializedName("customer_amount")
        String mCustomerAount ;

        @SerializedName("product_name")
        String mProductname ;

        public String getmCasProduct_id() {
            return mCasProduct_id;
        }

        public void setmCasProduct_id(String mCasProduct_id) {
            this.mCasProduct_id = mCasProduct_id;
        }

        public String getmDays() {
            return mDays;
        }

        public void setmDays(String mDays) {
            this.mDays = mDays;
        }

        public String getmCustomerAount() {
            return mCustomerAount;
        }

        public void setmCustomerAount(String mCustomerAount) {
            this.mCustomerAount = mCustomerAount;
        }

        public String getmProductname() {
            return mProductname;
        }

        public void setmProductname(String mProductname) {
            this.mProductname = mProductname;
        }


    }
}
