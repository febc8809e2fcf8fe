/*
 * Holds the user's subscription state taken from a token response and keeps one shared copy of it
 * for the process. getOrLoadInstance creates that copy or restores it from shared preferences, and
 * updateFromToken fills it from a Token for the configured product code and then writes it back.
 * Most permission checks go through hasPermission, which accepts a permission either bare or
 * prefixed with the lowercased country code. The stored form is the Java-serialized object, with
 * each byte written as two letters.
 */
package `in`.til.subscription.model.pojo

import android.content.Context
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import `in`.til.subscription.common.SubscriptionUtils2 as SessionUtils
import `in`.til.subscription.common.TokenStorage

class OauthResponseModel : Serializable {
    /**
     * Filled on first use by loadCachedToken and dropped by reset, so the next load reads
     * preferences again.
     */
    private var cachedTokenFeed: Token? = null
    var permissions: List<String?>? = ArrayList()
        private set
    var sessionToken: String? = null
        private set
    private var emailList: List<String?>? = ArrayList()
    private var phoneNumberList: List<String?>? = ArrayList()
    private var accessibleFeatures: List<String?>? = ArrayList()
    var oAuthJsonResponse: String = ""
    var subscriptionDetails: SubscriptionDetails? = null
        private set
    /**
     * Zero until the first update that finds matching product details; reset leaves it unchanged.
     */
    var lastTokenFetchTimeStamp: Long = 0
        private set
    private var eToken: Token.EToken? = null

    /**
     * Copied from isFetchCallDueToCacheExpiry on each update that finds matching product details.
     */
    var isThresholdBreached = false

    /** The code of the last token response, e.g. "410" for a session that is gone. */
    var statusCode: String? = null

    val permissionList: List<String?>?
        get() = permissions

    val eTokenString: String
        get() = if (eToken != null && eToken!!.token != null) eToken!!.token!! else ""

    val eTokenExpiry: Long
        get() = if (eToken != null && eToken!!.expiry != null) eToken!!.expiry!! else 0

    val paymentMode: String
        get() = if (subscriptionDetails == null || subscriptionDetails!!.paymentMode == null || subscriptionDetails!!.paymentMode!!.isEmpty()) "" else subscriptionDetails!!.paymentMode!!

    val expiryDate: String
        get() = if (subscriptionDetails == null || subscriptionDetails!!.expiryDate == null) "" else subscriptionDetails!!.expiryDate!!

    val graceEndDate: String
        get() = if (subscriptionDetails == null || subscriptionDetails!!.graceEndDate == null) "" else subscriptionDetails!!.graceEndDate!!

    /**
     * True both after reset, when the list is null, and for an empty list.
     */
    fun hasNoPermissions(): Boolean {
        return permissions == null || permissions!!.isEmpty()
    }

    val accessibleFeatureList: List<String?>
        get() = if (accessibleFeatures == null) ArrayList() else accessibleFeatures!!

    val emails: List<String?>
        get() = if (emailList == null) ArrayList() else emailList!!

    val phoneNumbers: List<String?>
        get() = if (phoneNumberList == null) ArrayList() else phoneNumberList!!

    /**
     * Exact match only: unlike the permission checks, no country-prefixed form is tried.
     */
    fun hasAccessibleFeature(feature: String?): Boolean {
        return if (accessibleFeatures == null || accessibleFeatures!!.isEmpty()) false else accessibleFeatures!!.contains(
            feature
        )
    }

    /**
     * Either permission counts, bare or prefixed; with country code "XX", "xx_super" is accepted.
     * getOrLoadInstance and updateFromToken also use this result to decide whether to restore or
     * persist state.
     */
    fun hasActiveSubscription(): Boolean {
        return if (permissions == null || permissions!!.isEmpty()) false else hasPermission("subscribed", permissions!!) || hasPermission(
            "super",
            permissions!!
        )
    }

    val isEtadFreeSubscribed: Boolean
        get() = if (permissions == null || permissions!!.isEmpty()) false else hasPermission(
            "etadfree_subscribed",
            permissions!!
        )

