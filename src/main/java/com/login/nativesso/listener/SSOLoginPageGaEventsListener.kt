package com.login.nativesso.listener

import android.app.Activity
import com.login.nativesso.model.event.SSODismissType
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOScreenType

/**
 * Receives the login screens' page and click events so the host app can report them to analytics.
 */
interface SSOLoginPageGaEventsListener {

    fun onActivityCreated(activity: Activity)

    fun onActivityFinished()

    fun onPageCreated(screenType: SSOScreenType)

    fun onPageViewed(screenType: SSOScreenType)

    fun onSectionClick(screenType: SSOScreenType, eventType: SSOEventType)

    fun onDismissClick(dismissType: SSODismissType)
}
