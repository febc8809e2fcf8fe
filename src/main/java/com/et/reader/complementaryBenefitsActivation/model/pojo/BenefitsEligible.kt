/*
 * Enumerates eligibility for either of two benefits, both, or none.
 */
package com.et.reader.complementaryBenefitsActivation.model.pojo

enum class BenefitsEligible{
    WHATSAPP,TIMES_PRIME,WHATSAPP_AND_TIMES_PRIME,NONE
}
