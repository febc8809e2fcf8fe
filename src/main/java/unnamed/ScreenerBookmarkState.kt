package unnamed

/**
 * The screener bookmark UI state (loading, success, bookmarked, error, event) the copied screener
 * classes post and read; the same type as the screener view model's own state.
 */
typealias ScreenerBookmarkState = com.et.reader.screener.viewmodel.ScreenerParticularsViewModel.ScreenerBookmarkUiState
