package unnamed

/**
 * Only isLoading is always set. A null field means that outcome has not been reported.
 */
data class ScreenerBookmarkUiState(
    val isLoading: Boolean,
    val isSuccess: Boolean? = null,
    val isBookmarked: Boolean? = null,
    val isError: Boolean? = null,
    val event: Int? = null
)
