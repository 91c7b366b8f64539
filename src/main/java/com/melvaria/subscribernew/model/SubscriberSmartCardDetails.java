/*
 * Carries a smartcard's box, balance, pin, expiry and package data as Gson maps it from JSON,
 * using the no-argument constructor and plain accessor pairs over the fields. Values are stored as
 * received, and nothing is parsed, validated or computed.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberSmartCardDetails {


    @SerializedName("boxid")
    @Expose
    private String mBoxId;
    @SerializedName("card_status")
    private String mCardStatus;

    @SerializedName("smartcard")
    @Expose
    private String mSmartcardNo;
    /**
     * card_balance is kept as a String, so arithmetic on the balance needs parsing by the caller
     * first.
     */
    @SerializedName("card_balance")
    @Expose
    private String mWalletAmount;

    /**
     * pin is read as a nullable Integer: a missing key gives null, and a JSON value that is not
     * numeric makes the parse fail.
     */
    @SerializedName("pin")
    @Expose
    private Integer mPinNumber;
    @SerializedName("expiry_date")
    @Expose
    private String mExpirydate;
    @SerializedName("package_status")
    @Expose
    private String mPackStatus;
    @SerializedName("package_name")
    @Expose
    private String mPackageName;


    /**
     * No args constructor for use in serialization
     */
    public SubscriberSmartCardDetails() {
    }


    public String getmCardStatus() {
        return mCardStatus;
    }

    public void setmCardStatus(String mCardStatus) {
        this.mCardStatus = mCardStatus;
    }

    public String getmWalletAmount() {
        return mWalletAmount;
    }

    public void setmWalletAmount(String mWalletAmount) {
        this.mWalletAmount = mWalletAmount;
    }

    public String getmSmartcardNo() {
        return mSmartcardNo;
    }

    public void setmSmartcardNo(String mSmartcardNo) {
        this.mSmartcardNo = mSmartcardNo;
    }

    public String getmBoxId() {
        return mBoxId;
    }

    public void setmBoxId(String mBoxId) {
        this.mBoxId = mBoxId;
    }

    public String getmPackageName() {
        return mPackageName;
    }

    public void setmPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public String getmExpirydate() {
        return mExpirydate;
    }

    public void setmExpirydate(String mExpirydate) {
        this.mExpirydate = mExpirydate;
    }

    public String getmPackStatus() {
        return mPackStatus;
    }

    public void setmPackStatus(String mPackStatus) {
        this.mPackStatus = mPackStatus;
    }

    public Integer getmPinNumber() {
        return mPinNumber;
    }

    public void setmPinNumber(Integer mPinNumber) {
        this.mPinNumber = mPinNumber;
    }


}
