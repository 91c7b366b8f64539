/*
 * One active package row parsed by Gson from JSON, all its ids and dates kept as strings, plus two
 * boolean flags that callers set themselves. The annotated fields fill from their JSON keys; the
 * two flags carry no annotations and are changed through their setters.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageActivePackage {

    public boolean isenabled;
    public boolean isSelected;

    /**
     * Package-private, so code in the same package can read this and the fields below without the
     * getters.
     */
    @SerializedName("expiry_date")
    @Expose
    String mExpirydate;

    @SerializedName("product_name")
    @Expose
    String mProductName;

    /**
     * Ids are kept as strings, so comparing two of them needs equals(), and numeric use needs
     * parsing.
     */
    @SerializedName("package_id")
    @Expose
    String mPackageId;

    @SerializedName("cas_product_id")
    @Expose
    String mCasProductId;

    @SerializedName("product_type")
    @Expose
    String mProdcuttype;

    @SerializedName("product_type_name")
    @Expose
    String mProdcut_type_name;
    @SerializedName("reference_id")
    @Expose
    String mReferenceId;

    public boolean isIsenabled() {
        return isenabled;
    }

    public void setIsenabled(boolean isenabled) {
        this.isenabled = isenabled;
    }

    /**
     * Named isSelected() for the isSelected field and paired with setSelected(boolean), following
     * the JavaBean pattern for boolean properties.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getmProductName() {
        return mProductName;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public String getmExpirydate() {
        return mExpirydate;
    }

    public void setmExpirydate(String mExpirydate) {
        this.mExpirydate = mExpirydate;
    }


    public String getmPackageId() {
        return mPackageId;
    }

    public void setmPackageId(String mPackageId) {
        this.mPackageId = mPackageId;
    }

    public String getmCasProductId() {
        return mCasProductId;
    }

    public void setmCasProductId(String mCasProductId) {
        this.mCasProductId = mCasProductId;
    }

    public String getmProdcuttype() {
        return mProdcuttype;
    }

    public void setmProdcuttype(String mProdcuttype) {
        this.mProdcuttype = mProdcuttype;
    }

    public String getmProdcut_type_name() {
        return mProdcut_type_name;
    }

    public void setmProdcut_type_name(String mProdcut_type_name) {
        this.mProdcut_type_name = mProdcut_type_name;
    }

    public String getmReferenceId() {
        return mReferenceId;
    }

    public void setmReferenceId(String mReferenceId) {
        this.mReferenceId = mReferenceId;
    }
}
