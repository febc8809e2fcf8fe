/*
 * Gson-mapped reply to a coupon validation call. It adds the discount amount, message, sub text,
 * type and icon URL to BaseApiResponse's fields, and exposes them only through getters.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.data.api.BaseApiResponse;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

class CouponValidationResponse extends BaseApiResponse {
    @Keep
    private final String message = null;
    @Keep
    private final float amount;
    @Keep
    private String type;
    /**
     * Only sub_text and icon_url use SerializedName keys; the other fields are read under their
     * own names.
     */
    @SerializedName("sub_text")
    @Keep
    private final String subText;
    @SerializedName("icon_url")
    private String iconUrl;

    // assigned here so the getters read the fields Gson fills instead of inlined constants
    CouponValidationResponse() {
        amount = 0.0F;
        subText = null;
    }

    public float getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public String getSubText() {
        return subText;
    }

    String getIconUrl() {
        return iconUrl;
    }

    String getType() {
        return type;
    }
}
