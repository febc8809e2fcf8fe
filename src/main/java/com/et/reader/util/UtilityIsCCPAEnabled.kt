package com.et.reader.util

import com.et.reader.application.ETApplication

/**
 * False until acceptance has been stored; a missing preference reads as false.
 */
private suspend fun isCCPAEnabled():Boolean{
    return Utils.getBooleanFromUserSettingsPreferences(
        ETApplication.getInstance().applicationContext,
        "PREF_CCPA_TERMS_ACCEPTANCE",
        false
    )
}
