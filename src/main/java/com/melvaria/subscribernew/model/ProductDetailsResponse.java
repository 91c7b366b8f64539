package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A package that can be ticked for a new subscriber; selected is list state only. */
public class ProductDetailsResponse {
    @SerializedName("package_name")
    @Expose
    private String packageName;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    private boolean selected;

    public String getPackageName() {
        return packageName;
    }

    public Integer getProductId() {
        return productId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
