/*
 * Gson model of one product row of a smartcard, filled from the reply's snake_case keys and read
 * through getters only. Dates stay as the strings the server sent; nothing here parses them.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A smartcard's product row: subscriber id, product, rate and its start and end dates. */
public class ProductListResponse {
    /**
     * A primitive int, so a missing sub_id reads as 0, while a missing rate below stays a null
     * Double.
     */
    @SerializedName("sub_id")
    @Expose
    private int subId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public int getSubId() {
        return subId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getRate() {
        return rate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
