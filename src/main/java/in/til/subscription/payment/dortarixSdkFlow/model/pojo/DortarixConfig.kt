/*
 * Holds a merchant's id, client id and optional font settings, and gives them value semantics:
 * equals, hashCode and toString all cover the same four properties, so two configs built from
 * equal arguments compare and hash alike.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.pojo

import org.json.JSONObject

/**
 * @param merchanId  The Merchant Id of the merchant
 * @param clientId  The ClientId of the merchant
 */
class DortarixConfig(merchanId: String,
                   clientId: String,
                   primaryFont: String = "",
                   merchantFonts: JSONObject? = null) {

    val merchanId: String
    val clientId: String
    val primaryFont: String
    val merchantFonts: JSONObject?

    init {
        // Each constructor argument is copied once into a read-only property; when omitted,
        // primaryFont is the empty string and merchantFonts is null.
        this.merchanId = merchanId
        this.clientId = clientId
        this.primaryFont = primaryFont
        this.merchantFonts = merchantFonts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DortarixConfig) {
            return false
        }
        if (merchanId != other.merchanId) {
            return false
        }
        if (clientId != other.clientId) {
            return false
        }
        if (primaryFont != other.primaryFont) {
            return false
        }
        if (merchantFonts != other.merchantFonts) {
            return false
        }
        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them, and Int overflow
     * wraps silently; with field hashes 1, 2, 3 and a null merchantFonts the result is
     * 31*(31*(31*1+2)+3)+0 = 31806.
     */
    override fun hashCode(): Int {
        var result = merchanId.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + primaryFont.hashCode()
        result = 31 * result + (merchantFonts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DortarixConfig(merchanId=$merchanId, clientId=$clientId, primaryFont=$primaryFont, merchantFonts=$merchantFonts)"
    }
}
