/*
 * Gson-mapped summary of a customer and their smart card that can also move between Android
 * components as a Parcelable and be sorted by customer name. writeToParcel and the Parcel
 * constructor work as a pair: writeToParcel writes all eleven fields in a fixed order, and the
 * constructor reads them back in that same order. CREATOR is how the platform reaches that
 * constructor. compareTo orders instances by customerName alone.
 */
package com.melvaria.subscribernew.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartCardTotalResponse implements Parcelable, Comparable<SmartCardTotalResponse> {

    @SerializedName("sub_id")
    @Expose
    private Integer subId;

    @SerializedName("customer_name")
    @Expose
    private String customerName;


    @SerializedName("operator_id")
    @Expose
    private Integer operatorId;

    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("operator_name")
    @Expose
    private String operatorName;


    @SerializedName("smartcard")
    @Expose
    private String smartcard;

    @SerializedName("package_name")
    @Expose
    private String packagename;

    @SerializedName("boxid")
    @Expose
    private String boxid;

    @SerializedName("expiry_date")
    @Expose
    private String expirydate;

    public String getSmartcard() {
        return smartcard;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Integer getSubId() {
        return subId;
    }

    public void setSubId(Integer subId) {
        this.subId = subId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Order matters here: a field added to this method must be read at the same position in the
     * Parcel constructor, or every later field is read into the wrong slot. The two Integers use
     * writeValue so that a null survives the round trip; writeString also carries null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerName);
        dest.writeString(this.mobileNo);
        dest.writeString(this.status);
        dest.writeValue(this.subId);
        dest.writeValue(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeString(this.address);
        dest.writeString(this.smartcard);
        dest.writeString(this.packagename);
        dest.writeString(this.boxid);
        dest.writeString(this.expirydate);
    }

    /**
     * No-argument constructor used when Gson or callers build an instance; every field stays null
     * until it is set.
     */
    public SmartCardTotalResponse() {
    }

    protected SmartCardTotalResponse(Parcel in) {
        // Read in the same order as writeToParcel
        this.customerName = in.readString();
        this.mobileNo = in.readString();
        this.status = in.readString();
        // readValue with Integer's class loader gives back the boxed value, or null, exactly as
        // writeValue stored it.
        this.subId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.operatorId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.operatorName = in.readString();
        this.address = in.readString();
        this.smartcard = in.readString();
        this.packagename = in.readString();
        this.boxid = in.readString();
        this.expirydate = in.readString();
    }

    /**
     * The platform looks up this public static field by the name CREATOR to rebuild instances from
     * a Parcel; newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<SmartCardTotalResponse> CREATOR = new Parcelable.Creator<SmartCardTotalResponse>() {
        @Override
        public SmartCardTotalResponse createFromParcel(Parcel source) {
            return new SmartCardTotalResponse(source);
        }

        @Override
        public SmartCardTotalResponse[] newArray(int size) {
            return new SmartCardTotalResponse[size];
        }
    };

    /**
     * Case-sensitive lexicographic order by String.compareTo, so "Zed" sorts before "adam" because
     * 'Z' (90) is below 'a' (97). Both names must be non-null, or a NullPointerException is
     * thrown. Two customers with the same name compare as 0, and a TreeSet keeps only one of them.
     */
    @Override
    public int compareTo(SmartCardTotalResponse customer) {
        return customerName.compareTo(customer.getCustomerName());
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
