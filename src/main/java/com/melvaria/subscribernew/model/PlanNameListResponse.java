/*
 * Gson model of one recharge plan read from plan_name, days and plan_id; days and plan id are
 * boxed Integers, so a missing or null key leaves them null and unboxing them would throw.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A recharge plan: name, validity in days and plan id. */
public class PlanNameListResponse {
    @SerializedName("plan_name")
    @Expose
    private String planName;
    @SerializedName("days")
    @Expose
    private Integer days;
    @SerializedName("plan_id")
    @Expose
    private Integer planid;

    public String getPlanName() {
        return planName;
    }

    public Integer getDays() {
        return days;
    }

    public Integer getPlanid() {
        return planid;
    }
}
