/*
 * Holds an operator's balance and credit limit read from JSON by Gson, and lets the pair pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: both handle balance first, then credit_limit. CREATOR calls that constructor when the
 * system rebuilds the object from a Parcel.
 */
package com.melvaria.subscribernew.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorBalanceResponse implements Parcelable {

    /**
     * Boxed Double, so a key missing from the JSON stays null rather than 0.0; writeValue and
     * readValue carry that null through a Parcel.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("credit_limit")
    @Expose
    private Double credit_limit;

    /**
     * @return The balance
     */
    public Double getBalance() {
        return balance;
    }

    /**
     * @param balance The balance
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }
    /**
     * @return The credit_limit
     */
    public Double getCredit_limit() {
        return credit_limit;
    }

    /**
     * @param credit_limit The credit_limit
     */
    public void setCredit_limit(Double credit_limit) {
        this.credit_limit = credit_limit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.balance);
        dest.writeValue(this.credit_limit);
    }

    public OperatorBalanceResponse() {
    }

    /**
     * Reads in the same order writeToParcel wrote. Swapping the two reads, or adding a field on
     * one side only, would put values into the wrong fields.
     */
    protected OperatorBalanceResponse(Parcel in) {
        this.balance = (Double) in.readValue(Double.class.getClassLoader());
        this.credit_limit = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OperatorBalanceResponse> CREATOR = new Parcelable.Creator<OperatorBalanceResponse>() {
        @Override
        public OperatorBalanceResponse createFromParcel(Parcel source) {
            return new OperatorBalanceResponse(source);
        }

        @Override
        public OperatorBalanceResponse[] newArray(int size) {
            return new OperatorBalanceResponse[size];
        }
    };
}
