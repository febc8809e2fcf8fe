/*
 * View holder with a mutable RecyclerView field that callers assign and read.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHostHolder extends ViewHolderBase {
    public RecyclerView recyclerView;
}
