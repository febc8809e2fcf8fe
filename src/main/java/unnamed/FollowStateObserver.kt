/*
 * Applies a single LiveData emission to a StoryHeaderItem and then removes itself. Type 0 treats
 * the data as a bookmark ResourceState and updates bookmark visibility with the added and add
 * labels. Any other type reads a Boolean pair: its second value sets the topic's followed state
 * and switches the header to its added or add look.
 */
package unnamed

import kotlinx.coroutines.MainScope
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch

class FollowStateObserver(
    val viewModel: StoryHeaderItem,
    val followStateType: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (followStateType) {
            // The bookmark update runs in a new main-scope coroutine, and the observer removal
            // below happens without waiting for it. Both labels must be non-null, or the coroutine
            // throws.
            0 -> {
                val state = data as ResourceState?
                MainScope().launch {
                    val viewPair = PairResult(
                        viewModel.addedLabel!!, viewModel.addLabel!!
                    )
                    viewModel.bookmarkVisibility(state, viewPair)
                }
                viewModel.articleViewModel.stateLiveData.removeObserver(this)
            }

            else -> {

                val state = data as ResourceState?

                state?.data?.let {
                    val dataPair = state.data as Pair<Boolean, Boolean>?
                      dataPair?.let {
                        viewModel.topic?.setFollowed( dataPair.second)
                        if(dataPair.second) {
                            StoryHeaderItem.showAddedState(viewModel)
                        } else {
                            StoryHeaderItem.showAddState(viewModel)
                        }

                    }
                }

                // Removal happens even when the state or its data is null, so a null emission also
                // ends observation.
                StoryHeaderItem.getViewModel(viewModel).followLiveData.removeObserver(this)
            }
        }

    }

}
