/*
 * Holds one customer registration form record as read by Gson. It covers the form id and
 * submission date, the employee and operator who handled it, the customer's names, father's name
 * and date of birth, and contact details. It also holds the install, billing, street and area
 * address fields, and the id and address proof names and numbers. There is no logic beyond getters
 * and setters. Several fields are declared below the accessors that use them; Java allows this,
 * and Gson maps by key, not by declaration order.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalListResponse {

    /**
     * Only id is numeric, and it is boxed, so it is null when the key is absent. Every other field
     * is a String, and dates such as form_submission_date and date_of_birth are kept as the raw
     * text sent.
     */
    @Expose
    @SerializedName("id")
    private Integer id;


    @Expose
    @SerializedName("form_submission_date")
    private String formSubmissionDate;


    @Expose
    @SerializedName("employee_name")
    private String employeeName;

    @Expose
    @SerializedName("father_name")
    private String fatherName;

    /**
     * customer_name_last is stored apart from customer_name; nothing here joins them, so any full
     * name must be built by the caller.
     */
    @Expose
    @SerializedName("customer_name_last")
    private String customerNameLast;


    @Expose
    @SerializedName("install_address")
    private String installAddress;


    @Expose
    @SerializedName("customer_name")
    private String customerName;


    @Expose
    @SerializedName("id_proof_name")
    private String idProofName;


    @Expose
    @SerializedName("id_proof_number")
    private String idProofNumber;


    @Expose
    @SerializedName("address_proof_name")
    private String addressProofName;


    /**
     * The CAS form id is kept as a String, so leading zeros or letters in it survive unchanged.
     */
    @Expose
    @SerializedName("cas_form_id")
    private String casFormId;

    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    @Expose
    @SerializedName("operator_name")
    private String operatorName;


    public String getCasFormId() {
        return casFormId;
    }

    public void setCasFormId(String casFormId) {
        this.casFormId = casFormId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    /**
     * Reads addressProofNumber, which is declared further down next to mobileNo.
     */
    public String getAddressProofNumber() {
        return addressProofNumber;
    }

    public void setAddressProofNumber(String addressProofNumber) {
        this.addressProofNumber = addressProofNumber;
    }


    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * Declared after the accessors that use it; its position has no effect on Java or on Gson.
     */
    @Expose
    @SerializedName("street_name")
    private String streetName;


    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String install_address) {
        this.installAddress = install_address;
    }



    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getCustomerNameLast() {
        return customerNameLast;
    }

    public void setCustomerNameLast(String customerNameLast) {
        this.customerNameLast = customerNameLast;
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

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }



    /**
     * Pairs with address_proof_name above: the proof's name and number arrive as separate keys and
     * are not checked against each other.
     */
    @Expose
    @SerializedName("address_proof_number")
    private String addressProofNumber;
    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("landline_number")
    private String landlineNumber;


    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String area_name) {
        this.areaName = area_name;
    }

    /**
     * area_name, street_name, install_address and billing_address arrive as separate keys; no
     * method combines them into a single address.
     */
    @Expose
    @SerializedName("area_name")
    private String areaName;


    @Expose
    @SerializedName("billing_address")
    private String billingAddress;



    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public String getFormSubmissionDate() {
        return formSubmissionDate;
    }

    public void setFormSubmissionDate(String formSubmissionDate) {
        this.formSubmissionDate = formSubmissionDate;
    }



    public String getIdProofName() {
        return idProofName;
    }


    /**
     * Setter parameters here use the JSON key spellings, which has no effect on how Gson fills the
     * field.
     */
    public void setIdProofName(String id_proof_name) {
        this.idProofName = id_proof_name;
    }

    public String getLandlineNumber() {
        return landlineNumber;
    }

    public void setLandlineNumber(String landline_number) {
        this.landlineNumber = landline_number;
    }

    public String getIdProofNumber() {
        return idProofNumber;
    }

    public void setIdProofNumber(String id_proof_number) {
        this.idProofNumber = id_proof_number;
    }

    public String getAddressProofName() {
        return addressProofName;
    }



    public void setAddressProofName(String address_proof_name) {
        this.addressProofName = address_proof_name;
    }


    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobile_no) {
        this.mobileNo = mobile_no;
    }


    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billing_address) {
        this.billingAddress = billing_address;
    }

}
