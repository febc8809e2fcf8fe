package com.et.reader.util

import com.et.reader.application.ETApplication

private suspend fun eligibleForQuickReadToolTip(): Boolean {
    if(Utility.exceedMaxDismissCount("quickread_tooltip_close_count")) {
        return false
    }
    // Shown once; after the shown flag is stored as true this stays false.
    return Utils.isQuickReadToolTipEnable() && !Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().applicationContext, "isQuickReadToolTipShown", false)
}
