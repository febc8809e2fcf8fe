package com.amazon.android.apay.common.model

/**
 * @suppress
 *
 * Returns response for validation of apps.
 *
 * This class encapsulates information about the presence and position of the Amazon app  on the device.
 *
 * @property isAmazonPresent True if the Amazon app is present, false otherwise.
 * @property amazonPositionInList The position of the Amazon app  in the list.
 */
data class AppValidationResponse(
    val isAmazonPresent: Boolean,
    val amazonPositionInList: Int
)
