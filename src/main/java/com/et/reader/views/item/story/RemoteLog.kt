package com.et.reader.views.item.story

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Adds a breadcrumb to the crash report (Crashlytics custom log), e.g. why an ad item was hidden.
 */
fun remLog(message: String) {
    FirebaseCrashlytics.getInstance().log(message)
}
