/*
 * A parcelable SectionItem subtype that carries only an optional uid.
 */
package com.et.reader.recos.model

import com.et.reader.models.SectionItem

import kotlinx.parcelize.Parcelize

/**
 * When uid is omitted, it defaults to null.
 */
@Parcelize
data class Sub(
    val uid: String? = null
) : SectionItem()
