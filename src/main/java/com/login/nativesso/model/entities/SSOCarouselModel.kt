/*
 * Pairs an optional Int logo with a required CharSequence title.
 */
package com.login.nativesso.model.entities

data class SSOCarouselModel(
    val logo: Int?,
    val title: CharSequence
)
