/*
 * Base response for starting a transaction, carrying a transaction id and app data read from JSON.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.BaseApiResponse;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

abstract class BaseInitiateTransactionResponse extends BaseApiResponse {

    /**
     * Bound to the JSON key transaction_id; the field stays null when that key is absent.
     */
    @Keep
    @SerializedName("transaction_id")
    private final String transactionId = null;

    @Keep
    @SerializedName("app_data")
    private final com.google.gson.JsonObject appData = null;

    public BaseInitiateTransactionResponse() {}

    public String getTransactionId() {
        return transactionId;
    }
}
