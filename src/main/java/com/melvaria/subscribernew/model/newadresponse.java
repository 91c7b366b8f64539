/*
 * Holds one ad entry mapped by Gson from JSON, with a name, ad_url, site_url and a numeric ad_id,
 * each kept as received and reached through getter and setter pairs. The no-argument constructor
 * lets Gson build instances.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newadresponse {

    @SerializedName("ad_name")
    @Expose
    private String mAdname;
    @SerializedName("ad_url")
    @Expose
    private String mAdurl;

    /**
     * ad_id is a boxed Integer, so a missing key reads back as null rather than 0.
     */
    @SerializedName("ad_id")
    @Expose
    private Integer mAdid;

    @SerializedName("site_url")
    @Expose
    private String mSiteUrl;


    /**
     * No args constructor for use in serialization
     */
    public newadresponse() {
    }

    public String getmAdname() {
        return mAdname;
    }

    public void setmAdname(String mAdname) {
        this.mAdname = mAdname;
    }

    public String getmAdurl() {
        return mAdurl;
    }

    public void setmAdurl(String mAdurl) {
        this.mAdurl = mAdurl;
    }

    public Integer getmAdid() {
        return mAdid;
    }

    public void setmAdid(Integer mAdid) {
        this.mAdid = mAdid;
    }

    public String getmSiteUrl() {
        return mSiteUrl;
    }

    public void setmSiteUrl(String mSiteUrl) {
        this.mSiteUrl = mSiteUrl;
    }
}
