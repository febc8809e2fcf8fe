/*
 * Plain holder for one complimentary benefit, with four non-null strings.
 */
package com.et.reader.models

data class ComplimentaryBenefitItem(
    val im: String,
    val im_dark: String,
    val Story: String,
    val hl: String
)
