/*
 * Holds one recharge history row from JSON: date, package type, amount, package and plan, all kept
 * as strings. None of the fields carries @Expose, so a Gson instance built to require it leaves
 * all five null.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.SerializedName;

public class RechargeHistoryModel {

    @SerializedName("date")
    private String mDate;

    @SerializedName("packagetype")
    private String mPackageType;

    /**
     * The amount stays text and must be parsed before values are added or compared.
     */
    @SerializedName("amount")
    private String mAmount;

    @SerializedName("package")
    private String mPackage;

    /**
     * The key Plan is capitalised, and Gson matches keys case-sensitively, so a lower-case plan in
     * the JSON would not fill this field.
     */
    @SerializedName("Plan")
    private String mPlan;

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getmPackage() {
        return mPackage;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public String getmPackageType() {
        return mPackageType;
    }

    public void setmPackageType(String mPackageType) {
        this.mPackageType = mPackageType;
    }
    public String getmPlan() {
        return mPlan;
    }

    public void setmPlan(String mPlan) {
        this.mPlan = mPlan;
    }

    public String getmAmount() {
        return mAmount;
    }

    public void setmAmount(String mAmount) {
        this.mAmount = mAmount;
    }
}
