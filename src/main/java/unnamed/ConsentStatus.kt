package unnamed

/**
 * The user's data-consent state for the session; DEFAULT until the user answers the consent
 * prompt, and again after the session is reset.
 */
enum class ConsentStatus {
    DEFAULT
}
