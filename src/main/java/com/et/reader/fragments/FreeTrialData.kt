/*
 * Carries the trial length in days and a user identifier into the free-trial success screen.
 */
package com.et.reader.fragments

data class FreeTrialData(
    val trialDays: Int = 0,
    val trialUser: String = ""
)
