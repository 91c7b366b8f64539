/*
 * Holds one add-on channel entry parsed by Gson: product id, channel id, rate and name. Boxed
 * fields stay null when their keys are missing.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Newaddonchannellist {
    /**
     * The product id is read as a string here, unlike the Integer product id in
     * NewAlacarteListResponse.
     */
    @SerializedName("product_id")
    @Expose
    private String productid;


    @SerializedName("channel_id")
    @Expose
    private Integer channelid;

    /**
     * Filled from "channel_rate"; the field is named rate.
     */
    @SerializedName("channel_rate")
    @Expose
    private Double rate;

    @SerializedName("channel_name")
    @Expose
    private String channelname;

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }
}
