/*
 * Data binding for a news list item. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later pushes only the dirty values into the image, icon and title views
 * and attaches the click listener. A click on the root layout goes through onClick to the stored
 * listener, along with the current news item and category. The dirty mask is read and cleared
 * under the object's lock, so a setter that races a rebind keeps its bit for the next pass.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.reader.models.NewsItem;

public final class NewsItemBinding10 extends DataBindingBase2 implements ClickHandler {
    public String title;
    public String imageUrl;
    public String iconUrl;
    public ArticleShowPaywallHandler clickListener;
    public NewsItem newsItem;
    public GaModel category;
    public final ImageView imageView;
    public final FaustinaSemiBoldTextView titleView;
    /**
     * Dirty bits are 1 imageUrl, 2 iconUrl, 4 clickListener, 8 newsItem, 16 category, 32 title and
     * 64 full rebind.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final ClickPositionListener clickCallback;

    public NewsItemBinding10(DataBindingComponent bindingComponent, View root) {
        // Maps four views from the root: index 0 is the root layout, 1 the title, 2 the image and
        // 3 the icon.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NewsItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ImageView mboundView2 = (ImageView) bindings[2];
        FaustinaSemiBoldTextView mboundView1 = (FaustinaSemiBoldTextView) bindings[1];
        this.imageView = mboundView2;
        this.titleView = mboundView1;
        // -1 marks every bit dirty, and the invalidateAll call at the end then narrows the mask to
        // 0x40.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Listener with source id 1 that sends root clicks to onClick.
        this.clickCallback = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String imageUrl = this.imageUrl;
        String iconUrl = this.iconUrl;
        String title = this.title;
        // Each view's mask includes 64, so a full invalidation refreshes every view. For example,
        // after setIconUrl alone, 2 & 66 = 2 updates only the icon, and 2 & 65 = 0 leaves the
        // image alone.
        long iconFlags = dirtyFlags & 66L;
        long titleFlags = dirtyFlags & 96L;
        if((dirtyFlags & 65L) != 0L) {
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }

        // The click listener is attached only on a full rebind (bit 64). setClickListener changes
        // what onClick reads at click time, not the attached listener.
        if((dirtyFlags & 64L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }

        if(iconFlags != 0L) {
            UiHelpers.setEmbedIcon(this.iconView, iconUrl);
        }

        if(titleFlags != 0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 64 and replaces any pending bits; every view check in executeBindings
            // includes this bit.
            this.mDirtyFlags = 0x40L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object arg1, int arg2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Routes variable ids to their setters. An unknown id returns false, telling the caller
        // the value was not taken.
        if(variableId == 429) {
            this.setImageUrl((String) value);
            return true;
        }

        if(variableId == 145) {
            this.setIconUrl((String) value);
            return true;
        }

        if(variableId == 681) {
            this.setClickListener((ArticleShowPaywallHandler) value);
            return true;
        }

        if(variableId == 431) {
            this.setNewsItem((NewsItem) value);
            return true;
        }

        if(variableId == 198) {
            this.setCategory((GaModel) value);
            return true;
        }

        if(variableId != 438) {
            return false;
        }

        this.setTitle((String) value);
        return true;
    }

    public void setCategory(GaModel category) {
        this.category = category;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        // Notifies the same id that setVariable uses for this property, because 0xC6 is 198; each
        // setter below follows the same pattern.
        this.notifyPropertyChanged(0xC6);
        this.requestRebind();
    }

    public void setClickListener(ArticleShowPaywallHandler clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bits 4, 8 and 16 are not tested in executeBindings, since the listener, news item
            // and category are read only in onClick.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(0x2A9);
        this.requestRebind();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(0x91);
        this.requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0x1AD);
        this.requestRebind();
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(0x1AF);
        this.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(0x1B6);
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ArticleShowPaywallHandler clickListener = this.clickListener;
        NewsItem newsItem = this.newsItem;
        GaModel category = this.category;
        // A click before a listener is set does nothing. newsItem and category are passed as they
        // are and may be null.
        if(clickListener != null) {
            clickListener.onArticleClick(view, newsItem, category);
        }
    }
}
