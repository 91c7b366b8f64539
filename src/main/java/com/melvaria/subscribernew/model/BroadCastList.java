/*
 * Gson model of one broadcaster, mapping broadcaster_id and broadcaster_name onto read-only
 * fields; both stay null when the reply lacks their keys.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A broadcaster (channel owner): id and name. */
public class BroadCastList {
    @SerializedName("broadcaster_id")
    @Expose
    private String mBroadCastId;
    @SerializedName("broadcaster_name")
    @Expose
    private String mBroadCastname;

    public String getmBroadCastId() {
        return mBroadCastId;
    }

    public String getmBroadCastname() {
        return mBroadCastname;
    }
}
