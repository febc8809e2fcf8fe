package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every field is nullable and defaults to null, so callers must handle absent text.
 */
data class Insights(
    @AlternateName("title")
    val title: String? = null,
    @AlternateName("description")
    val description: String? = null,
    @AlternateName("label")
    val label: String? = null,
    @AlternateName("topicName")
    val topicName: String? = null
)
