package com.et.reader.screener.model

import java.io.Serializable
import unnamed.AlternateName

/**
 * Serializable, not Parcelable; both fields are Strings, so the whole object serializes.
 */
data class Content( @AlternateName("title") var title: String? = null,
                    @AlternateName("cta") var cta: String? = null): Serializable
