/*
 * Gson-mapped holder for a single JSON object; its "smartcard" key is read into, and written from,
 * smartCard.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartCardBySubId {

    @SerializedName("smartcard")
    @Expose
    private String smartCard;

    public String getSmartCard() {
        return smartCard;
    }

    public void setSmartCard(String smartCard) {
        this.smartCard = smartCard;
    }

}
