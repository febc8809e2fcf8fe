/*
 * Both functions fetch the user's bookmarks from the personalisation API, using the for-you topic
 * preference URL and auth headers, and pass a successful, non-null body to
 * PersonalisationSdk.saveFollowedTopics. The second function also logs whether any bookmark
 * details came back and returns the Log call's result. Each catches exceptions from the request
 * and the save.
 */
package unnamed

import android.util.Log
import com.et.reader.bookmarks.models.GetBookmarksResponse

internal suspend fun refreshBookmarks(sdk:PersonalisationSdk) {
        try {
            val response =  sdk.getApi().getBookmarksWithHeaders(
                FeedConfigRepository.instance.forYouTopicPrefUrl,
                PersonalisationSdk.authHeaders()
            )

            // The body is null-checked first because casting it with as to the non-null
            // GetBookmarksResponse type would throw on null.
            if (response.isSuccessful && response.body() != null) {
                PersonalisationSdk.saveFollowedTopics(sdk,response.body() as GetBookmarksResponse)
            }
            val bookmarks = response.body()?.details
            val isSuccess = !bookmarks.isNullOrEmpty()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


internal suspend fun logBookmarkRefresh(sdk:PersonalisationSdk): Int {
    val logTag=sdk.dataStore as String?
    try {
        val response = sdk.getApi().getBookmarksWithHeaders(
            FeedConfigRepository.instance.forYouTopicPrefUrl,
            PersonalisationSdk.authHeaders()
        )

        if (response.isSuccessful && response.body() != null) {
            PersonalisationSdk.saveFollowedTopics(sdk, response.body() as GetBookmarksResponse)
        }
        val bookmarks = response.body()?.details
        // This is true only when details is non-null and non-empty, so a successful response with
        // an empty list logs success = false.
        val isSuccess = !bookmarks.isNullOrEmpty()
        return Log.d(
            logTag,
            "[updateLocalPref] -> on app start personalization pref refresh : success = $isSuccess"
        )

    } catch (e: Exception) {
        e.printStackTrace()
        // Request, cast and save failures are logged at error level with the exception, and
        // Log.e's return value becomes the result.
        return Log.e(logTag, "[updateLocalPref]-> on app start refresh pref: ", e)
    }
}
