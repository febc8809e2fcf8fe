package unnamed

/**
 * Runs one of the view model's repository fetches for [url]; [kind] selects which.
 */
suspend fun asyncFetchCoroutine(kind: Int, viewModel: ForexViewModel, url: String) =
    if (kind == 0) viewModel.repository.fetchForexCurrencies(url)      // kind 0
    else if (kind == 1) viewModel.repository.fetchForexGlobalCurrencies(url) // kind 1
    else viewModel.repository.fetchForexDetail(url)                    // kind 2
