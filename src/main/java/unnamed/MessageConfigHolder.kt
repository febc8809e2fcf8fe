/*
 * The six config fields are aliases that only setMessageConfigData keeps in step. customProperties
 * is the one field kept behind accessors and is never null through them. Every other field is a
 * plain mutable static that Java reads and writes directly, with no locking and no reset here.
 */
package unnamed

import android.os.Bundle
import com.et.reader.models.MessageConfigData
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.payment.PaymentFlow
import java.util.ArrayList
import java.util.HashMap

/**
 * Process-wide state of the subscription flow: the loaded message config and the plan page,
 * item and acquisition parameters that the flow's screens hand to one another.
 */
object MessageConfigHolder {

    /* ==================== Message config ==================== */

    // The loaded message config; every name below refers to the same value, set together by
    // setMessageConfigData.
    @JvmField
    var config: MessageConfigData? = null

    @JvmField
    var messageConfig: MessageConfigData? = null

    @JvmField
    var configData: MessageConfigData? = null

    @JvmField
    var messageConfigData: MessageConfigData? = null

    @JvmField
    var messageConfigObject: MessageConfigData? = null

    @JvmField
    var DEFAULT_CONFIG: MessageConfigData? = null

    /**
     * Reads only messageConfigData, so a direct write to one of the other aliases is not seen
     * here.
     */
    @JvmStatic
    fun getMessageConfigData(): MessageConfigData? = messageConfigData

    /**
     * Writes the same reference to all six aliases; passing null clears every one of them.
     */
    @JvmStatic
    fun setMessageConfigData(data: MessageConfigData?) {
        config = data
        messageConfig = data
        configData = data
        messageConfigData = data
        messageConfigObject = data
        DEFAULT_CONFIG = data
    }

    /* ==================== Analytics ==================== */

    private var customProperties: HashMap<String, String> = HashMap()

    @JvmStatic
    fun getCustomProperties(): HashMap<String, String> = customProperties

    /**
     * A null map is replaced by a new empty one, so getCustomProperties never returns null. A
     * non-null map is stored as given, so the caller's later changes show through.
     */
    @JvmStatic
    fun setCustomProperties(properties: HashMap<String, String>?) {
        customProperties = properties ?: HashMap()
    }

    @JvmField
    var gaDimensions: HashMap<String, String>? = null

    @JvmField
    var analyticsMap: HashMap<String, Any?>? = null

    @JvmField
    var paramsMap: MutableMap<String, Any?>? = null

    /**
     * Unlike the nullable analyticsMap and paramsMap, this map and extraParams start empty and are
     * never null unless a caller assigns null.
     */
    @JvmField
    var planParams: HashMap<String, Any?> = HashMap()

    @JvmField
    var extraParams: HashMap<String, Any?> = HashMap()

    @JvmField
    var itemBundle: Bundle? = null

    @JvmField
    var extras: Bundle? = null

    /* ==================== Item details ==================== */

    @JvmField
    var itemCategory: String = ""

    @JvmField
    var itemCategory2: String = ""

    @JvmField
    var itemName: String = ""

    /**
     * The only item field declared nullable, though it starts as an empty string like the others.
     */
    @JvmField
    var itemBrand: String? = ""

    @JvmField
    var itemId: String = ""

    @JvmField
    var referrer: String = ""

    /* ==================== Acquisition source ==================== */

    @JvmField
    var acqSource: String? = null

    @JvmField
    var acqSubSource: String? = null

    /**
     * Starts as an empty string, while acqSource and acqSubSource start as null; readers must tell
     * the two "unset" forms apart.
     */
    @JvmField
    var cachedAcqSource: String = ""

    @JvmField
    var cachedAcqSubSource: String = ""

    @JvmField
    var source: String? = null

    @JvmField
    var trialSource: String? = null

    @JvmField
    var entrySource: String? = null

    @JvmField
    var deeplinkSource: String? = null

    @JvmField
    var currentUrl: String? = null

    @JvmField
    var overrideScreenName: String? = null

    @JvmField
    var benefitsLabel: String? = null

    @JvmField
    var pageTemplate: String? = null

    @JvmField
    var bannerTitle: String? = null

    /* ==================== Plan page ==================== */

    @JvmField
    var appId: String? = null

    @JvmField
    var planType: String? = null

    @JvmField
    var planGroup: String = ""

    /**
     * Empty by default, as is dealCodeOverride; both are plain fields with no logic that prefers
     * them here.
     */
    @JvmField
    var planGroupOverride: String = ""

    @JvmField
    var planViewType: String? = null

    @JvmField
    var planKey: String = ""

    @JvmField
    var planList: ArrayList<SubscriptionPlan>? = null

    @JvmField
    var dealCode: String = ""

    @JvmField
    var dealCodeOverride: String = ""

    /**
     * The only flag here that defaults to true; renewalFlag defaults to false.
     */
    @JvmField
    var dealCodeEnabled: Boolean = true

    @JvmField
    var renewalFlag: Boolean = false

    @JvmField
    var paymentFlow: PaymentFlow? = null
}
