/*
 * Gson model of one street row: area name, street name and is_delete. The flag is a boxed Boolean,
 * so getIsDelete returns null when the key is missing, and testing it in an if would throw.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A street of an area, with its deleted flag. */
public class StreetSettingsResponse {
    @SerializedName("area_name")
    @Expose
    private String areaName;
    @SerializedName("street_name")
    @Expose
    private String streetName;
    @SerializedName("is_delete")
    @Expose
    private Boolean isDelete;

    public String getAreaName() {
        return areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }
}
