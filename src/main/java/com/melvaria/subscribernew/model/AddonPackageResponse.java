/*
 * Gson maps each annotated key to a boxed field, so any key missing from the reply makes its
 * getter return null. isSelected has no annotation and starts false. Screens change it through
 * setSelected.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An add-on package offered for a smartcard, with its amounts; selected is list state only. */
public class AddonPackageResponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("order_id")
    @Expose
    private Integer orderid;
    @SerializedName("addonpackage_name")
    @Expose
    private String addon_package_name;
    @SerializedName("addon_rate")
    @Expose
    private Double addon_package_rate;
    @SerializedName("lco_amount")
    @Expose
    private Double lcoamount;
    @SerializedName("customer_amount")
    @Expose
    private Double customeramount;
    @SerializedName("tax")
    @Expose
    private Double tax;
    private boolean isSelected;

    /**
     * The Integer and Double getters can return null, so unboxing them, for example in arithmetic
     * on the amounts, throws NullPointerException when the key was absent.
     */
    public Integer getId() {
        return id;
    }

    public Integer getOrderid() {
        return orderid;
    }

    public String getAddon_package_name() {
        return addon_package_name;
    }

    public Double getAddon_package_rate() {
        return addon_package_rate;
    }

    public Double getLcoamount() {
        return lcoamount;
    }

    public Double getCustomeramount() {
        return customeramount;
    }

    public Double getTax() {
        return tax;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
