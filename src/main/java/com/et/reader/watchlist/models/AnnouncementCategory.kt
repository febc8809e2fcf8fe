/*
 * Serializable announcement category record holding include and exclude text, a priority ranking
 * and a creation timestamp.
 */
package com.et.reader.watchlist.models

import java.io.Serializable

data class AnnouncementCategory(
    val id: Int,
    val categoryName: String,
    val priorityRanking: String,
    val include: String,
    val includeCaseSensitive: String,
    val exclude: String = "",
    val createdDate: Long
): Serializable
