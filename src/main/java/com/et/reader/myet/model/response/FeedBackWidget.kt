package com.et.reader.myet.model.response

import java.io.Serializable
import unnamed.AlternateName

/**
 * Position defaults to 6 when absent, and text may still be null.
 */
data class FeedBackWidget(
    @AlternateName("text") val text: String? = "",
    @AlternateName("position") val position: Int = 6
):Serializable
