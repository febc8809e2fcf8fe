package `in`.til.ui.subscription.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The online branch of DataResponseViewModel.fetchData. value is passed before identifier, the
 * reverse of fetchData's parameter order; the repository's response (Success or Error) replaces
 * the Loading state.
 */
fun launchDataFetch(viewModel: DataResponseViewModel, context: Context, value: String?, identifier: String?) {
    viewModel.viewModelScope.launch {
        viewModel.resultMutable.postValue(viewModel.repo.fetchPlansOrLoadNumberVerificationView(context, value, identifier))
    }
}
