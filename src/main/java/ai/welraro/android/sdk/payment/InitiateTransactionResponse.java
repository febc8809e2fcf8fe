/*
 * Gson-mapped reply to a transaction start that adds the payment source list, kept as raw JSON
 * objects, to the fields of BaseInitiateTransactionResponse.
 */
package ai.welraro.android.sdk.payment;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class InitiateTransactionResponse extends BaseInitiateTransactionResponse {
    /**
     * Entries stay untyped JSON, so each caller parses the sources itself; the list is null when
     * payment_source_list is absent.
     */
    @Keep
    @SerializedName("payment_source_list")
    private final List<com.google.gson.JsonObject> paymentSourceList = null;

    public InitiateTransactionResponse() {}

    public List<com.google.gson.JsonObject> getPaymentSourceList() {
        return paymentSourceList;
    }
}
