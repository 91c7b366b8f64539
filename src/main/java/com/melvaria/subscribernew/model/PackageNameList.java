/*
 * Carries one package's pricing row from JSON: id, order id, name, rate, and the split into
 * operator amount, customer amount, commission and tax. Every numeric field is boxed, so any
 * getter can return null when its key was absent. Nothing here checks that the parts add up to the
 * rate.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageNameList {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * order_id is held apart from id; this class keeps both and relates them in no way.
     */
    @Expose
    @SerializedName("order_id")
    private Integer orderid;


    @Expose
    @SerializedName("package_rate")
    private Double packageRate;


    @Expose
    @SerializedName("package_name")
    private String packageName;






    @Expose
    @SerializedName("lco_amount")
    private Double lcoamount;


    @Expose
    @SerializedName("customer_amount")
    private Double customeramount;


    /**
     * The key is lco_commission while the Java name is lcoCommision. The SerializedName string,
     * not the field name, decides what Gson reads, so renaming the field is harmless but changing
     * the key is not.
     */
    @Expose
    @SerializedName("lco_commission")
    private Double lcoCommision;



    @Expose
    @SerializedName("tax")
    private Double tax;

    public Integer getOrderid() {
        return orderid;
    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }



    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getLcoCommision() {
        return lcoCommision;
    }

    public void setLcoCommision(Double lcoCommision) {
        this.lcoCommision = lcoCommision;
    }

    public Double getCustomeramount() {
        return customeramount;
    }

    public void setCustomeramount(Double customeramount) {
        this.customeramount = customeramount;
    }

    public Double getLcoamount() {
        return lcoamount;
    }

    public void setLcoamount(Double lcoamount) {
        this.lcoamount = lcoamount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public Double getPackageRate() {
        return packageRate;
    }

    public void setPackageRate(Double package_rate) {
        this.packageRate = package_rate;
    }


    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String package_name) {
        this.packageName = package_name;
    }
}
