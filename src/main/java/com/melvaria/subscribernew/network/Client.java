/*
 * Keeps a static, insertion-ordered registry of Client entries keyed by product id. Each entry
 * forwards update, completion and error events to its own CallBack. Constructing a Client
 * registers it, and disposeAll empties the registry.
 */
package com.melvaria.subscribernew.network;

import java.util.LinkedHashMap;

public class Client {
    public interface CallBack {
        void onUpdate(Post post);

        void onUpdateComplete();
        void onError();
    }
    private String expirydate;
    private double days;
    public double getDays() {
        return days;
    }

    public void setDays(double days) {
        this.days = days;
    }


    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public String getCasid() {
        return casid;
    }

    private String casid;

    /**
     * This map is shared by every instance. Putting an existing key replaces the stored Client but
     * keeps that key's original iteration position.
     */
    public static LinkedHashMap<String, Client> sClientMap = new LinkedHashMap<>();

    private String productId;

    private String productType;
    private CallBack mCallBack;

    private int currentElement;



    /**
     * The constructor registers this instance under productId, so a second Client with the same id
     * evicts the first.
     */
    public Client(String productId, String productType,CallBack mCallBack,String casid,String expirydate,double days) {
        this.productId = productId;
        this.mCallBack = mCallBack;
        this.productType = productType;
        this.casid = casid;
        this.expirydate = expirydate;
        this.days = days;
        sClientMap.put(this.productId, this);
    }

    /**
     * This delegates with empty strings and zero days, so each Client built this way replaces the
     * previous one under the same key.
     */
    public Client(CallBack mCallBack){
        this("","",mCallBack,"","",0);
    }

    public static void disposeAll() {
        sClientMap.clear();
    }


    public String getProductType() {
        return productType;
    }

    public String getProductId() {
        return productId;
    }


    public static LinkedHashMap<String, Client> getPostMap() {
        return sClientMap;
    }


    /**
     * These forwarders lock this instance, so one Client delivers its events to its CallBack one
     * at a time.
     */
    public synchronized void onUpdateReceived(Post post) {
        mCallBack.onUpdate(post);
    }

    public synchronized void onCompletionReceived() {
        mCallBack.onUpdateComplete();
    }
    public synchronized void onError() {
        mCallBack.onError();
    }
}
