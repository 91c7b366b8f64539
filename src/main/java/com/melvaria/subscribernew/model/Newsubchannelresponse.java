/*
 * Holds a channel name and rate parsed by Gson; either is null when its key is missing.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Newsubchannelresponse {

    @SerializedName("channel_name")
    @Expose
    private String channelname;

    /**
     * The key here is "rate", not "channel_rate" as in the channel list models.
     */
    @SerializedName("rate")
    @Expose
    private Double rate;

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }
}
