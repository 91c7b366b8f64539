/*
 * Holds one entry mapped by Gson from JSON, with an id, msoname, msoid, a url and a licence key,
 * each reached through a plain getter and setter that store values as received.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class msoresponse {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("msoname")
    @Expose
    private String msoname;
    /**
     * msoid is a String separate from the numeric id key, so compare it as text.
     */
    @SerializedName("msoid")
    @Expose
    private String msoid;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * licence_key is held as received, and nothing here checks or transforms it.
     */
    @SerializedName("licence_key")
    @Expose
    private String licencekey;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMsoname() {
        return msoname;
    }

    public void setMsoname(String msoname) {
        this.msoname = msoname;
    }

    public String getMsoid() {
        return msoid;
    }

    public void setMsoid(String msoid) {
        this.msoid = msoid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLicencekey() {
        return licencekey;
    }

    public void setLicencekey(String licencekey) {
        this.licencekey = licencekey;
    }
}
