/*
 * Lists the stages of the free-trial switch flow, in the order the view model moves through them.
 */
package com.et.reader.viewmodel

enum class FreeTrialSwitchStage {
    SwitchPrompt,
    OtpVerification,
    Success
}
