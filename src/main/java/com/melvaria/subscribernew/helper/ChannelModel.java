/*
 * A product row that Gson fills from the package endpoints through the @SerializedName keys, or
 * that the adapters build with the six-argument constructor. It is passed between screens either
 * as a Parcelable or as a Serializable. The Parcelable side consists of the Parcel constructor,
 * CREATOR and writeToParcel, which must read and write the same fields in the same order. Only
 * selected has a setter.
 */
package com.melvaria.subscribernew.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A base, add-on or a-la-carte product row: Gson reply of the package endpoints, a cart row, and
 * passed between screens both as a Parcelable and as a Serializable. selected = the row can still be
 * added (its ADD button is enabled).
 */
public class ChannelModel implements Parcelable, Serializable {

    @SerializedName("product_id")
    @Expose
    private String mProductId;
    @SerializedName("package_type")
    @Expose
    private String mPackageType;
    @SerializedName("channel_name")
    @Expose
    private String mChannelName;
    @SerializedName("channel_rate")
    @Expose
    private String mChannelRate;
    @SerializedName("tax")
    @Expose
    private String mTax;
    @SerializedName("order_id")
    @Expose
    private String mOrderId;
    @SerializedName("discount_value")
    @Expose
    private String mDiscountValue;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    /**
     * The order is that of the cart rows ("id,rate,name,type,selected,tax"), which the adapters fill
     * from getmProductId, getmChannelRate, getmChannelName, getmPackageType, getSelected, getmTax.
     */
    public ChannelModel(String productId, String channelRate, String channelName, String packageType, boolean selected, String tax) {
        // mOrderId and mDiscountValue stay null when this constructor is used.
        this.mProductId = productId;
        this.mChannelRate = channelRate;
        this.mChannelName = channelName;
        this.mPackageType = packageType;
        this.selected = selected;
        this.mTax = tax;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: product id, package type,
     * name, rate, tax, order id, discount, and then selected as one byte. Adding or reordering a
     * field here without the same change in writeToParcel shifts every later field.
     */
    protected ChannelModel(Parcel in) {
        mProductId = in.readString();
        mPackageType = in.readString();
        mChannelName = in.readString();
        mChannelRate = in.readString();
        mTax = in.readString();
        mOrderId = in.readString();
        mDiscountValue = in.readString();
        selected = in.readByte() != 0;
    }

    /**
     * Required by Parcelable: Android uses this static CREATOR field to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<ChannelModel> CREATOR = new Creator<ChannelModel>() {
        @Override
        public ChannelModel createFromParcel(Parcel in) {
            return new ChannelModel(in);
        }

        @Override
        public ChannelModel[] newArray(int size) {
            return new ChannelModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mProductId);
        dest.writeString(mPackageType);
        dest.writeString(mChannelName);
        dest.writeString(mChannelRate);
        dest.writeString(mTax);
        dest.writeString(mOrderId);
        dest.writeString(mDiscountValue);
        // The boolean is written as the byte 1 or 0, and the Parcel constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public String getmProductId() {
        return mProductId;
    }

    public String getmPackageType() {
        return mPackageType;
    }

    public String getmChannelName() {
        return mChannelName;
    }

    public String getmChannelRate() {
        return mChannelRate;
    }

    public String getmTax() {
        return mTax;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public String getmDiscountValue() {
        return mDiscountValue;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
