/*
 * Holds one subscriber card row that Gson reads from JSON. The row carries subscriber and package
 * ids, customer contact details, box and smartcard identifiers, the package name and two separate
 * expiry strings. Each getter returns the stored value unchanged.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpiryCardListResponse
{
    @SerializedName("customer_name")
    @Expose
    private String customerName ;
    /**
     * sub_id and package_id are boxed Integer, so each is null when its key is missing from the
     * JSON.
     */
    @SerializedName("sub_id")
    @Expose
    private Integer sub_id ;
    @SerializedName("boxid")
    @Expose
    private String boxid ;
    @SerializedName("packagename")
    @Expose
    private String packagename ;
    @SerializedName("smartcard")
    @Expose
    private String smartcard ;
    /**
     * expiry and expirydate come from two different keys and are stored independently; nothing
     * here relates or converts one to the other.
     */
    @SerializedName("expiry")
    @Expose
    private String expiry ;
    @SerializedName("expirydate")
    @Expose
    private String expirydate ;
    @SerializedName("address")
    @Expose
    private String address ;
    @SerializedName("mobile_no")
    @Expose
    private String mobileno ;
    /**
     * The capitalised field name Packageid has no effect on mapping, because Gson uses the
     * package_id key given here.
     */
    @SerializedName("package_id")
    @Expose
    private Integer Packageid ;

    public Integer getSub_id() {
        return sub_id;
    }

    public void setSub_id(Integer sub_id) {
        this.sub_id = sub_id;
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

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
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

    public Integer getPackageid() {
        return Packageid;
    }

    public void setPackageid(Integer packageid) {
        Packageid = packageid;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

}
