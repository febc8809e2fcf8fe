/*
 * Loaders for the MyET view model. Each one sets its state to LoadingState, then replaces it with
 * the repository's result for context and searchText.
 */
package unnamed

import com.et.reader.myet.viewmodel.MyETViewModel as MyEtViewModel

import android.content.Context

suspend fun MyEtViewModel.loadEtSearchTopics(context: Context, searchText: String) {
    searchTopicsState.value = LoadingState()
    searchTopicsState.value = lazyRepository.value.fetchEtSearchTopics(context, searchText)
}

suspend fun MyEtViewModel.loadTopTabs(context: Context, searchText: String) {
    topTabsState.value = LoadingState()
    topTabsState.value = lazyRepository.value.fetchTopTabs(context, searchText)
}

suspend fun MyEtViewModel.loadUserTopics(context: Context, searchText: String) {
    userTopicsState.value = LoadingState()
    userTopicsState.value = lazyRepository.value.fetchUserTopics(context, searchText)
    // Followed topics go to the shared topic store only on ApiSuccess with a non-null followed
    // list.
    if(userTopicsState.value is ApiSuccess)
        userTopicsState.value?.data?.followed?.let {
            MyEtTopicStore.instance.setTopics(it)
        }
}
