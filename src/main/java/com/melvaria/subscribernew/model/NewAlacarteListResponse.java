/*
 * Holds one à la carte channel offer that Gson parses from JSON: ids, rate, customer and LCO
 * amounts and tax, plus a selection flag the caller keeps. Every numeric field is boxed, so any of
 * them may be null when its key is absent.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewAlacarteListResponse {


    /**
     * Boxed Double, so a missing "customer_amount" gives null, and unboxing it into a double then
     * throws.
     */
    @SerializedName("customer_amount")
    @Expose
    private Double customeramount;

    /**
     * Filled from the key "ts_ide"; the field name follows that key, so keep both in step when
     * renaming.
     */
    @SerializedName("ts_ide")
    @Expose
    private Integer tside;
    @SerializedName("service_id")
    @Expose
    private Integer serviceid;
    @SerializedName("channel_id")
    @Expose
    private Integer channelid;
    @SerializedName("channel_rate")
    @Expose
    private Double channelrate;
    @SerializedName("channel_name")
    @Expose
    private String channelname;
    @SerializedName("product_id")
    @Expose
    private Integer productid;


    @SerializedName("lco_amount")
    @Expose
    private Double lcoamount;
    /**
     * Filled from the key "tax"; the field name differs from the key.
     */
    @SerializedName("tax")
    @Expose
    private Double taxamount;


    /**
     * Has no annotation, so it is not bound to a named JSON key; it starts false after parsing and
     * is changed through setSelected.
     */
    private boolean isSelected;


    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    public Double getChannelrate() {
        return channelrate;
    }

    public void setChannelrate(Double channelrate) {
        this.channelrate = channelrate;
    }

    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    public Integer getServiceid() {
        return serviceid;
    }

    public void setServiceid(Integer serviceid) {
        this.serviceid = serviceid;
    }

    public Integer getTside() {
        return tside;
    }

    public void setTside(Integer tside) {
        this.tside = tside;
    }

    public Double getCustomeramount() {
        return customeramount;
    }

    public void setCustomeramount(Double customeramount) {
        this.customeramount = customeramount;
    }

    public Double getLcoamount() {
        return lcoamount;
    }

    public void setLcoamount(Double lcoamount) {
        this.lcoamount = lcoamount;
    }

    public Double getTaxamount() {
        return taxamount;
    }

    public void setTaxamount(Double taxamount) {
        this.taxamount = taxamount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Assigns the field directly, since the parameter name differs and no this qualifier is
     * needed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
