/*
 * Turns the listing's network state into one screen: a spinner while loading, an error screen for
 * failures, or the class list on success.
 */
package com.et.reader.masterClass.views.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.et.networking.NetworkState
import com.et.reader.masterClass.models.MasterClassItem

@Composable
fun MasterClassLandingContent(
    listingState: NetworkState<List<MasterClassItem>>,
    onCtaClick: (url: String, title: String) -> Unit,
    onShareClick: (url: String, title: String) -> Unit,
    onReload: () -> Unit,
) {
    when (listingState) {
        is NetworkState.Loading -> LoadingScreen()

        is NetworkState.Error -> ErrorScreen(ErrorType.Error, { onReload() })

        is NetworkState.NoContent -> ErrorScreen(ErrorType.NoContent)

        is NetworkState.NoInternet -> ErrorScreen(ErrorType.NoInternet, { onReload() })

        is NetworkState.Success -> {
            // Keyed on the data, so a different list resets the state, and null shows as empty.
            val listState = remember(listingState.data) { mutableStateOf(listingState.data ?: emptyList()) }
            MasterClassListingView(listState.value, onCtaClick, onShareClick)
        }
    }
}
