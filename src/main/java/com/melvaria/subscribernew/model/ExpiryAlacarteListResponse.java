/*
 * Describes one channel entry that Gson reads from JSON. It has the same channel fields as
 * ExistsAlacarteListResponse plus the customer_amount, lco_amount and tax values. A selection
 * flag, set through setSelected, sits alongside them.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpiryAlacarteListResponse {

    @SerializedName("channel_name")
    @Expose
    private String channelname ;
    @SerializedName("product_id")
    @Expose
    private Integer productid ;
    @SerializedName("channel_rate")
    @Expose
    private Double channelrate ;
    @SerializedName("channel_id")
    @Expose
    private Integer channelid ;
    @SerializedName("service_id")
    @Expose
    private Integer serviceid ;
    @SerializedName("created_date")
    @Expose
    private String createddate ;
    /**
     * The three amounts are boxed Double, so each is null when its key is absent; adding tax to
     * customeramount, for example, throws NullPointerException on unboxing if either is missing.
     */
    @SerializedName("customer_amount")
    @Expose
    private Double customeramount ;
    @SerializedName("lco_amount")
    @Expose
    private Double lcoamount ;
    @SerializedName("tax")
    @Expose
    private Double tax ;

    /**
     * expiry_date is kept as a raw string, and nothing here parses or compares dates.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expirydate ;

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

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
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

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
