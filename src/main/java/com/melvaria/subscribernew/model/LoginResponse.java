/*
 * Models the login reply that Gson builds from JSON: subscriber and operator details, feature
 * flags and a list of smart cards, each card a SmartCard_List built from its own JSON object.
 * Fields with primitive types fall back to false or 0 when a key is absent, while boxed Integer
 * and Boolean fields stay null, so callers must check those before unboxing. The class and its
 * inner card type both implement Serializable, so a whole reply can be passed as one Serializable
 * object.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginResponse implements Serializable {


    /**
     * Primitive flag, so a missing "is_base" key reads as false rather than null.
     */
    @SerializedName("is_base")
    @Expose
    private boolean basepackage;
    @SerializedName("product_remove")
    @Expose
    private boolean alacardremove;

    /**
     * Starts as an empty list, so with no "smartcard_list" key the getter returns an empty list,
     * not null; an explicit JSON null or setmSmartCard(null) still leaves null.
     */
    @SerializedName("smartcard_list")
    @Expose
    private ArrayList<SmartCard_List> mSmartCard = new ArrayList<>();

    /**
     * An int, so a missing "status" key gives 0, which callers cannot tell apart from a sent 0.
     */
    @SerializedName("status")
    @Expose
    private int mStatus;

    /**
     * Boxed, so it stays null when "sub_id" is missing; unboxing it to an int then throws
     * NullPointerException.
     */
    @SerializedName("sub_id")
    @Expose
    private Integer mSubId;

    @SerializedName("subscriber_name")
    @Expose
    private String mSubscriberName;
    @SerializedName("op_contact")
    @Expose
    private String mOperatorContact;

    @SerializedName("operator_name")
    @Expose
    private String mOperatorName;

    @SerializedName("operator_id")
    @Expose
    private Integer mOperatorId;

    @SerializedName("contact_no")
    @Expose
    private String mContactNo;

    @SerializedName("address")
    @Expose
    private String mAddress;
    /**
     * Read as a JSON boolean; a missing key gives false.
     */
    @SerializedName("live_tv")
    @Expose
    private boolean mLiveTv;

    public boolean ismLiveTv() {
        return mLiveTv;
    }

    public void setmLiveTv(boolean mLiveTv) {
        this.mLiveTv = mLiveTv;
    }

    /**
     * These three keys are read as true/false flags, not as an amount, month or date value; each
     * is false when its key is absent.
     */
    @SerializedName("amount")
    @Expose
    private boolean mAmount;
    @SerializedName("month")
    @Expose
    private boolean mMonth;
    @SerializedName("date")
    @Expose
    private boolean mDate;

    /**
     * Boxed Boolean, so this has three states: true, false, or null when the key is missing; use
     * Boolean.TRUE.equals(...) or a null check before unboxing.
     */
    @SerializedName("online_recharge")
    @Expose
    private Boolean monline_recharge;

    @SerializedName("subscription_access")
    @Expose
    private Boolean msubscription_access;

    public boolean isAlacardremove() {
        return alacardremove;
    }

    public void setAlacardremove(boolean alacardremove) {
        this.alacardremove = alacardremove;
    }

    public boolean isBasepackage() {
        return basepackage;
    }

    public void setBasepackage(boolean basepackage) {
        this.basepackage = basepackage;
    }

    public boolean ismAmount() {
        return mAmount;
    }

    public void setmAmount(boolean mAmount) {
        this.mAmount = mAmount;
    }

    public boolean ismMonth() {
        return mMonth;
    }

    public void setmMonth(boolean mMonth) {
        this.mMonth = mMonth;
    }

    public boolean ismDate() {
        return mDate;
    }

    public void setmDate(boolean mDate) {
        this.mDate = mDate;
    }

    public String getmOperatorContact() {
        return mOperatorContact;
    }

    public void setmOperatorContact(String mOperatorContact) {
        this.mOperatorContact = mOperatorContact;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public Integer getmSubId() {
        return mSubId;
    }

    public void setmSubId(Integer mSubId) {
        this.mSubId = mSubId;
    }

    public String getmSubscriberName() {
        return mSubscriberName;
    }

    public void setmSubscriberName(String mSubscriberName) {
        this.mSubscriberName = mSubscriberName;
    }

    public String getmOperatorName() {
        return mOperatorName;
    }

    public void setmOperatorName(String mOperatorName) {
        this.mOperatorName = mOperatorName;
    }

    public Integer getmOperatorId() {
        return mOperatorId;
    }

    public void setmOperatorId(Integer mOperatorId) {
        this.mOperatorId = mOperatorId;
    }

    public String getmContactNo() {
        return mContactNo;
    }

    public Boolean getMonline_recharge() {
        return monline_recharge;
    }

    public void setMonline_recharge(Boolean monline_recharge) {
        this.monline_recharge = monline_recharge;
    }

    public Boolean getMsubscription_access() {
        return msubscription_access;
    }

    public void setMsubscription_access(Boolean msubscription_access) {
        this.msubscription_access = msubscription_access;
    }

    public void setmContactNo(String mContactNo) {
        this.mContactNo = mContactNo;
    }

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    /**
     * Returns the stored list itself, so adding or removing cards through it changes this
     * response.
     */
    public ArrayList<SmartCard_List> getmSmartCard() {
        return mSmartCard;
    }

    /**
     * Stores the given reference as is; the list handed in is now shared with the caller.
     */
    public void setmSmartCard(ArrayList<SmartCard_List> mSmartCard) {
        this.mSmartCard = mSmartCard;
    }

    /**
     * A non-static inner class, so each card keeps a reference to an enclosing LoginResponse; this
     * works with Java serialization only because LoginResponse is Serializable too.
     */
    public class SmartCard_List implements Serializable {

        @SerializedName("boxid")
        @Expose
        private String mBoxId;

        @SerializedName("package_name")
        @Expose
        private String mPackageName;

        @SerializedName("expiry_date")
        @Expose
        private String mExpirydate;

        @SerializedName("package_status")
        @Expose
        private String mPackStatus;

        /**
         * Boxed, so the pin is null when the "pin" key is missing.
         */
        @SerializedName("pin")
        @Expose
        private Integer mPinNumber;

        public String getmSmartcardNo() {
            return mSmartcardNo;
        }

        public void setmSmartcardNo(String mSmartcardNo) {
            this.mSmartcardNo = mSmartcardNo;
        }

        /**
         * Declared after its accessors; Gson matches by the annotation, so where the field sits in
         * the class does not matter.
         */
        @SerializedName("smartcard")
        @Expose
        private String mSmartcardNo;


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
}
