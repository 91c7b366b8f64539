/*
 * Carries the details for an online payment request: customer name, contact and address fields,
 * plus merchant code, scheme code, key, iv, transaction id and a return URL. Gson fills it from
 * JSON keys, and as a Parcelable it can be written into a Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel keeps no field names, only a sequence of strings.
 */
package com.melvaria.subscribernew.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no no-argument constructor; Gson builds it without one, and the protected Parcel constructor
 * serves CREATOR.
 */
public class OnlinePaymentId implements Parcelable {

    @SerializedName("mail")
    @Expose
    private String mEmail;

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("currency")
    @Expose
    private String mCurrency;

    @SerializedName("country")
    @Expose
    private String mcountry;

    @SerializedName("contact")
    @Expose
    private String mPhone;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Filled from the key "area" though stored as mCity.
     */
    @SerializedName("area")
    @Expose
    private String mCity;

    /**
     * Field names start with a capital here; the getters and setters still map them to the "state"
     * and "pincode" keys.
     */
    @SerializedName("state")
    @Expose
    private String State;

    @SerializedName("pincode")
    @Expose
    private String Zipcode;

    /**
     * The payload splits the address into "add1" and "add2", held as two separate strings.
     */
    @SerializedName("add1")
    @Expose
    private String addone;

    @SerializedName("add2")
    @Expose
    private String addtwo;


    @SerializedName("merchant_code")
    @Expose
    private String mMerchantCode;

    @SerializedName("scheme_code")
    @Expose
    private String mSchemeCode;

    @SerializedName("key")
    @Expose
    private String mKey;

    @SerializedName("iv")
    @Expose
    private String mIv;

    @SerializedName("merchant_transaction_id")
    @Expose
    private String mMerchantTransactionId;

    /**
     * Filled from "locator_url"; its accessor is getmReturlUrl.
     */
    @SerializedName("locator_url")
    @Expose
    private String mReturlUrl;


    /**
     * Reads the strings back in the exact order writeToParcel wrote them, seventeen in all;
     * adding, removing or reordering a field in only one of the two methods shifts every later
     * value into the wrong field.
     */
    protected OnlinePaymentId(Parcel in) {
        mEmail = in.readString();
        mName = in.readString();
        mCurrency = in.readString();
        mcountry = in.readString();
        mPhone = in.readString();
        description = in.readString();
        mCity = in.readString();
        State = in.readString();
        Zipcode = in.readString();
        addone = in.readString();
        addtwo = in.readString();
        mMerchantCode = in.readString();
        mSchemeCode = in.readString();
        mKey = in.readString();
        mIv = in.readString();
        mMerchantTransactionId = in.readString();
        mReturlUrl = in.readString();

    }

    public String getmMerchantCode() {
        return mMerchantCode;
    }

    public void setmMerchantCode(String mMerchantCode) {
        this.mMerchantCode = mMerchantCode;
    }

    public String getmSchemeCode() {
        return mSchemeCode;
    }

    public void setmSchemeCode(String mSchemeCode) {
        this.mSchemeCode = mSchemeCode;
    }

    public String getmKey() {
        return mKey;
    }

    public void setmKey(String mKey) {
        this.mKey = mKey;
    }

    public String getmIv() {
        return mIv;
    }

    public void setmIv(String mIv) {
        this.mIv = mIv;
    }

    public String getmMerchantTransactionId() {
        return mMerchantTransactionId;
    }

    public void setmMerchantTransactionId(String mMerchantTransactionId) {
        this.mMerchantTransactionId = mMerchantTransactionId;
    }

    public String getmReturlUrl() {
        return mReturlUrl;
    }

    public void setmReturlUrl(String mReturlUrl) {
        this.mReturlUrl = mReturlUrl;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmCurrency() {
        return mCurrency;
    }

    public void setmCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public String getMcountry() {
        return mcountry;
    }

    public void setMcountry(String mcountry) {
        this.mcountry = mcountry;
    }

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String zipcode) {
        Zipcode = zipcode;
    }

    public String getAddone() {
        return addone;
    }

    public void setAddone(String addone) {
        this.addone = addone;
    }

    public String getAddtwo() {
        return addtwo;
    }

    public void setAddtwo(String addtwo) {
        this.addtwo = addtwo;
    }

    /**
     * Android rebuilds parcelled objects through this static field, which must be named CREATOR
     * and be public.
     */
    public static final Creator<OnlinePaymentId> CREATOR = new Creator<OnlinePaymentId>() {
        @Override
        public OnlinePaymentId createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new OnlinePaymentId(in);
        }

        @Override
        public OnlinePaymentId[] newArray(int size) {
            // Returns an array of nulls of the asked size; Android fills it when it reads an array
            // of these objects.
            return new OnlinePaymentId[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because every field is a plain string, with no file descriptors to flag.
        return 0;
    }

    /**
     * Writes each field in a fixed order that the Parcel constructor reads back the same way;
     * flags are not used, and null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEmail);
        dest.writeString(mName);
        dest.writeString(mCurrency);
        dest.writeString(mcountry);
        dest.writeString(mPhone);
        dest.writeString(description);
        dest.writeString(mCity);
        dest.writeString(State);
        dest.writeString(Zipcode);
        dest.writeString(addone);
        dest.writeString(addtwo);
        dest.writeString(mMerchantCode);
        dest.writeString(mSchemeCode);
        dest.writeString(mKey);
        dest.writeString(mIv);
        dest.writeString(mMerchantTransactionId);
        dest.writeString(mReturlUrl);
    }
}
