/*
 * Mutable holder of one transaction, filled value by value through setters that accept whatever
 * they are given, with no checks linking the fields. The raw JsonObject in data is transient. Java
 * serialization skips it, and Gson also leaves transient fields out by default, so a serialized or
 * Gson-converted copy loses it while the other nine fields remain.
 */
package com.et.reader.models;

import com.google.gson.JsonObject;

/**
 * One Welraro recharge/bill transaction shown in the transaction history, copied from the SDK's
 * transaction.
 */
public class WelraroTransactionDetailModel extends BusinessObject {

    /**
     * A fixed version id keeps serialized copies readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String merchant;
    private String id;
    /**
     * A float holds about seven significant decimal digits.
     */
    private float amount;
    private String createdAt;
    private transient JsonObject data;
    private int businessId;
    private String businessName;
    /**
     * purchaseStatus is a raw int. inProgressPurchaseStatus is stored separately, and the setters
     * do not keep the two in step.
     */
    private int purchaseStatus;
    private boolean inProgressPurchaseStatus;
    private String referenceNo;

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public boolean isInProgressPurchaseStatus() {
        return inProgressPurchaseStatus;
    }

    public void setInProgressPurchaseStatus(boolean inProgressPurchaseStatus) {
        this.inProgressPurchaseStatus = inProgressPurchaseStatus;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }
}
