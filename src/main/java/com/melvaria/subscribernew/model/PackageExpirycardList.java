/*
 * Groups the customers under one package, read from JSON by Gson: the package id and name, a
 * sub_id, and the list of CustomerList entries. None of the fields carries @Expose.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageExpirycardList {

    /**
     * Primitive int, so a missing package_id reads as 0, as does a missing sub_id.
     */
    @SerializedName("package_id")
    private int packageid;


    @SerializedName("packagename")
    private String packagename;


    @SerializedName("sub_id")
    private int sub_id;

    /**
     * Starts as an empty list, so a response without the customer key still yields a list to
     * iterate. setCustomer replaces the reference rather than copying the list.
     */
    @SerializedName("customer")
    List<CustomerList> customer = new ArrayList<CustomerList>();



    public List<CustomerList> getCustomer() {
        return customer;
    }

    public void setCustomer(List<CustomerList> customer) {
        this.customer = customer;
    }


    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public int getPackageid() {
        return packageid;
    }

    public void setPackageid(int packageid) {
        this.packageid = packageid;
    }
}
