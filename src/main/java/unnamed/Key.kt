package unnamed

/**
 * User-settings preference keys read and written through AppUtilities.getUserString/setUserString.
 */
object Key {
    /** Do-not-sell consent flag: "1" or "0" (the same key DnsmiHelper keeps). */
    const val PREF_CCPA_CONSENT = "preferences_dnsmi_ccpa_consent_value"
}
