/*
 * Plain model of header and description text, an optional integer image that defaults to null, and
 * an image URL.
 */
package com.et.reader.models

data class SubscriptionOnBoardingData(
    val header: String,
    val desc: String,
    val image: Int? = null,
    val imageUrl :String
) : BusinessObject()
