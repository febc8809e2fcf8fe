package unnamed

/**
 * In-app-purchase parameters kept apart from the event bundle, grouped by kind. Values are routed
 * here or to the bundle by putIapParameter / addIapParameter.
 */
class IapParams {
    val values: MutableMap<IapParameterKind, MutableMap<String, Any?>> = mutableMapOf()

    fun put(kind: IapParameterKind, key: String, value: Any?) {
        val map = values.getOrPut(kind) { mutableMapOf() }
        map[key] = value
    }

    companion object {
        /**
         * Per kind: first the keys kept in IapParams only, second the keys kept in both IapParams
         * and the bundle. Any other key goes to the bundle only.
         */
        @JvmStatic
        val parameterKeys: Map<IapParameterKind, Pair<Set<String>, Set<String>>> = mapOf(
            IapParameterKind.IAPParameters to Pair(
                setOf(
                    "fb_iap_package_name",
                    "fb_iap_subs_auto_renewing",
                    "fb_free_trial_period",
                    "fb_intro_price_amount_micros",
                    "fb_intro_price_cycles",
                    "fb_iap_base_plan",
                    "fb_iap_purchase_token",
                    "is_implicit_purchase_logging_enabled",
                    "is_autolog_app_events_enabled",
                    "android_dynamic_ads_content_id"
                ),
                setOf(
                    "fb_iap_product_id",
                    "fb_iap_purchase_time",
                    "fb_iap_product_title",
                    "fb_iap_product_description",
                    "fb_iap_product_type",
                    "fb_iap_subs_period",
                    "fb_content_id"
                )
            )
        )
    }
}
