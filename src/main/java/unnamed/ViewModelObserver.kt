/*
 * Observes one of two LiveData streams on a StoryHeaderViewItem, chosen by type, and removes
 * itself after handling a value, so each registration reacts to one emission only. Type 0 passes
 * the article state to a coroutine, and any other type applies a follow result to the owner's
 * topic and UI.
 */
package unnamed

import kotlinx.coroutines.MainScope
import com.et.reader.myet.model.response.TopicItem

class ViewModelObserver(val owner: StoryHeaderViewItem, val type: Int) : ChangeListener {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The state, which may be null, goes to a SuspendTask2 launched on a new
                // MainScope, and the observer detaches right after the launch.
                val resourceState = value as ResourceState?
                CoroutineLauncher.launch(
                    MainScope(),
                    null,
                    null,
                    SuspendTask2(resourceState, owner, null, 26),
                    3
                )
                owner.articleViewModel.articleResponse.removeObserver(this)
            }
            else -> {
                val resourceState = value as ResourceState?
                val followPair = resourceState?.data as Pair<*, *>?
                if (followPair != null) {
                    val topic: TopicItem? = owner.topic
                    topic?.apply {
                        setFollowed(followPair.second as Boolean?)
                    }
                    // The second element must be a non-null Boolean at this point: true shows the
                    // followed state and false the unfollowed state.
                    if (followPair.second as Boolean) {
                        owner.showFollowedState()
                    } else {
                        owner.showUnfollowedState()
                    }
                }

                owner.viewModelOf().followTopicResult.removeObserver(this)
                return
            }
        }
    }

}
