/*
 * Data-binding holder for one watchlist row. The constructor stores the row's container, its
 * separator and five text views. Subclasses fill these views from a WatchlistDetailData through
 * bind.
 */
package unnamed;

import android.view.View;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.watchlist.models.WatchlistDetailData;

public abstract class WatchlistItemViewHolder extends DataBindingBase {
    public static final int VIEW_TYPE;
    public final View separator;
    public final MontserratMediumTextView changeView;
    public final View container;
    public final MontserratBoldTextView titleView;
    public final MontserratMediumTextView priceView;
    public final MontserratSemiBoldTextView subtitleView;
    /**
     * This field is not final and not set by the constructor, so it stays null until it is
     * assigned elsewhere.
     */
    public WatchlistDetailData watchlistData;
    public final MontserratMediumTextView volumeView;

    static {
        // Assigned once, to 0, in the static initializer.
        VIEW_TYPE = 0;
    }

    public WatchlistItemViewHolder(Object bindingComponent, View view, View container, View separator,
            MontserratBoldTextView titleView, MontserratSemiBoldTextView subtitleView,
            MontserratMediumTextView priceView, MontserratMediumTextView changeView,
            MontserratMediumTextView volumeView) {
        // The root view and binding component go to DataBindingBase with 0 between them. The other
        // views are kept as fields here.
        super(view, 0, bindingComponent);
        this.container = container;
        this.separator = separator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.changeView = changeView;
        this.volumeView = volumeView;
    }

    /**
     * Each subclass decides how the detail data maps onto the stored views.
     */
    public abstract void bind(WatchlistDetailData watchlistDetailData);
}
