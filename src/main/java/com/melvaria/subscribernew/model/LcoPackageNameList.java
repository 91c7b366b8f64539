/*
 * Maps one package entry from a JSON list through Gson, keeping its id, order id, rate and name
 * behind plain getters and setters.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LcoPackageNameList {

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Expose
    @SerializedName("id")
    private Integer id;

    public Integer getOrderid() {
        return orderid;
    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }

    /**
     * id and order_id are separate keys; each is null when absent, so unbox them only after a null
     * check.
     */
    @Expose
    @SerializedName("order_id")
    private Integer orderid;

    public Double getPackageRate() {
        return packageRate;
    }

    public void setPackageRate(Double packageRate) {
        this.packageRate = packageRate;
    }

    /**
     * package_rate is a Double, so a missing rate comes back as null rather than 0.0.
     */
    @Expose
    @SerializedName("package_rate")
    private Double packageRate;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Expose
    @SerializedName("package_name")
    private String packageName;
}
