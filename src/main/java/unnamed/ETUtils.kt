package unnamed

import android.app.Activity
import android.text.TextUtils
import com.et.reader.activities.ETActivity
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.NavigationControl
import com.et.reader.util.Utils

/**
 * Opens an ET Prime feature card target: a card deeplink goes through the in-app deep-linking
 * support, otherwise the web url opens in the generic web view inside ETActivity.
 */
object ETUtils {

    @JvmStatic
    fun openETPrime(
        widgetPage: String,
        url: String?,
        deeplink: String?,
        activity: Activity,
        title: String?,
        clearStack: Boolean,
        showBottomNavigation: Boolean
    ) {
        if (!TextUtils.isEmpty(deeplink)) {
            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(
                activity,
                if (!Utils.checkUrlStarstWithDeeplink(deeplink)) "etandroidapp://$deeplink" else deeplink
            )
            return
        }
        if (activity is ETActivity && !TextUtils.isEmpty(url)) {
            val navigationControl = NavigationControl()
            navigationControl.actionBarTitle = title
            navigationControl.parentSection = widgetPage
            activity.changeFragment(
                activity.getGenericWebViewFragment(navigationControl, url, "ai_bytz"),
                title,
                clearStack,
                showBottomNavigation
            )
        }
    }
}
