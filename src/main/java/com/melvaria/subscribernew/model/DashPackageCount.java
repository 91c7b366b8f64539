/*
 * Holds three String values that Gson reads from a JSON object under the keys addon, alacarte and
 * base, exposed through plain getters and setters.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashPackageCount {

    /**
     * Each value stays the String as sent, and a missing key leaves it null, so callers parse and
     * null-check before numeric use.
     */
    @SerializedName("addon")
    @Expose
    private String addon;
    @SerializedName("alacarte")
    @Expose
    private String alacarte;
    @SerializedName("base")
    @Expose
    private String base;

    public String getAddon() {
        return addon;
    }

    public void setAddon(String addon) {
        this.addon = addon;
    }

    public String getAlacarte() {
        return alacarte;
    }

    public void setAlacarte(String alacarte) {
        this.alacarte = alacarte;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }
}
