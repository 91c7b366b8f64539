/*
 * Maps one addon package entry from JSON through Gson: id, name, rate and order id, each with a
 * plain accessor.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LcoAddonPackageResponse {

    public Integer getAddonid() {
        return addonid;
    }

    public void setAddonid(Integer addonid) {
        this.addonid = addonid;
    }

    /**
     * The keys Addon_id and Addonpackage_name start with a capital letter. Gson matches keys
     * case-sensitively, so a key sent as addon_id would not fill this field.
     */
    @Expose
    @SerializedName("Addon_id")
    private Integer addonid;

    public Integer getOrderid() {
        return orderid;
    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }

    @Expose
    @SerializedName("Addonpackage_name")
    private String addon_package_name;

    @Expose
    @SerializedName("addon_rate")
    private Double addon_package_rate;


    /**
     * Integer, so it is null when order_id is absent, and unboxing it then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("order_id")
    private Integer orderid;

    public String getAddon_package_name() {
        return addon_package_name;
    }

    public void setAddon_package_name(String addon_package_name) {
        this.addon_package_name = addon_package_name;
    }

    public Double getAddon_package_rate() {
        return addon_package_rate;
    }

    public void setAddon_package_rate(Double addon_package_rate) {
        this.addon_package_rate = addon_package_rate;
    }


}
