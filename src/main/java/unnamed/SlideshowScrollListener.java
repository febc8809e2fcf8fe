package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.views.item.ShowcaseHeaderItemView;

/**
 * Scroll listener of the slideshow widget's list: the showcase header card is raised (elevation
 * 4) once slides scroll under it and flat (0) while nothing does. Position 0 is the ad row and 1
 * the header, so with the header first on screen the card is raised only when the next row's top
 * has passed the card's bottom edge; past the header it stays raised.
 */
public final class SlideshowScrollListener extends RecyclerView.OnScrollListener {
    public final SlideshowWidget widget;

    public SlideshowScrollListener(SlideshowWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        BaseFeedItemView header = widget.createSlide(WidgetType.SHOWCASEHEADER);
        if (!FeedItemViewWrapper.wraps(header, ShowcaseHeaderItemView.class)) {
            return;
        }
        CardView cardView = ((ShowcaseHeaderItemView) ((FeedItemViewWrapper) header).delegate).getCardView();
        if (cardView == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == 1) {
            int[] cardLocation = new int[2];
            cardView.getLocationOnScreen(cardLocation);
            View next = layoutManager.findViewByPosition(2);
            int[] nextLocation = new int[2];
            if (next != null) {
                next.getLocationOnScreen(nextLocation);
            }
            if (next != null && nextLocation[1] < cardLocation[1] + cardView.getHeight()) {
                cardView.setCardElevation(4);
            } else {
                cardView.setCardElevation(0);
                cardView.setMaxCardElevation(0);
            }
        } else if (first > 1) {
            cardView.setCardElevation(4);
        } else {
            cardView.setCardElevation(0);
            cardView.setMaxCardElevation(0);
        }
    }
}
