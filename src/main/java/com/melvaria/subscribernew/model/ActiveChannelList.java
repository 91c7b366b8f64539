package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An active product of a smartcard: name, type, plan days and expiry date, all as text. */
public class ActiveChannelList {
    @SerializedName("channel_name")
    @Expose
    private String mChannelname;
    @SerializedName("product_type")
    @Expose
    private String mProducType;
    @SerializedName("plan_days")
    @Expose
    private String mPlandays;
    @SerializedName("expiry_date")
    @Expose
    private String mexpiry_date;

    public String getmChannelname() {
        return mChannelname;
    }

    public String getmProducType() {
        return mProducType;
    }

    public String getmPlandays() {
        return mPlandays;
    }

    public String getMexpiry_date() {
        return mexpiry_date;
    }
}
