/*
 * Describes one benefit: title, subtitle, image, an optional error message, and an activation
 * status that defaults to not activated.
 */
package com.et.reader.complementaryBenefitsActivation.model.pojo

data class BenefitsItemModel(
    val title : String,
    val subTitle : String,
    val benefitsImage : String,
    val errorMessage: String? = null,
    val activationStatus: BenefitActiveStatus = BenefitActiveStatus.NOT_ACTIVATED,
)
