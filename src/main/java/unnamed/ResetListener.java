package unnamed;

/**
 * Paging listener of {@link MultiItemRecyclerView}: called with the number of the next page to
 * load. Implementers name the callback differently (onLoadMore, onReset, onFailure, requestPage,
 * onPageChanged); each default hands on to the next name, so whichever one an implementer
 * overrides is the one that runs.
 */
public interface ResetListener {
    default void onLoadMore(int page) {
        onReset(page);
    }

    default void onReset(int page) {
        onFailure(page);
    }

    default void onFailure(int page) {
        requestPage(page);
    }

    default void requestPage(int page) {
        onPageChanged(page);
    }

    default void onPageChanged(int page) {
    }
}
