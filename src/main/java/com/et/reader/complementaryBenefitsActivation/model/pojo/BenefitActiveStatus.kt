/*
 * Enumerates three states for whether a benefit is active.
 */
package com.et.reader.complementaryBenefitsActivation.model.pojo

enum class BenefitActiveStatus{
    NOT_ACTIVATED,ACTIVATED,ACTIVATION_FAILED
}
