/*
 * Holds four policy texts parsed from JSON by Gson, each annotation tying one JSON key to one
 * private string. Nothing is checked or defaulted here, so a key missing from the payload leaves
 * its field null and the matching getter returns null.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LcoPrivacyPolicy  {

    @SerializedName("refund_policy")
    @Expose
    private String mRefundPolicy;
    /**
     * Gson matches the key exactly, so this field fills only from "cancelpolicy", whatever the
     * getter is called.
     */
    @SerializedName("cancelpolicy")
    @Expose
    private String mCancelSubscribation;
    @SerializedName("privacy_policy")
    @Expose
    private String mPrivacypolicy;
    /**
     * The key contains an ampersand; it must match the payload's key exactly, or the terms text
     * stays null.
     */
    @SerializedName("terms&condition")
    @Expose
    private String mterms;

    public String getmRefundPolicy() {
        return mRefundPolicy;
    }

    public void setmRefundPolicy(String mRefundPolicy) {
        this.mRefundPolicy = mRefundPolicy;
    }

    public String getmCancelSubscribation() {
        return mCancelSubscribation;
    }

    public void setmCancelSubscribation(String mCancelSubscribation) {
        this.mCancelSubscribation = mCancelSubscribation;
    }

    public String getmPrivacypolicy() {
        return mPrivacypolicy;
    }

    public void setmPrivacypolicy(String mPrivacypolicy) {
        this.mPrivacypolicy = mPrivacypolicy;
    }

    public String getMterms() {
        return mterms;
    }

    public void setMterms(String mterms) {
        this.mterms = mterms;
    }
}
