/*
 * Gson data holder for one subscriber billing row: due, paid, balance, discount and tax amounts,
 * the due month and year, and the customer the row belongs to. Each accessor plainly gets or sets
 * its own field. No amount is derived from another here, so any relation between the totals comes
 * from the server.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberBillResponse {

    /**
     * sub_id is an Integer and is null if the key is absent.
     */
    @SerializedName("sub_id")
    @Expose
    private Integer subId;
    /**
     * Every amount is a boxed Double, so a missing key yields null, and expressions such as
     * getTotalDueAmount() - getPaidAmount() throw NullPointerException unless null is handled
     * first.
     */
    @SerializedName("total_due_amount")
    @Expose
    private Double totalDueAmount;
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("month_due_amount")
    @Expose
    private Double monthDueAmount;
    @SerializedName("paid_amount")
    @Expose
    private Double paidAmount;
    @SerializedName("previous_due_amount")
    @Expose
    private Double previousDueAmount;
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("discount")
    @Expose
    private Double discount;
    /**
     * dueYear and dueMonth are separate Integers with no range check here; combining them into a
     * date is left to the caller.
     */
    @SerializedName("due_year")
    @Expose
    private Integer dueYear;
    /**
     * paidDate is raw text from paid_date and is not parsed here.
     */
    @SerializedName("paid_date")
    @Expose
    private String paidDate;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    @SerializedName("due_month")
    @Expose
    private Integer dueMonth;

    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Integer getSubId() {
        return subId;
    }

    public void setSubId(Integer subId) {
        this.subId = subId;
    }

    public Double getTotalDueAmount() {
        return totalDueAmount;
    }

    public void setTotalDueAmount(Double totalDueAmount) {
        this.totalDueAmount = totalDueAmount;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public Double getMonthDueAmount() {
        return monthDueAmount;
    }

    public void setMonthDueAmount(Double monthDueAmount) {
        this.monthDueAmount = monthDueAmount;
    }

    public Double getPreviousDueAmount() {
        return previousDueAmount;
    }

    public void setPreviousDueAmount(Double previousDueAmount) {
        this.previousDueAmount = previousDueAmount;
    }

    public Integer getDueYear() {
        return dueYear;
    }

    public void setDueYear(Integer dueYear) {
        this.dueYear = dueYear;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Integer getDueMonth() {
        return dueMonth;
    }

    public void setDueMonth(Integer dueMonth) {
        this.dueMonth = dueMonth;
    }

    /**
     * Returns the value as received; this class does not decide whether the discount is already
     * taken off the balance or the totals.
     */
    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

}
