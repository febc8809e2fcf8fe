package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of the app's RecyclerView scroll listeners: a RecyclerView.OnScrollListener whose
 * callbacks do nothing until a subclass overrides them.
 */
public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
}
