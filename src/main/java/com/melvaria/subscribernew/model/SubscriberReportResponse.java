/*
 * Holds one subscriber row as Gson maps it from a JSON object. Each private String field is filled
 * from the key in its @SerializedName, and the getter and setter pairs read and replace those
 * values with no checks or conversion. Every field is a String, so dates, numbers and statuses
 * stay the text the JSON carries, and a key missing from the JSON leaves its field null.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberReportResponse {

    @SerializedName("smartcard")
    @Expose
    private String smartcard;
    @SerializedName("boxid")
    @Expose
    private String boxid;
    @SerializedName("customer_name")
    @Expose
    private String customername;
    @SerializedName("mobile_no")
    @Expose
    private String mobileno;
    /**
     * current_status and status are two separate keys kept side by side, and neither is derived
     * from the other.
     */
    @SerializedName("current_status")
    @Expose
    private String currentstatus;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("expiry_date")
    @Expose
    private String expirydate;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The JSON key cas_name fills a field named castype, so code reads it through getCastype;
     * renaming the field leaves the key unchanged, but editing the annotation changes which key is
     * read.
     */
    @SerializedName("cas_name")
    @Expose
    private String castype;


    /**
     * Likewise package_name lands in packagetype and is read through getPackagetype.
     */
    @SerializedName("package_name")
    @Expose
    private String packagetype;

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }


    public String getCurrentstatus() {
        return currentstatus;
    }

    public void setCurrentstatus(String currentstatus) {
        this.currentstatus = currentstatus;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getSmartcard() {
        return smartcard;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCastype() {
        return castype;
    }

    public void setCastype(String castype) {
        this.castype = castype;
    }

    public String getPackagetype() {
        return packagetype;
    }

    public void setPackagetype(String packagetype) {
        this.packagetype = packagetype;
    }

}
