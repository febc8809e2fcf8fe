package unnamed

import android.view.View

/**
 * Keeps the app's one MyTimes web view session: the web view placed in the activity's MyTimes frame
 * and the page height the page last reported (a guess written from its callers: the MyTimes
 * events handler of SubscriptionCallback and the frame set-up in LoginTrackingCoroutine).
 */
class MyTimesHolder private constructor() {
    private val session = MyTimesSession()

    fun getSession(): MyTimesSession = session

    companion object {
        @JvmField
        val instance = MyTimesHolder()
    }
}

/** The web view and page height of the MyTimes session; reset() drops both after an error. */
class MyTimesSession {
    var webView: View? = null
    var pageHeight: Int = 0

    fun reset() {
        webView = null
        pageHeight = 0
    }
}