    val isAccessPassUser: Boolean
        get() {
            if (subscriptionDetails == null || subscriptionDetails!!.userAcquisitionType == null) return false

            // An empty value, or anything other than ACCESS_PASS in any letter case, gives false.
            return if (!subscriptionDetails!!.userAcquisitionType!!.isEmpty()) "ACCESS_PASS".equals(
                subscriptionDetails!!.userAcquisitionType, ignoreCase = true
            ) else false
        }

    companion object {
        /**
         * Stored bytes are readable only while this value matches; if it differs, readObject fails
         * and getOrLoadInstance falls back to a fresh instance.
         */
        private const val serialVersionUID = 5581079833049240558L

        /**
         * Shared instance created by getOrLoadInstance; updateFromToken serializes this object,
         * not the receiver.
         */
        private var mInstance: OauthResponseModel? = null

        /**
         * The country code is read on every call, so a change in it affects the next check.
         */
        fun hasPermission(permission: String, permissionList: List<String?>): Boolean {
            val countryCode = SessionUtils.getCountryCode().lowercase(Locale.ROOT)
            val modifiedPermission = "${countryCode}_$permission"
            return permissionList.contains(permission) || permissionList.contains(modifiedPermission)
        }


        /**
         * Takes the lock only while no instance exists. A missing, unreadable or inactive stored
         * copy yields an empty model.
         */
        fun getOrLoadInstance(context: Context): OauthResponseModel {
            if (mInstance == null) {
                synchronized(OauthResponseModel::class.java) {
                    // The calling thread waits until the preference read and decoding finish.
                    runBlocking(Dispatchers.IO) {
                        val settings = context.getSharedPreferences(
                            context.resources.getString(R.string.sdk_prime_settings_file), 0
                        )
                        val jsonString: String? = settings?.getString("pref_oauth_token_response", "")
                        var restored: Any? = null
                        if (!jsonString.isNullOrEmpty()) {
                            try {
                                // each byte was stored as two letters 'a'..'p' (high nibble first)
                                val objectBytes = ByteArray(jsonString.length / 2)
                                var i = 0
                                while (i < jsonString.length) {
                                    val index = i / 2
                                    // Decoding "pd": 'p' gives 15, shifted to 240, which becomes
                                    // -16 as a byte. Adding 'd' (3) gives -13, which is the byte
                                    // 0xF3. An odd-length string throws on the missing second
                                    // letter, and the catch below absorbs it.
                                    objectBytes[index] = ((jsonString[i].code - 97) shl 4).toByte()
                                    objectBytes[index] = (jsonString[i + 1].code - 97 + objectBytes[index]).toByte()
                                    i += 2
                                }
                                restored = ObjectInputStream(ByteArrayInputStream(objectBytes)).readObject()
                            } catch (e: Exception) {
                            }
                        }
                        // A stored copy without an active subscription is discarded.
                        if (restored is OauthResponseModel && restored.hasActiveSubscription()) {
                            mInstance = restored
                        }
                    }
                    if (mInstance == null) {
                        mInstance = OauthResponseModel()
                    }
                }
            }
            return mInstance!!
        }
    }

    /**
     * Clears the fields in place, so everyone holding the shared instance sees it emptied.
     * lastTokenFetchTimeStamp, isThresholdBreached and statusCode are left as they are.
     */
    fun reset() {
        permissions = null
        sessionToken = null
        accessibleFeatures = null
        oAuthJsonResponse = ""
        subscriptionDetails = null
        cachedTokenFeed = null
        emailList = null
        phoneNumberList = null
        eToken = null
    }

