/*
 * Gson model for one wallet transaction record, adding wallet and remaining amounts, reference
 * numbers, descriptive text and createdOn and expiryDate strings to the fields of BaseTransaction.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.BaseTransaction;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class WalletTransaction extends BaseTransaction {
    /**
     * Initialising to null is not a compile-time constant, so the field stays writable by Gson.
     */
    final String recordType = null;
    final float walletAmount;

    final long uniqueId;
    final String appId = null;

    final String orderDescription = null;

    /**
     * The JSON key "iconURL" fills this field.
     */
    @SerializedName("iconURL")
    final String iconUrl = null;

    final long walletRefNumber;
    final String createdOn = null;
    final String expiryDate = null;
    final String type = null;
    final String description = null;
    final String orderRefNumber = null;
    final float remainingAmount;

    // Numeric defaults are assigned here so they are not compile-time constants; Gson fills them by reflection
    WalletTransaction() {
        walletAmount = 0;
        uniqueId = 0;
        walletRefNumber = 0;
        remainingAmount = 0;
    }
}
