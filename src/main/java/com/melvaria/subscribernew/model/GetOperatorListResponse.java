/*
 * Maps one operator entry from a JSON reply through Gson: name, balance, id and a count, each read
 * and written by plain accessors.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOperatorListResponse {

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Expose
    @SerializedName("operator_name")
    private String operatorName;

    public String getOperatorbalance() {
        return operatorbalance;
    }

    public void setOperatorbalance(String operatorbalance) {
        this.operatorbalance = operatorbalance;
    }

    /**
     * The balance is kept as text; a JSON number is held as its digits, so convert it before
     * comparing or adding.
     */
    @Expose
    @SerializedName("balance")
    private String operatorbalance;

    public Integer getOperatorIdentity() {
        return operatorIdentity;
    }

    public void setOperatorIdentity(Integer operatorIdentity) {
        this.operatorIdentity = operatorIdentity;
    }

    /**
     * Integer, so it is null when operator_id is missing, and unboxing it into an int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("operator_id")
    private Integer operatorIdentity;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Expose
    @SerializedName("count")
    private Integer count;
}
