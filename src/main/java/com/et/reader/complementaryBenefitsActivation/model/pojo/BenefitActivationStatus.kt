/*
 * Enumerates four activation states that a benefit list item can hold.
 */
package com.et.reader.complementaryBenefitsActivation.model.pojo

enum class BenefitActivationStatus{
    SUCCESS,FAILED,PENDING,NOT_ACTIVATED
}
