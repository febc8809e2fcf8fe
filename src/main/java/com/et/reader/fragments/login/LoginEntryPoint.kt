/*
 * Names the screens login can start from and checks whether remote config enables the
 * passkey-creation prompt for one of them.
 */
package com.et.reader.fragments.login

import com.et.reader.util.RemoteConfigHelper

enum class LoginEntryPoint(val value: String) {
    LHS("LHS"),
    SETTINGS("SETTINGS"),
    ONBOARDING("ONBOARDING");

    companion object {
        /**
         * A config of "LHS, SETTINGS" trims to {LHS, SETTINGS}, so SETTINGS gives true and
         * ONBOARDING false; matching is case-sensitive.
         */
        @JvmStatic
        fun isPasskeyPromptEnabled(entryPoint: LoginEntryPoint) =
            RemoteConfigHelper.getStringValue("create_passkey_prompt_entry_points")
                .split(",")
                .map { it.trim() }
                .toSet()
                .contains(entryPoint.value)
    }
}
