/*
 * Limits String payment-type values to the two constants below, checked by lint at compile time
 * only.
 */
package com.et.reader.subscription.model.common

import androidx.annotation.StringDef

@StringDef(ETPAY_PAYMENT, GOOGLE_PLAY_PAYMENT)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class PaymentType

const val ETPAY_PAYMENT = "ETPAY"
const val GOOGLE_PLAY_PAYMENT = "PLAYSTORE"
