/*
 * Maps payment-flow codes to enum constants. getName ignores case, so "GPB" gives
 * GOOGLE_PLAY_BILLING, and an unknown code gives null.
 */
package `in`.til.subscription.payment

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentFlow(val value: String) {
    ETPAY("etpay"),
    DORTARIX("dortarix"),
    GOOGLE_PLAY_BILLING("gpb"),
    UCB("ucb");

    @Keep
    companion object {
        fun getName(value: String): PaymentFlow? {
            values().forEach {
                if (it.value.equals(value, true)) return it
            }
            return null
        }
    }

}
