package unnamed

import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import com.et.reader.util.Utils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The follow/unfollow request CheckedChangeHandler launches after it has changed the followed id
 * list: followType 0 for a follow, 1 for an unfollow (see [followTopicCoroutine]).
 */
class FollowTopicCoroutine(
    private val repository: PersonalisationSdk,
    private val topicId: FollowedTopicResponseItem,
    completion: Continuation<*>?,
    private val followType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.followTopicCoroutine(topicId, followType)
    }
}

/** The followed topic ids the SDK keeps in memory (surveyStore); a missing list starts empty. */
@Suppress("UNCHECKED_CAST")
private val PersonalisationSdk.followedTopicIds: ArrayList<String>
    get() = (surveyStore as ArrayList<String>?) ?: ArrayList<String>().also { surveyStore = it }

/** Sends the follow change for the ids (1 follow, 0 unfollow); true when the server accepted it. */
private suspend fun PersonalisationSdk.updateFollow(ids: List<String>, mode: Int): Boolean =
    PersonalisationSdk.updateBookmarks(this, ids, mode)

/**
 * Stores the followed ids again after a failed request was rolled back locally; followState is 1
 * when a follow was restored and 0 when one was dropped.
 */
private fun PersonalisationSdk.saveFollowedTopics(followState: Int) {
    Utils.writeArrayListToPreferences(ETApplication.instance, "personalisation_topics", ArrayList(followedTopicIds))
}

/**
 * followType 0 sends 1 to updateFollow, and any other value sends 0. The local id list changes
 * only when updateFollow returns false.
 */
suspend fun PersonalisationSdk.followTopicCoroutine( topicId: FollowedTopicResponseItem,followType:Int) {
    val listIds = arrayListOf(
        topicId.topicId.toString()
    )
    if (followType == 0) {
        if (updateFollow(
                listIds,
                1
            )
        ) {
        }
        else{
            followedTopicIds.remove(topicId.topicId.toString())
            // saveFollowedTopics runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                saveFollowedTopics(0)
            }
        }
    }
    else{
        if (updateFollow(
                listIds,
                0
            )
        ) {

        }else{
            // The contains check keeps the followed id list free of duplicates.
            if (!followedTopicIds.contains(topicId.topicId.toString())) {
                followedTopicIds.add(topicId.topicId.toString())
            }
            withContext(Dispatchers.Main) {
                saveFollowedTopics(1)
            }
        }
    }

}
