/*
 * Describes one channel entry that Gson reads from JSON, with ids, a rate, and creation and expiry
 * date strings. It also keeps a selection flag that callers toggle through isSelected and
 * setSelected.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExistsAlacarteListResponse {

    @SerializedName("channel_name")
    @Expose
    private String channelname ;
    @SerializedName("product_id")
    @Expose
    private Integer productid ;
    /**
     * The rate is a boxed Double, so it is null when channel_rate is missing and must be checked
     * before arithmetic.
     */
    @SerializedName("channel_rate")
    @Expose
    private Double channelrate ;
    @SerializedName("channel_id")
    @Expose
    private Integer channelid ;
    @SerializedName("service_id")
    @Expose
    private Integer serviceid ;
    /**
     * Both dates stay as the raw strings from the JSON, and nothing here parses or compares them.
     */
    @SerializedName("created_date")
    @Expose
    private String createddate ;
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
