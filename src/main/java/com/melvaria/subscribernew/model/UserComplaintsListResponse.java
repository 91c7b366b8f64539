/*
 * Holds one complaint entry, filled by Gson from JSON through the @SerializedName keys and made
 * Parcelable so Android can pass it between components in a Parcel. writeToParcel flattens the
 * seven fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The two sequences must stay in step, or values land in the
 * wrong fields.
 */
package com.melvaria.subscribernew.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserComplaintsListResponse implements Parcelable {

    /**
     * id and complaint_id are separate keys; both are boxed Integer, so either may be null when
     * its key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer rowId;

    @SerializedName("smartcard")
    @Expose
    private String smartCard;

    @SerializedName("complaint_id")
    @Expose
    private Integer complaintId;


    @SerializedName("complaint_status")
    @Expose
    private String complaintStatus;


    @SerializedName("complaint_name")
    @Expose
    private String complaintName;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("complaint_date")
    @Expose
    private String complaintDate;

    public Integer getRowId() {
        return rowId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public String getSmartCard() {
        return smartCard;
    }

    public void setSmartCard(String smartCard) {
        this.smartCard = smartCard;
    }

    public Integer getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(Integer complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getComplaintName() {
        return complaintName;
    }

    public void setComplaintName(String complaintName) {
        this.complaintName = complaintName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits here since every field is an
        // Integer or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer fields because it records a type tag and so can carry
        // null, which a plain writeInt could not.
        dest.writeValue(this.rowId);
        dest.writeString(this.smartCard);
        dest.writeValue(this.complaintId);
        dest.writeString(this.complaintStatus);
        dest.writeString(this.complaintName);
        dest.writeString(this.description);
        dest.writeString(this.complaintDate);
    }

    public UserComplaintsListResponse() {
    }

    protected UserComplaintsListResponse(Parcel in) {
        // readValue returns an Object that must be cast back to Integer, and it yields null where
        // writeValue stored null.
        this.rowId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.smartCard = in.readString();
        this.complaintId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.complaintStatus = in.readString();
        this.complaintName = in.readString();
        this.description = in.readString();
        this.complaintDate = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays when
     * unparcelling.
     */
    public static final Parcelable.Creator<UserComplaintsListResponse> CREATOR = new Parcelable.Creator<UserComplaintsListResponse>() {
        @Override
        public UserComplaintsListResponse createFromParcel(Parcel source) {
            return new UserComplaintsListResponse(source);
        }

        @Override
        public UserComplaintsListResponse[] newArray(int size) {
            return new UserComplaintsListResponse[size];
        }
    };
}
