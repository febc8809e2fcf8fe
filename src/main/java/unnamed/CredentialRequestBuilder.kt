package unnamed

import androidx.credentials.CredentialOption

/**
 * Collects the credential options of one sign-in request before it is turned into a
 * GetCredentialRequest; allowFallback becomes its preferImmediatelyAvailableCredentials flag.
 */
class CredentialRequestBuilder {
    var options: MutableList<CredentialOption> = mutableListOf()
    var allowFallback: Boolean = false

    /**
     * A null option (no web client id) is skipped.
     */
    fun addOption(option: CredentialOption?) {
        if (option != null) {
            options.add(option)
        }
    }
}
