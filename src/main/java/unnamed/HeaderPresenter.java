package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Shows the sticky header of StickyLayoutManager: a copy of the header item for the section the
 * first visible position belongs to, laid over the RecyclerView in its parent and pushed out by the
 * next section's header as that one scrolls in.
 */
public final class HeaderPresenter {

    public final RecyclerView recyclerView;
    /** Adapter positions of the header items, ascending. */
    public List positions;
    /** The layout manager's orientation (LinearLayoutManager.VERTICAL or HORIZONTAL). */
    public int scrollPosition = LinearLayoutManager.VERTICAL;
    /** Position of the header now shown, or -1. */
    public int lastHeaderPosition = -1;
    /** Position whose header should be shown once layout runs, or -1. */
    public int pendingPosition = -1;
    /** Extra offset of the sticky header along the scroll axis; -1 for none. */
    public float headerOffset = -1f;

    private RecyclerView.ViewHolder currentHolder;
    private View currentHeader;

    public HeaderPresenter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The header position of the section holding firstVisiblePosition: the last header position
     * at or before it, or -1 when there is none. headerForPosition is unused.
     */
    public int getHeaderPositionToShow(View headerForPosition, int firstVisiblePosition) {
        int result = -1;
        if (positions == null) {
            return result;
        }
        for (Object item : positions) {
            int position = (Integer) item;
            if (position <= firstVisiblePosition) {
                result = position;
            } else {
                break;
            }
        }
        return result;
    }

    public void updateHeaders(int firstVisiblePosition, Map visibleHeaders, StickyViewRetriever retriever) {
        int first = pendingPosition != -1 ? pendingPosition : firstVisiblePosition;
        int headerPosition = getHeaderPositionToShow(null, first);
        if (headerPosition == -1 || retriever == null || recyclerView.getAdapter() == null) {
            detachHeader();
            lastHeaderPosition = -1;
            return;
        }
        if (headerPosition != lastHeaderPosition || currentHeader == null) {
            attachHeader(retriever, headerPosition);
            lastHeaderPosition = headerPosition;
        }
        pendingPosition = -1;

        // While the real header item is still fully on screen the sticky copy stays hidden.
        View ownView = visibleHeaders != null ? (View) visibleHeaders.get(headerPosition) : null;
        boolean vertical = scrollPosition == LinearLayoutManager.VERTICAL;
        if (ownView != null && (vertical ? ownView.getTop() : ownView.getLeft()) >= 0) {
            currentHeader.setVisibility(View.INVISIBLE);
            return;
        }
        currentHeader.setVisibility(View.VISIBLE);

        // The next section's header pushes the sticky one out as it reaches it.
        float offset = headerOffset == -1f ? 0f : headerOffset;
        if (visibleHeaders != null) {
            for (Object key : visibleHeaders.keySet()) {
                int position = (Integer) key;
                if (position > headerPosition) {
                    View next = (View) visibleHeaders.get(key);
                    float size = vertical ? currentHeader.getHeight() : currentHeader.getWidth();
                    float nextStart = vertical ? next.getTop() : next.getLeft();
                    if (nextStart < size + offset) {
                        offset = nextStart - size;
                    }
                    break;
                }
            }
        }
        if (vertical) {
            currentHeader.setTranslationY(offset);
        } else {
            currentHeader.setTranslationX(offset);
        }
    }

    private void attachHeader(StickyViewRetriever retriever, int position) {
        detachHeader();
        RecyclerView.ViewHolder holder = retriever.getViewHolderForPosition(position);
        recyclerView.getAdapter().onBindViewHolder(holder, position);
        View header = holder.itemView;
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        ViewGroup.LayoutParams params = header.getLayoutParams();
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(header, parent.indexOfChild(recyclerView) + 1, frameParams);
        currentHolder = holder;
        currentHeader = header;
    }

    private void detachHeader() {
        final View header = currentHeader;
        if (header != null && header.getParent() instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) header.getParent();
            if (parent.isInLayout()) {
                // The parent's layout pass still counts the header among its children: it goes after that pass.
                header.setVisibility(View.INVISIBLE);
                parent.post(() -> {
                    if (header != currentHeader && header.getParent() == parent) parent.removeView(header);
                });
            } else {
                parent.removeView(header);
            }
        }
        currentHeader = null;
        currentHolder = null;
    }
}
