/*
 * Maps plan-request codes to enum constants. getName ignores case, so "Renew_Plans" gives
 * RENEW_PLANS, and an unknown code gives null.
 */
package `in`.til.subscription.payment

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlansRequestType(val value: String) {
    NORMAL_PLANS("normal_plans"),
    UPGRADE_PLANS("upgrade_plans"),
    RENEW_PLANS("renew_plans");

    @Keep
    companion object {
        fun getName(value: String): PlansRequestType? {
            values().forEach {
                if (it.value.equals(value, true)) return it
            }
            return null
        }
    }
}
