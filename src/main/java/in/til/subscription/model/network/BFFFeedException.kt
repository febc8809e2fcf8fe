package `in`.til.subscription.model.network

/**
 * Failure reported inside a successful plans (BFF) response: the body carries an error code and
 * message, and for an upgrade bought elsewhere the app name and platform it was bought on.
 * SubscriptionPlansUseCase fills it and wraps it as the cause of the Exception handed to
 * SubscriptionPlansCallback.onFailure; the plan pages read it back from exception.cause.
 */
class BFFFeedException : Exception() {
    var errorCode: String? = null
    var errorMessage: String? = null
    var appName: String? = null
    var platform: String? = null

    override val message: String?
        get() = errorMessage
}
