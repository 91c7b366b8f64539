/*
 * Keeps one lazily created instance per process, which screens use to pass lists of ids to each
 * other. Each setter stores the caller's list itself rather than a copy, so later changes the
 * caller makes are visible here. getCancelSubscriptionList likewise returns the live list. The
 * values are held only in memory, for as long as the process runs.
 */
package com.melvaria.subscribernew.helper;

import android.text.TextUtils;

import java.util.ArrayList;

/** Process-wide holder of the selections that screens hand to each other (packages, taxes, channel and cancel ids). */
public class AddSubscriberSendDetails {
    private static AddSubscriberSendDetails instance;

    /**
     * The lists start empty rather than null, so getaddonchannnelidString returns "" if it is
     * called before any setter.
     */
    private ArrayList<String> mPackageId = new ArrayList<>();
    private ArrayList<String> taxId = new ArrayList<>();
    private ArrayList<Integer> addonchannelid = new ArrayList<>();
    private ArrayList<Integer> channelproductname = new ArrayList<>();
    private ArrayList<Integer> cancelSubscriptionList = new ArrayList<>();

    /**
     * synchronized so that two threads calling this for the first time at once cannot create two
     * instances.
     */
    public static synchronized AddSubscriberSendDetails getInstance() {
        if (instance == null) {
            instance = new AddSubscriberSendDetails();
        }
        return instance;
    }

    public void setmPackageId(ArrayList<String> mPackageId) {
        this.mPackageId = mPackageId;
    }

    public void setTaxId(ArrayList<String> taxId) {
        this.taxId = taxId;
    }

    public void setAddonchannelid(ArrayList<Integer> addonchannelid) {
        this.addonchannelid = addonchannelid;
    }

    public void setChannelproductname(ArrayList<Integer> channelproductname) {
        this.channelproductname = channelproductname;
    }

    public ArrayList<Integer> getCancelSubscriptionList() {
        return cancelSubscriptionList;
    }

    public void setCancelSubscriptionList(ArrayList<Integer> cancelSubscriptionList) {
        this.cancelSubscriptionList = cancelSubscriptionList;
    }

    /** The stored "productId,packageType" entries joined by commas, e.g. "101,2,205,3". */
    public String getaddonchannnelidString() {
        return TextUtils.join(",", mPackageId);
    }
}
