/*
 * Carries one package's server reply and its position in the batch from NetworkTask to a client
 * handler. ServiceThread flattens it into a message Bundle and rebuilds it on its own thread, so
 * every field must survive that round trip.
 */
package com.melvaria.subscribernew.network;

public class Post {

    private String productId, productType, response, casid, expirydate, days;
    private int count, currentCount;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getExpirydate() {

        return expirydate;
    }

    public String getCasid(){
        return casid;
    }

    public void setCasid(String casid){
        this.casid = casid;
    }


    /**
     * The arguments after currentCount are casid, expiry date and days, in that order. count is
     * the size passed by the sender, and currentCount is the zero-based index of this entry within
     * it.
     */
    public Post(String productId, int count, String productType, String response, int currentCount, String casid
            , String expiryDate, String days) {
        this.productId = productId;
        this.count = count;
        this.productType = productType;
        this.response = response;
        this.currentCount = currentCount;
        this.casid = casid;
        this.expirydate = expiryDate;
        this.days = days;
    }

    public int getCurrentCount() {
        return currentCount;
    }


    public String getProductId() {
        return productId;
    }

    public int getCount() {
        return count;
    }

    public String getProductType() {
        return productType;
    }

    public String getResponse() {
        return response;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
