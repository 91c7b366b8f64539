/*
 * Supplies active, deactive and new subscriber counts read by Gson, returned as Float values. Each
 * getter converts the stored Integer on every call, so a count whose key was absent makes its
 * getter throw NullPointerException.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PieChartResponse {
    @Expose
    @SerializedName("active_count")
    private Integer activeCount;
    @Expose
    @SerializedName("deactive_count")
    private Integer deactiveCount;
    @Expose
    @SerializedName("new_count")
    private Integer newCount;

    public Float getNewCount() {
        return newCount.floatValue();
    }

    public void setNewCount(Integer newCount) {
        this.newCount = newCount;
    }

    /**
     * For active_count 12 this returns 12.0f; the conversion is exact for counts up to 16,777,216.
     */
    public Float getActiveCount() {
        return activeCount.floatValue();
    }

    public void setActiveCount(Integer activeCount) {
        this.activeCount = activeCount;
    }

    public Float getDeactiveCount() {
        return deactiveCount.floatValue();
    }

    public void setDeactiveCount(Integer deactiveCount) {
        this.deactiveCount = deactiveCount;
    }
}
