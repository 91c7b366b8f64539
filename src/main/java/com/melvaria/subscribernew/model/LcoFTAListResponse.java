/*
 * Maps one channel entry from JSON through Gson: name, product, channel, service and ts_ide ids,
 * and rate. It orders entries by channel name, so a list of them can be sorted with
 * Collections.sort.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LcoFTAListResponse implements Comparable<LcoFTAListResponse> {

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    @Expose
    @SerializedName("channel_name")
    private String channelname;

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    @Expose
    @SerializedName("product_id")
    private Integer productid;

    public Double getChannelrate() {
        return channelrate;
    }

    public void setChannelrate(Double channelrate) {
        this.channelrate = channelrate;
    }

    @Expose
    @SerializedName("channel_id")
    private Integer channelid;


    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    @Expose
    @SerializedName("service_id")
    private Integer serviceid;

    public Integer getServiceid() {
        return serviceid;
    }

    public void setServiceid(Integer serviceid) {
        this.serviceid = serviceid;
    }


    @Expose
    @SerializedName("ts_ide")
    private Integer tside;

    public Integer getTside() {
        return tside;
    }

    public void setTside(Integer tside) {
        this.tside = tside;
    }
    /**
     * Orders by String.compareTo on channelname, which compares UTF-16 code units
     * case-sensitively. For example, "Zee" (Z is 90) sorts before "abc" (a is 97). A null
     * channelname on either side throws NullPointerException.
     */
    @Override
    public int compareTo(LcoFTAListResponse lcoFTAListResponse) {
        return this.channelname.compareTo(lcoFTAListResponse.getChannelname());
    }

    /**
     * Declared after compareTo but bound to channel_rate like any other field; field order does
     * not affect the Gson mapping.
     */
    @Expose
    @SerializedName("channel_rate")
    private Double channelrate;
}