    fun updateFromToken(token: Token, isFetchCallDueToCacheExpiry: Boolean) {
        val sharedPreferenceKey = "pref_oauth_token_response"
        val products = token.productDetails
        val productCode = SubscriptionSdk.getSubscriptionConfig()?.productCode ?: ""
        // If no product matches the configured code, the whole update is skipped and the model
        // keeps its previous state.
        val productDetails: Token.ProductDetails? = SessionUtils.findProductDetails(productCode, products)
        if (productDetails != null) {
            sessionToken = token.token
            emailList = token.userDetails?.emails
            phoneNumberList = token.userDetails?.mobiles
            permissions = productDetails.permissions
            accessibleFeatures = productDetails.accessibleFeatures
            lastTokenFetchTimeStamp = System.currentTimeMillis()
            isThresholdBreached = isFetchCallDueToCacheExpiry
            subscriptionDetails = productDetails.subscriptionDetails
            eToken = token.eToken
            if (hasActiveSubscription()) {
                // Throws if the config or its context is null.
                val context = SubscriptionSdk.getSubscriptionConfig()?.context!!
                val instance = mInstance
                // When no shared instance exists yet, an empty string is stored.
                val serializedToStringFormat: String? = if (instance != null) {
                    try {
                        val baos = ByteArrayOutputStream()
                        val oos = ObjectOutputStream(baos)
                        oos.writeObject(instance)
                        oos.close()
                        val objectBytes = baos.toByteArray()
                        val result = StringBuffer()
                        // each byte becomes two letters 'a'..'p' (high nibble first)
                        for (i in objectBytes.indices) {
                            // Byte 0xF3 (-13) gives -1 after shr 4; masking with 0x0f turns that
                            // into 15, written as 'p'. The low nibble 3 is written as 'd'. The
                            // mask strips the sign extension of negative bytes.
                            result.append((97 + (objectBytes[i].toInt() shr 4 and 0x0f)).toChar())
                            result.append((97 + (objectBytes[i].toInt() and 0x0f)).toChar())
                        }

                        result.toString()
                    } catch (e: Exception) {
                        // On failure, null is passed to storage instead of a partial string.
                        null
                    }
                } else {
                    ""
                }

                // Same key that getOrLoadInstance decodes on the next load.
                TokenStorage.putPreference(context, sharedPreferenceKey, serializedToStringFormat)
            }

            val context = SubscriptionSdk.getSubscriptionConfig()?.context
            // The raw token is saved only for an active subscription and only when a context is
            // available.
            if (hasActiveSubscription() && context !== null) {
                TokenStorage.saveToken(context, token)
            }
        }
    }

    fun isExpiredSubscription(): Boolean {
        return if (permissions == null || permissions!!.isEmpty()) false else hasPermission(
            "expired_subscription",
            permissions!!
        )
    }

    val isCancelledSubscription: Boolean
        get() = if (permissions == null || permissions!!.isEmpty()) false else hasPermission(
            "cancelled_subscription",
            permissions!!
        )

    /**
     * Both permissions must be present, each bare or prefixed.
     */
    val hasGroupSubscription: Boolean
        get() = if (permissions == null || permissions!!.isEmpty()) false else hasPermission(
            "group_subscription",
            permissions!!
        ) && hasPermission(
            "active_subscription",
            permissions!!
        )

    val canBuySubscription: Boolean
        get() = if (permissions == null || permissions!!.isEmpty()) false else hasPermission(
            "can_buy_subscription",
            permissions!!
        )

    val canRenewSubscription: Boolean
        get() = if (permissions == null || permissions!!.isEmpty()) false else hasPermission(
            "can_renew_subscription",
            permissions!!
        )

    /**
     * Caches the parsed token in memory. When nothing is stored the field stays null, so the next
     * call reads preferences again.
     */
    fun loadCachedToken(context: Context): Token? {
        if (cachedTokenFeed == null) {
            val adapter = TokenStorage.tokenAdapter
            val sharedPrefs = context.getSharedPreferences(context.resources.getString(R.string.sdk_prime_settings_file), Context.MODE_PRIVATE)
            val json = sharedPrefs.getString("sdk_pref_token_feed", null)
            cachedTokenFeed = if (json !== null) adapter.fromJson(json) else null
        }
        return cachedTokenFeed
    }
}
