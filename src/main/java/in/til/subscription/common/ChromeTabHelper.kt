/*
 * Opens a web address in a Chrome custom tab after tagging it with the frmapp=yes and
 * platform=android query parameters. openGenericChromeTab is the entry point: it builds a
 * title-showing CustomTabsIntent and adds the parameters through addMandatoryParamsToUrl and
 * addParamsToUrl. openCustomTab then checks the result and launches it. It falls back to a toast
 * or a plain ACTION_VIEW intent.
 */
package `in`.til.subscription.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.et.reader.activities.R

import java.net.URL

import unnamed.StringFormatter
import androidx.browser.customtabs.CustomTabsIntent

object ChromeTabHelper {

    /**
     * frmapp is added first, and the platform call sees that result, so "a.com" becomes
     * "a.com?frmapp=yes" and then "a.com?frmapp=yes&platform=android".
     */
    private fun addMandatoryParamsToUrl(url: String): String {
        var urlWithParam: String = addParamsToUrl(url, SubscriptionConstant.FRMAPP_PARAMETER_KEY,
            SubscriptionConstant.FRMAPP_PARAMETER_VALUE)
        urlWithParam = addParamsToUrl(urlWithParam, SubscriptionConstant.PLATFORM_PARAMETER_KEY,
            SubscriptionConstant.PLATFORM_PARAMETER_VALUE)
        return urlWithParam
    }

    // Appends KEY=VALUE to the url unless the url already carries that key
    private fun addParamsToUrl(url: String, KEY: String, VALUE: String): String {
        if (TextUtils.isEmpty(url)) return url

        val stringBuilder = StringBuilder(url)
        val existingUrlQueriesFromJson = getQueryParametersFromUrl(url)
        // The presence test is a plain substring match on KEY followed by "=", so that text
        // anywhere in the url leaves it unchanged.
        if (url.contains(KEY + SubscriptionConstant.PARAMETER_EQUALS)) {
            return url
        }
        // "&" is used only when a non-empty query exists and the url has "?", so "a.com?x=1"
        // becomes "a.com?x=1&frmapp=yes".
        if (!TextUtils.isEmpty(existingUrlQueriesFromJson) && url.contains("?")) {
            stringBuilder.apply {
                StringFormatter.appendAll(this, "&", KEY, "=", VALUE)
            }
        } else {
            stringBuilder.apply { StringFormatter.appendAll(this, "?", KEY, "=", VALUE) }
        }
        return stringBuilder.toString()
    }

    /**
     * Returns the decoded query part of the Uri, or null when the url has none.
     */
    private fun getQueryParametersFromUrl(weburl: String): String? {
        val webUri = Uri.parse(weburl)
        return webUri.query
    }

    /**
     * A url counts as valid only if it is non-empty, java.net.URL accepts it and it converts to a
     * URI; any exception gives false.
     */
    private fun isValidUrl(url: String?): Boolean {
        return if (TextUtils.isEmpty(url)) {
            false
        } else {
            try {
                URL(url).toURI()
                return true
            } catch (e: java.lang.Exception) {
                return false
            }
        }
    }

    private fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri?) {
        // open the tab in Chrome
        customTabsIntent.intent.setPackage("com.android.chrome")
        try {
            // URL() throws for a string it cannot parse, such as one with no scheme, so that case
            // reaches the catch rather than the toast.
            if (uri != null && isValidUrl(URL(uri.toString()).toString())) {
                customTabsIntent.launchUrl(activity, uri)
            } else {
                Toast.makeText(activity,
                    activity.resources.getText(R.string.unparsed_web_url_fail_text),
                    Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // The fallback hands the uri to any app that handles ACTION_VIEW.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    @JvmStatic
    fun openGenericChromeTab(activity: Activity?, webUrl: String?, title: String?) {
        // A null or finishing activity is ignored, and an empty webUrl skips everything, so the !!
        // below only sees a non-empty string.
        if (activity == null || activity.isFinishing) {
            return
        }
        if (!TextUtils.isEmpty(webUrl)) {
            val customTabsBuilder = CustomTabsIntent.Builder()

            val tabsBuilder = customTabsBuilder.apply {
                // The app's default custom tab: page title shown in the toolbar.
                setShowTitle(true)
            }
            val customTabsIntent = tabsBuilder.build()
            val urlToLoad = addMandatoryParamsToUrl(webUrl!!)

            openCustomTab(activity, customTabsIntent, Uri.parse(urlToLoad))
        }
    }
}
