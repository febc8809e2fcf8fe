package ai.welraro.android.sdk.payment;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class PaymentSource {

    @SerializedName("source_id")
    @Keep
    private final int sourceId;

    @Keep
    private final float amount;

    public PaymentSource(int sourceId, float amount) {
        this.sourceId = sourceId;
        this.amount = amount;
    }

    /**
     * sourceName must not be null, since a switch on a null String throws. Unknown names fall back
     * to SOURCE_TYPE_WELRARO (2), so no name is rejected.
     */
    static int idForName(String sourceName) {
        switch (sourceName) {
            case "freecharge":
                return 6;
            case "mobikwik":
                return 7;
            case "amazon_pay":
                return 8;
            case "phonepe":
                return 9;
            case "icici_pockets":
                return 10;
            case "welraro":
            default:
                return SOURCE_TYPE_WELRARO;
        }
    }

    /**
     * Inverse of idForName, and the two must stay in sync. Any unlisted id, including 2, maps to
     * "welraro".
     */
    static String nameForId(int sourceId) {
        switch (sourceId) {
            case 6:
                return "freecharge";
            case 7:
                return "mobikwik";
            case 8:
                return "amazon_pay";
            case 9:
                return "phonepe";
            case 10:
                return "icici_pockets";
            default:
                return "welraro";
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @Keep
    @interface SourceType {
    }

    @Keep
    static final int SOURCE_TYPE_WELRARO = 2;

}
