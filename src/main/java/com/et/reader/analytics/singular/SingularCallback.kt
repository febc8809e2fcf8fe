package com.et.reader.analytics.singular

import com.singular.sdk.SingularLinkParams

/**
 * Receives the resolved Singular deep-link params passed to SingularHelper.initSingularSDK.
 */
interface SingularCallback {
    fun onSuccess(params: SingularLinkParams)
}
