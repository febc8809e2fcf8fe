/*
 * Throwable wrapping a server ErrorFeed, with a fixed user-facing message; a null feed is replaced
 * by an empty one.
 */
package `in`.til.subscription.model.network

import android.text.TextUtils
import `in`.til.subscription.model.feed.ErrorFeed

class FeedException(
    errorFeed: ErrorFeed?,
) : Throwable() {
    private val errorFeed: ErrorFeed

    init {
        if (errorFeed == null) {
            this.errorFeed = ErrorFeed()
        } else {
            this.errorFeed = errorFeed
        }
    }

    override val message: String
        get() = "Oops! Something went wrong.Please try again?"

    val errorCode: String
        get() {
            val errorCode = errorFeed.errorCode
            // TextUtils.isEmpty is null-safe and guards isDigitsOnly, so only numeric codes pass:
            // "401" is returned, while null, "" or "E12" give "".
            if (!TextUtils.isEmpty(errorCode) && TextUtils.isDigitsOnly(errorCode)) {
                return errorCode!!
            }
            return ""
        }
}
