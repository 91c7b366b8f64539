/*
 * Flat Gson data holder for one smart-card record taken from a JSON response. Gson fills each
 * field by reflection from the JSON key named in its @SerializedName, and each getter or setter
 * only reads or replaces that one field. No method computes or checks anything, so a key absent
 * from the JSON leaves its field null, including the Integer, Double and Boolean ones. The order
 * in which fields and accessors are declared has no effect on mapping, because Gson matches by
 * key, not by position.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartCardListResponse {

    @SerializedName("id_proof_name")
    @Expose
    private String idProofName;
    @SerializedName("id_proof_number")
    @Expose
    private String idProofNumber;
    @SerializedName("smartcard")
    @Expose
    private String smartcard;
    /**
     * Held as a String, so a value such as "0123" keeps its leading zero; an Integer field would
     * turn it into 123.
     */
    @SerializedName("pin_number")
    @Expose
    private String pinNumber;
    @SerializedName("installation_address")
    @Expose
    private String installationAddress;
    /**
     * Boxed Integer: it is null when area_id is missing, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("area_id")
    @Expose
    private Integer areaId;
    @SerializedName("operator_id")
    @Expose
    private Integer operatorId;
    @SerializedName("street_name")
    @Expose
    private String streetName;
    @SerializedName("sub_accounts_id")
    @Expose
    private Integer subAccountsId;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("pvr_status")
    @Expose
    private String pvrStatus;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("subscriber_last_name")
    @Expose
    private String subscriberLastName;
    @SerializedName("subscriber_name")
    @Expose
    private String subscriberName;
    /**
     * A Double rather than a double, so a missing package_rate reads as null, not 0.0; code that
     * formats or sums rates has to check for null first.
     */
    @SerializedName("package_rate")
    @Expose
    private Double packageRate;

    /**
     * expiry_status and smartcard_status arrive as raw strings, with no values checked or
     * converted here, so any comparison must match the server's text exactly.
     */
    @SerializedName("expiry_status")
    @Expose
    private String expirystatus;

    /**
     * The three package counts are Strings, not numbers, so arithmetic on them needs
     * Integer.parseInt or similar, which throws NumberFormatException for null or for text such as
     * "two".
     */
    @SerializedName("base_count")
    @Expose
    private String basecount;

    @SerializedName("addon_count")
    @Expose
    private String addoncount;

    @SerializedName("alacarte_count")
    @Expose
    private String alacartecount;

    public String getExpirystatus() {
        return expirystatus;
    }

    public void setExpirystatus(String expirystatus) {
        this.expirystatus = expirystatus;
    }

    public String getBasecount() {
        return basecount;
    }

    public void setBasecount(String basecount) {
        this.basecount = basecount;
    }

    public String getAddoncount() {
        return addoncount;
    }

    public void setAddoncount(String addoncount) {
        this.addoncount = addoncount;
    }

    public String getAlacartecount() {
        return alacartecount;
    }

    public void setAlacartecount(String alacartecount) {
        this.alacartecount = alacartecount;
    }

    /**
     * A String from smartcard_status, kept apart from the Integer status field further down, which
     * comes from the plain "status" key.
     */
    @SerializedName("smartcard_status")
    @Expose
    private String smartcardstatus;

    @SerializedName("cas_name")
    @Expose
    private String casname;

    /**
     * casid and casname come from independent keys, and nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("cas_id")
    @Expose
    private Integer casid;

    @SerializedName("area_name")
    @Expose
    private String areaName;
    /**
     * box_id is a String, so box identifiers that contain letters or leading zeros are kept
     * exactly as sent.
     */
    @SerializedName("box_id")
    @Expose
    private String boxId;



    @SerializedName("street_id")
    @Expose
    private Integer streetId;
    @SerializedName("operator_name")
    @Expose
    private String operatorName;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    /**
     * forceMsg and pvr are boxed Booleans, so an absent key gives null and if (getPvr()) then
     * throws NullPointerException; Boolean.TRUE.equals(...) avoids that when the key may be
     * missing.
     */
    @SerializedName("force_msg")
    @Expose
    private Boolean forceMsg;
    @SerializedName("form_submission_date")
    @Expose
    private String formSubmissionDate;
    @SerializedName("pvr")
    @Expose
    private Boolean pvr;
    /**
     * An Integer here, while SmartCardTotalResponse maps its own "status" key to a String; a JSON
     * string such as "active" in this field makes Gson's parse fail.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Phone numbers are Strings, so a leading + or 0 survives: "09876" stays "09876".
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("employee_name")
    @Expose
    private String employeeName;
    @SerializedName("father_name")
    @Expose
    private String fatherName;
    @SerializedName("addonpackage_name")
    @Expose
    private String addonpackageName;
    /**
     * date_of_birth, expiry_date and form_submission_date stay as the server's text, and nothing
     * here parses them, so any assumption about their format lives in the caller.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("address_proof_name")
    @Expose
    private String addressProofName;
    @SerializedName("address_proof_number")
    @Expose
    private String addressProofNumber;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("landline_no")
    @Expose
    private String landlineNo;

    public String getSmartcardstatus() {
        return smartcardstatus;
    }

    public void setSmartcardstatus(String smartcardstatus) {
        this.smartcardstatus = smartcardstatus;
    }

    public String getCasname() {
        return casname;
    }

    public void setCasname(String casname) {
        this.casname = casname;
    }

    public Integer getCasid() {
        return casid;
    }

    public void setCasid(Integer casid) {
        this.casid = casid;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public Integer getSubAccountsId() {
        return subAccountsId;
    }

    public void setSubAccountsId(Integer subAccountsId) {
        this.subAccountsId = subAccountsId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getLandlineNo() {
        return landlineNo;
    }

    public void setLandlineNo(String landlineNo) {
        this.landlineNo = landlineNo;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Integer getStreetId() {
        return streetId;
    }

    public void setStreetId(Integer streetId) {
        this.streetId = streetId;
    }

    public Boolean getForceMsg() {
        return forceMsg;
    }

    public void setForceMsg(Boolean forceMsg) {
        this.forceMsg = forceMsg;
    }

    public String getFormSubmissionDate() {
        return formSubmissionDate;
    }

    public void setFormSubmissionDate(String formSubmissionDate) {
        this.formSubmissionDate = formSubmissionDate;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getIdProofName() {
        return idProofName;
    }

    public void setIdProofName(String idProofName) {
        this.idProofName = idProofName;
    }

    public String getIdProofNumber() {
        return idProofNumber;
    }

    public void setIdProofNumber(String idProofNumber) {
        this.idProofNumber = idProofNumber;
    }

    public String getPinNumber() {
        return pinNumber;
    }

    public void setPinNumber(String pinNumber) {
        this.pinNumber = pinNumber;
    }

    public String getAddonpackageName() {
        return addonpackageName;
    }

    public void setAddonpackageName(String addonpackageName) {
        this.addonpackageName = addonpackageName;
    }

    public String getInstallationAddress() {
        return installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    public String getAddressProofName() {
        return addressProofName;
    }

    public void setAddressProofName(String addressProofName) {
        this.addressProofName = addressProofName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Boolean getPvr() {
        return pvr;
    }

    public void setPvr(Boolean pvr) {
        this.pvr = pvr;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAddressProofNumber() {
        return addressProofNumber;
    }

    public void setAddressProofNumber(String addressProofNumber) {
        this.addressProofNumber = addressProofNumber;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public String getPvrStatus() {
        return pvrStatus;
    }

    public void setPvrStatus(String pvrStatus) {
        this.pvrStatus = pvrStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSubscriberLastName() {
        return subscriberLastName;
    }

    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Reads the "smartcard" key, but the field is smartcard here and smartCard in
     * SmartCardBySubId, so the two classes use different accessor names for the same key.
     */
    public String getSmartcard() {
        return smartcard;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    /**
     * Returns the boxed value as stored, so getPackageRate() * 2 fails with NullPointerException
     * when package_rate was absent.
     */
    public Double getPackageRate() {
        return packageRate;
    }

    public void setPackageRate(Double packageRate) {
        this.packageRate = packageRate;
    }

}
