/*
 * Holds one due-date record that Gson reads from JSON: an id, a name, a due date kept as an
 * Integer and a default flag.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DueDateResponse {

    @SerializedName("due_id")
    @Expose
    private Integer dueId;
    @SerializedName("due_name")
    @Expose
    private String dueName;
    @SerializedName("due_date")
    @Expose
    private Integer dueDate;

    /**
     * The key isdefault fills the field named idDefault; as a Boolean it is null when the key is
     * absent, so if (getIdDefault()) would then throw NullPointerException.
     */
    @SerializedName("isdefault")
    @Expose
    private Boolean idDefault;

    public Integer getDueId() {
        return dueId;
    }

    public void setDueId(Integer dueId) {
        this.dueId = dueId;
    }

    public String getDueName() {
        return dueName;
    }

    public void setDueName(String dueName) {
        this.dueName = dueName;
    }

    public Integer getDueDate() {
        return dueDate;
    }

    public void setDueDate(Integer dueDate) {
        this.dueDate = dueDate;
    }

    public Boolean getIdDefault() {
        return idDefault;
    }

    public void setIdDefault(Boolean idDefault) {
        this.idDefault = idDefault;
    }
}
