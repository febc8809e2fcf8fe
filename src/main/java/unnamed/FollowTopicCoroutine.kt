package unnamed

import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * followType 0 sends 1 to updateFollow, and any other value sends 0. The local id list changes
 * only when updateFollow returns false.
 */
suspend fun InsightRepository.followTopicCoroutine( topicId: FollowedTopicResponseItem,followType:Int) {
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
