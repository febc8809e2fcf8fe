/*
 * Builds the student onboarding endpoint URLs.
 */
package com.et.reader.subscription.model.common

import com.et.reader.util.Utils

/**
 * Both are getters, so the fetch URL reads the current SSO id on each access rather than once.
 */
object SubscriptionUrlConstants {

    /**
     * Urls for student onboarding data
     */

    val studentOnBoardDataAPI
        get() = "https://onboard.example/onboard/user/v1/info.json?id=${Utils.getUserSsoId()}"

    /**
     * Same path without the id query parameter.
     */
    val studentOnBoardDataSubmitAPI
        get() =  "https://onboard.example/onboard/user/v1/info.json"

}
