package unnamed;
import com.et.reader.analytics.GaModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

/**
 * Data binding for a news list item. It shows the item's image, min-read text and headline in
 * three views and routes clicks on the root layout to an ArticleShowPaywallHandler. Setters record
 * changes as bits in dirtyFlags under the instance lock, and executeBindings snapshots and clears
 * those bits before touching views. Bit 0x1 is the news item, 0x2 the presenter, 0x4 the listener
 * and 0x8 a full invalidation.
 */
public final class NewsItemBinding extends DataBindingBase2 implements ClickHandler {
    public ArticleShowPaywallHandler listener;
    public GaModel presenter;
    public NewsItem newsItem;

    /**
     * Created once in the constructor and attached to the root layout only on a full rebind (bit
     * 0x8). It is never replaced afterwards.
     */
    public final ClickPositionListener clickHandler;

    public final ConstraintLayout rootLayout;

    /**
     * Maps view ids to slots in the array filled by mapBindings; the static block registers only
     * the bookmark_iv view, at slot 4.
     */
    public static final SparseIntArray bindingIds;
    public final ImageView bookmarkIcon;
    public final MontserratRegularTextView titleView;
    public final FaustinaMediumTextView summaryView;
    public long dirtyFlags;

    public NewsItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(root, 0, bindingComponent);
        // Slots 0 to 3 come from the layout's tagged views and slot 4 from bindingIds, giving the
        // five-entry array read below.
        Object[] os = ViewDataBinding2.mapBindings(bindingComponent, root, 5, null, bindingIds);
        ImageView bookmarkIv = (ImageView) os[4];
        ImageView bookmarkIcon = (ImageView) os[1];
        MontserratRegularTextView titleTextView = (MontserratRegularTextView) os[3];
        FaustinaMediumTextView summaryTextView = (FaustinaMediumTextView) os[2];
        this.bookmarkIcon = bookmarkIcon;
        this.bookmarkIcon.setTag(null);
        this.titleView = titleTextView;
        this.titleView.setTag(null);
        this.summaryView = summaryTextView;
        this.summaryView.setTag(null);
        // The all-ones value is overwritten by invalidateAll at the end of the constructor,
        // leaving only the full-rebind bit 0x8 set.
        this.dirtyFlags = 0xffffffffffffffffL;
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickHandler = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id matched here is the same one its setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves all fields unchanged.
        if (431 == variableId) {
            setNewsItem(
                    (NewsItem) variable);
        } else if (198 == variableId) {
            setPresenter(
                    (GaModel) variable);
        } else if (66 == variableId) {
            setListener(
                    (ArticleShowPaywallHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setNewsItem(@androidx.annotation.Nullable NewsItem newsItem) {
        this.newsItem = newsItem;
        // The field is written before the lock is taken. Only the flag update is synchronized
        // against the snapshot taken in executeBindings.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }

    public final void setPresenter(@androidx.annotation.Nullable GaModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public final void setListener(@androidx.annotation.Nullable ArticleShowPaywallHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a setter running during the view updates
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String newsItemIm = null;
        NewsItem newsItem = this.newsItem;
        java.lang.String newsItemHl = null;
        java.lang.String newsItemMinRead = null;

        // Mask 0x9 covers a news-item change or a full rebind. For example, after setNewsItem
        // alone, 0x1 & 0x9 is non-zero, so the views refresh, while 0x1 & 0x8 is zero, so the
        // click listener is left as is. A presenter or listener change (0x2 or 0x4) refreshes no
        // views, because both are read only at click time.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves all three strings null, and those nulls are then passed to the
            // image and text helpers.
            if (newsItem != null) {
                newsItemIm = newsItem.getIm();
                newsItemHl = newsItem.getHl();
                newsItemMinRead = newsItem.getMinRead();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image goes to bookmarkIcon, the min-read text to titleView and the headline to
            // summaryView.
            UiHelpers.loadImage16x9(this.bookmarkIcon, newsItemIm);
            TextStyleUtils.setLazyText(this.titleView, newsItemMinRead);
            TextStyleUtils.setLazyText(this.summaryView, newsItemHl);
        }
    }

    @Override
    public final void onClick(View view, int position) {
        // The position argument is ignored. The listener, item and presenter are read at click
        // time, so the latest values set are the ones forwarded, and a click with no listener does
        // nothing.
        ArticleShowPaywallHandler listener = this.listener;
        NewsItem newsItem = this.newsItem;
        GaModel presenter = this.presenter;
        if (listener != null) {
            listener.onArticleClick(view, newsItem, presenter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits rather than adding to them. Because 0x8
            // falls inside the 0x9 mask, a full rebind still reloads the news item.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    static {
        bindingIds = new SparseIntArray();
        bindingIds.put(R.id.bookmark_iv, 4);
    }
}
