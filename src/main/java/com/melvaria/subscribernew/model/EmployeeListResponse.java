/*
 * Carries one employee record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes the six fields in a fixed order. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * sequences must always change together or fields will receive each other's values.
 */
package com.melvaria.subscribernew.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeListResponse implements Parcelable {

    @SerializedName("isactive")
    @Expose
    private String isactive;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("role")
    @Expose
    private String role;
    /**
     * The JSON key is spelled opertor_name, and Gson needs that exact spelling to fill this field.
     */
    @SerializedName("opertor_name")
    @Expose
    private String opertorName;
    @SerializedName("employee_id")
    @Expose
    private Integer employeeId;
    @SerializedName("employee_name")
    @Expose
    private String employeeName;

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getOpertorName() {
        return opertorName;
    }

    public void setOpertorName(String opertorName) {
        this.opertorName = opertorName;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isactive);
        dest.writeString(this.userid);
        dest.writeString(this.role);
        dest.writeString(this.opertorName);
        // writeValue is used instead of writeInt because employeeId is a boxed Integer that may be
        // null; writeValue stores a type tag, so a null id survives the round trip.
        dest.writeValue(this.employeeId);
        dest.writeString(this.employeeName);
    }

    /**
     * Leaves every field null, ready for Gson or a caller to fill through the setters.
     */
    public EmployeeListResponse() {
    }

    protected EmployeeListResponse(Parcel in) {
        this.isactive = in.readString();
        this.userid = in.readString();
        this.role = in.readString();
        this.opertorName = in.readString();
        // Reads back the tagged value that writeValue stored; the cast yields null when null was
        // written.
        this.employeeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.employeeName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds objects from a Parcel,
     * so it must stay public static final.
     */
    public static final Creator<EmployeeListResponse> CREATOR = new Creator<EmployeeListResponse>() {
        @Override
        public EmployeeListResponse createFromParcel(Parcel source) {
            return new EmployeeListResponse(source);
        }

        @Override
        public EmployeeListResponse[] newArray(int size) {
            return new EmployeeListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel contents include no file descriptors.
        return 0;
    }
}
