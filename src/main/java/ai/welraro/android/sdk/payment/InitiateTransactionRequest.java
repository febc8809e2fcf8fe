/*
 * Request body for starting a transaction, serialized by Gson, with snake_case keys given by
 * SerializedName for the multi-word fields. Each fluent setter stores one value and returns this,
 * so a request is built by chaining calls. Fields never set keep Java defaults, null or 0, and
 * Gson by default leaves null fields out of the JSON. Payment sources and an optional coupon are
 * nested as their own serialized objects.
 */
package ai.welraro.android.sdk.payment;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Keep
class InitiateTransactionRequest {

    /**
     * The only transactionType values defined here, 1 and 3, meant for the TransactionType-marked
     * parameter.
     */
    public static final int TRANSACTION_TYPE_AUTO = 1;
    public static final int TRANSACTION_TYPE_ADD_TO_WALLET = 3;

    private float amount;
    private String merchant;
    private String hash;
    @SerializedName("business_id")
    private int businessId;
    @SerializedName("origin_business_id")
    private int originBusinessId;
    private String remark;
    /**
     * data and appData hold free-form JSON objects sent unchanged under "data" and "app_data".
     */
    private com.google.gson.JsonObject data;
    @SerializedName("app_data")
    private com.google.gson.JsonObject appData;
    @SerializedName("transaction_type")
    private int transactionType;
    @SerializedName("payment_source_list")
    private List<PaymentSource> paymentSourceList ;
    @SerializedName("coupon_detail")
    private CouponDetail couponDetail;
    /**
     * Sent as a plain integer; no constants for it are defined here.
     */
    private int platform;


    @SerializedName("user_id")
    private String userId;

    public InitiateTransactionRequest hash(String hash) {
        this.hash = hash;
        return this;
    }

    public InitiateTransactionRequest appData(com.google.gson.JsonObject appData) {
        this.appData = appData;
        return this;
    }

    public InitiateTransactionRequest amount(float amount) {
        this.amount = amount;
        return this;
    }

    public InitiateTransactionRequest data(com.google.gson.JsonObject data) {
        this.data = data;
        return this;
    }


    public InitiateTransactionRequest businessId(int businessId) {
        this.businessId = businessId;
        return this;
    }

    public InitiateTransactionRequest merchant(String merchant) {
        this.merchant = merchant;
        return this;
    }

    public InitiateTransactionRequest originBusinessId(int originBusinessId) {
        this.originBusinessId = originBusinessId;
        return this;
    }

    public InitiateTransactionRequest platform(int platform) {
        this.platform = platform;
        return this;
    }

    public InitiateTransactionRequest remark(String remark) {
        this.remark = remark;
        return this;
    }

    public InitiateTransactionRequest userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Any int is stored; the TransactionType annotation exists only in source and does not check
     * the value.
     */
    public InitiateTransactionRequest transactionType(@TransactionType int transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public InitiateTransactionRequest paymentSourceList(List<PaymentSource> paymentSourceList) {
        this.paymentSourceList = paymentSourceList;
        return this;
    }

    public InitiateTransactionRequest couponDetail(CouponDetail couponDetail) {
        this.couponDetail = couponDetail;
        return this;
    }

    /**
     * Source-only marker placed on the transactionType parameter to point at the TRANSACTION_TYPE_
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface TransactionType {}
}
