/*
 * Sets tabDataState to Loading, then replaces it with whatever the repository's fetchTabData
 * returns for the given tab id.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.myet.model.repository.MyETRepository

suspend fun SettingsViewModel.fetchTabDataCoroutine(tabId: String) {
    val state = tabDataState
    state.value = NetworkState.Loading(null, null, null)
    val value = repository.value as MyETRepository
    state.value = value.fetchTabData(tabId)
}
