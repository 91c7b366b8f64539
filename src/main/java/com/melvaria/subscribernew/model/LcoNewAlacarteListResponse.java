/*
 * Maps one alacarte channel entry from JSON through Gson, holding its name, rate, channel,
 * service, product and ts_ide ids, and customer and LCO amounts. It implements Comparable by
 * channel name, so a list of entries can be sorted with Collections.sort or List.sort. The
 * accessors only read or write single fields.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LcoNewAlacarteListResponse implements Comparable<LcoNewAlacarteListResponse>{

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    @Expose
    @SerializedName("channel_name")
    private String channelname;

    public Double getChannelrate() {
        return channelrate;
    }

    public void setChannelrate(Double channelrate) {
        this.channelrate = channelrate;
    }

    @Expose
    @SerializedName("channel_rate")
    private  Double channelrate;


    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    @Expose
    @SerializedName("channel_id")
    private Integer channelid;

    public Integer getServiceid() {
        return serviceid;
    }

    public void setServiceid(Integer serviceid) {
        this.serviceid = serviceid;
    }

    @Expose
    @SerializedName("service_id")
    private Integer serviceid;

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    @Expose
    @SerializedName("product_id")
    private Integer productid;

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

    /**
     * customer_amount and lco_amount are stored separately from channel_rate; nothing here derives
     * one from another, and each is null when its key is absent.
     */
    @Expose
    @SerializedName("customer_amount")
    private Double customeramount;

    @Expose
    @SerializedName("lco_amount")
    private Double lcoamount;

    /**
     * ts_ide is kept as an Integer and is null when the key is missing.
     */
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
     * Sorts by exact String comparison of channel names, and equal names give 0. "Colors" comes
     * before "colors" because 'C' is 67 and 'c' is 99. A null name on either side, or a null
     * argument, throws NullPointerException.
     */
    @Override
    public int compareTo(LcoNewAlacarteListResponse lcoNewAlacarteListResponse) {
        return this.channelname.compareTo(lcoNewAlacarteListResponse.getChannelname());
    }
}
