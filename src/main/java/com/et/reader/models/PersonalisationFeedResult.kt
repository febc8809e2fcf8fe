/*
 * Result of a personalisation feed load: either the parsed response or an exception, which may be
 * null.
 */
package com.et.reader.models

import com.et.reader.bookmarks.models.PersonalisationFeedResponse

sealed class PersonalisationFeedResult {
    data class Success(val data: PersonalisationFeedResponse) : PersonalisationFeedResult()
    data class Error(val error: Exception?) : PersonalisationFeedResult()
}
