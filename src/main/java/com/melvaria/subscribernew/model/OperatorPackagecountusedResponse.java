/*
 * Describes subscriber counts for one package as read by Gson: package name and id, active and
 * deactive counts, and the CAS type. The counts stay strings exactly as sent, so callers must
 * parse them before doing arithmetic and must handle null when a key is absent.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorPackagecountusedResponse {

    @Expose
    @SerializedName("package_name")
    private String packagename;
    @Expose
    @SerializedName("package_id")
    private String packageid;
    /**
     * Stored as a String, not a number: "12" must go through Integer.parseInt, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    @Expose
    @SerializedName("deactive_count")
    private String deactivecount;
    @Expose
    @SerializedName("active_count")
    private String activecount;

    @Expose
    @SerializedName("castype")
    private String  castype;

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getDeactivecount() {
        return deactivecount;
    }

    public void setDeactivecount(String deactivecount) {
        this.deactivecount = deactivecount;
    }

    public String getActivecount() {
        return activecount;
    }

    public void setActivecount(String activecount) {
        this.activecount = activecount;
    }

    public String getCastype() {
        return castype;
    }

    public void setCastype(String castype) {
        this.castype = castype;
    }


}
