/*
 * Carries the details Gson reads for one smartcard: card and subscriber balances, pin, expiry in
 * two forms, status strings, package name, box id, counts, and the addon and alacarte lists. Each
 * field maps to one JSON key, and the accessors only read or write that field. The class
 * implements Serializable, so Java serialization writes both lists together with their elements.
 * It therefore needs those element types to be serializable as well.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetSmatcardDetails implements Serializable{

    public String getmRemaingDays() {
        return mRemaingDays;
    }

    public void setmRemaingDays(String mRemaingDays) {
        this.mRemaingDays = mRemaingDays;
    }

    /**
     * Public and set to an empty list at construction. Gson creates the object through its
     * no-argument constructor, so when addonList is missing the list stays empty rather than null.
     * An explicit JSON null still replaces it with null.
     */
    @Expose
    @SerializedName("addonList")
    public ArrayList<AddonList1> mAddonList = new ArrayList<AddonList1>();
    /**
     * There is no getter or setter for this list, so code reads and writes it through the public
     * field.
     */
    @Expose
    @SerializedName("alacarteList")
    public ArrayList<AlacarteList> mAlacarteList = new ArrayList<AlacarteList>();


    /**
     * card_balance and sub_balance land in two separate Double fields; both are null when their
     * key is absent.
     */
    @Expose
    @SerializedName("card_balance")
    private Double BalanceAmount;


    @Expose
    @SerializedName("sub_balance")
    private Double SubscriberBalance;


    public Double getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        BalanceAmount = balanceAmount;
    }
    @Expose
    @SerializedName("pin")
    private Integer mPinNumber;


    /**
     * expiry_date and expiry below are two keys read independently; nothing here derives one from
     * the other.
     */
    @Expose
    @SerializedName("expiry_date")
    private String mExpirydate;

    @Expose
    @SerializedName("smartcardname")
    private  String msmartcardname;


    public Double getSubscriberBalance() {
        return SubscriberBalance;
    }

    public void setSubscriberBalance(Double subscriberBalance) {
        SubscriberBalance = subscriberBalance;
    }

    @Expose
    @SerializedName("card_status")
    private  String mCardStatus;

    public String getmCardStatus() {
        return mCardStatus;
    }

    public void setmCardStatus(String mCardStatus) {
        this.mCardStatus = mCardStatus;
    }

    /**
     * Kept as text even when the JSON holds a number; for example, 15 becomes "15".
     */
    @Expose
    @SerializedName("remaining_days")
    private String mRemaingDays;

    @Expose
    @SerializedName("expiry")
    private String mExpiryWithouttime;

    public String getmExpiryWithouttime() {
        return mExpiryWithouttime;
    }

    public void setmExpiryWithouttime(String mExpiryWithouttime) {
        this.mExpiryWithouttime = mExpiryWithouttime;
    }

    /**
     * Read from alacarte_count and stored as a string, so despite the getter name it holds the
     * count key, not an amount.
     */
    @Expose
    @SerializedName("alacarte_count")
    private String mAlacarteAmount;



    @Expose
    @SerializedName("addon_count")
    private String mAddonCount;

    @Expose
    @SerializedName("smartcard")
    private String mSmartcardNo;

    public String getmAlacarteAmount() {
        return mAlacarteAmount;
    }

    public void setmAlacarteAmount(String mAlacarteAmount) {
        this.mAlacarteAmount = mAlacarteAmount;
    }

    public String getmAddonCount() {
        return mAddonCount;
    }

    public void setmAddonCount(String mAddonCount) {
        this.mAddonCount = mAddonCount;
    }
    /**
     *
     * @return
     * The mSmartcardNo
     */
    public String getmSmartcardNo() {
        return mSmartcardNo;
    }

    public String getMsmartcardname() {
        return msmartcardname;
    }

    /**
     * Setter for msmartcardname; it is named setsmartcardname rather than following the setm
     * pattern of the other setters.
     */
    public void setsmartcardname(String msmartcardname) {
        this.msmartcardname = msmartcardname;
    }
    /**
     *
     * @param mSmartcardNo
     * The mSmartcardNo
     */
    public void setmSmartcardNo(String mSmartcardNo) {
        this.mSmartcardNo = mSmartcardNo;
    }

    @Expose
    @SerializedName("boxid")
    private String mBoxId;

    /**
     *
     * @return
     * The mBoxId
     */
    public String getmBoxId() {
        return mBoxId;
    }

    /**
     *
     * @param mBoxId
     * The mBoxId
     */
    public void setmBoxId(String mBoxId) {
        this.mBoxId = mBoxId;
    }

    @Expose
    @SerializedName("package_name")
    private String mPackageName;

    /**
     *
     * @return
     * The mPackageName
     */
    public String getmPackageName() {
        return mPackageName;
    }

    /**
     *
     * @param mPackageName
     * The mPackageName
     */
    public void setmPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    /**
     *
     * @return
     * The mExpirydate
     */

    public String getmExpirydate() {
        return mExpirydate;
    }

    /**
     *
     * @param mExpirydate
     * The mExpirydate
     */
    public void setmExpirydate(String mExpirydate) {
        this.mExpirydate = mExpirydate;
    }

    @Expose
    @SerializedName("package_status")
    private String mPackStatus;

    /**
     *
     * @return
     * The mPackStatus
     */
    public String getmPackStatus() {
        return mPackStatus;
    }

    /**
     *
     * @param mPackStatus
     * The mPackStatus
     */
    public void setmPackStatus(String mPackStatus) {
        this.mPackStatus = mPackStatus;
    }

    /**
     * Pin is an Integer, so a missing pin key gives null and unboxing it then throws
     * NullPointerException.
     */
    public Integer getmPinNumber() {
        return mPinNumber;
    }

    public void setmPinNumber(Integer mPinNumber) {
        this.mPinNumber = mPinNumber;
    }

    /**
     * Returns the live list, not a copy; the setter below stores the caller's list object as
     * given, null included.
     */
    public ArrayList<AddonList1> getmAddonList() {
        return mAddonList;
    }

    public void setmAddonList(ArrayList<AddonList1> mAddonList) {
        this.mAddonList = mAddonList;
    }
}
