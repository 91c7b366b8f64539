/*
 * Gson data holder for one retailer record from a JSON list; it maps keys such as "Retailer_name"
 * and "contactnumber1" onto sublco-named fields, and its accessors only read or replace them.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubLcoListResponse {

    /**
     * Gson matches keys case-sensitively, so "Retailer_name" and "Retailer_id" must keep their
     * capital R for these fields to be filled.
     */
    @SerializedName("Retailer_name")
    @Expose
    private String sublconame;
    /**
     * contactnumber1 and contactnumber2 are Strings, so any leading 0 or + is kept as sent.
     */
    @SerializedName("contactnumber1")
    @Expose
    private String sublcomobileno;
    @SerializedName("contactnumber2")
    @Expose
    private String sublcoaltermobileno;
    @SerializedName("address")
    @Expose
    private String sublcoaddress;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * This field name starts with a capital letter. The setter assigns it without this. because
     * its parameter, retailerId, differs in case and so does not shadow it.
     */
    @SerializedName("Retailer_id")
    @Expose
    private Integer RetailerId;

    public String getSublconame() {
        return sublconame;
    }

    public void setSublconame(String sublconame) {
        this.sublconame = sublconame;
    }

    public String getSublcomobileno() {
        return sublcomobileno;
    }

    public void setSublcomobileno(String sublcomobileno) {
        this.sublcomobileno = sublcomobileno;
    }

    public String getSublcoaltermobileno() {
        return sublcoaltermobileno;
    }

    public void setSublcoaltermobileno(String sublcoaltermobileno) {
        this.sublcoaltermobileno = sublcoaltermobileno;
    }

    public String getSublcoaddress() {
        return sublcoaddress;
    }

    public void setSublcoaddress(String sublcoaddress) {
        this.sublcoaddress = sublcoaddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getRetailerId() {
        return RetailerId;
    }

    public void setRetailerId(Integer retailerId) {
        RetailerId = retailerId;
    }

}
