package unnamed

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.et.reader.base.DataResponse
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.utils.MyETManager
import java.util.Locale

/**
 * The two observers of the prime story header. Kind 0 takes the article's follow keywords: the
 * hero topic (or the first keyword) becomes the header's topic, shown as added when the user
 * already follows it; no keywords hide the action. Kind 1 takes the result of a follow or
 * unfollow click and updates the topic and the action. Each detaches itself after its first value.
 */
class StoryHeaderObserver(private val header: StoryHeaderItem, private val kind: Int) : Observer<DataResponse<Any?>?> {

    override fun onChanged(value: DataResponse<Any?>?) {
        when (kind) {
            0 -> {
                val story = header.storyItem
                @Suppress("UNCHECKED_CAST")
                val keywords = (value as? DataResponse.Success<Any?>)?.data as List<String>?
                if (story != null && !keywords.isNullOrEmpty()) {
                    val sectionKeyword = if (!TextUtils.isEmpty(story.getHeroTopic())) story.getHeroTopic() else keywords[0]
                    MyETManager.setArticleKeywordListMap(story.id, keywords)
                    val topic = TopicItem(null, sectionKeyword, null, story.id.toInt(), null, false)
                    header.topic = topic
                    // A followed topic with the same keyword (any case) marks it added and lends
                    // its category, so a later unfollow acts on that topic.
                    val followed = MyETManager.allFollowedTopics.firstOrNull { it.keyword.equals(sectionKeyword, true) }
                    if (followed != null) {
                        topic.isFollowed = true
                        topic.category = followed.category
                        StoryHeaderItem.showAddedState(header)
                    } else {
                        StoryHeaderItem.showAddState(header)
                    }
                    header.binding?.setActionText(sectionKeyword?.uppercase(Locale.getDefault()))
                    header.binding?.setShowAction(true)
                } else {
                    header.binding?.setShowAction(false)
                }
                header.articleViewModel.articleKeywords.removeObserver(this)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = value?.data as Pair<Int, Boolean>?
                if (data != null) {
                    header.topic?.isFollowed = data.second
                    if (data.second) {
                        StoryHeaderItem.showAddedState(header)
                    } else {
                        StoryHeaderItem.showAddState(header)
                    }
                }
                header.myEtViewModel.updateFollowStatus.removeObserver(this)
            }
        }
    }
}
