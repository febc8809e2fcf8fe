/*
 * Binds one news item row: four views under the root (container, image, embed icon, title) and the
 * values shown in them. Each setter stores its value, sets its dirty bit under the lock, notifies
 * the id that setVariable maps to it and requests a rebind. executeBindings takes and clears the
 * bits, then updates only the views whose bits are set. A tap on the container reaches onClick
 * through clickListener, which hands the current item and analytics event to the paywall handler.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.reader.models.NewsItem;

/**
 * {@link NewsItem} item layout
 *
 */
public final class NewsItemBinding11 extends DataBindingBase2  implements ClickHandler {

    public final android.widget.ImageView imageView;

    public final android.widget.LinearLayout container;

    public final android.widget.ImageView embedIconView;

    public final com.et.fonts.FaustinaSemiBoldTextView titleView;

    public com.et.reader.models.NewsItem newsItem;

    public ArticleShowPaywallHandler paywallHandler;

    public java.lang.String title;

    public GaModel analyticsEvent;

    public java.lang.String embedIcon;

    public java.lang.String imageUrl;

    public final ClickPositionListener clickListener;

    /**
     * Bits 0x1 imageUrl, 0x2 embedIcon, 0x4 paywallHandler, 0x8 newsItem, 0x10 analyticsEvent,
     * 0x20 title, 0x40 full rebind.
     */
    public long dirtyFlags = -1;

    /**
     * Binds the four views found under root, indices 0 to 3, and clears their layout tags.
     */
    public NewsItemBinding11(@androidx.annotation.NonNull final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        super(root, 0, bindingComponent);
        // The casts below fix which view each index must hold: 0 container, 1 image, 2 embed icon,
        // 3 title; a view of the wrong type at an index throws ClassCastException here.
        final Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 4, null, null);
        this.imageView = (ImageView) bindings[1];

        this.titleView = (FaustinaSemiBoldTextView) bindings[3];

        this.imageView.setTag(null);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.embedIconView = (ImageView) bindings[2];
        this.embedIconView.setTag(null);

        this.titleView.setTag(null);

        setRootTag(root);
        // The listener is created once and attached to the container only when executeBindings
        // sees the 0x40 bit, so later item changes reuse it.
        clickListener = new ClickPositionListener(this, 1);
        // Replaces the initial -1 with just the full-rebind bit, so the first executeBindings sets
        // every view.
        invalidateAll();
    }

    /**
     * The position argument is ignored. The fields are read once into locals, so a setter running
     * meanwhile cannot mix values within one call.
     */
    @Override
    public final void onClick(final View view, final int position) {
        final ArticleShowPaywallHandler androidDataBindingViewModelActivitiesViewModelArticleShowPaywallHandler = paywallHandler;
        final com.et.reader.models.NewsItem androidDataBindingModelsNewsItemNewsItem = newsItem;
        final GaModel androidDataBindingModelsAnalyticsGaModelAnalyticsEvent = analyticsEvent;


        // With no handler the click does nothing. newsItem and analyticsEvent are passed on even
        // when null.
        if (androidDataBindingViewModelActivitiesViewModelArticleShowPaywallHandler != null) {
            androidDataBindingViewModelActivitiesViewModelArticleShowPaywallHandler.onArticleClick(view, androidDataBindingModelsNewsItemNewsItem, androidDataBindingModelsAnalyticsGaModelAnalyticsEvent);
        }
    }

    public final void setEmbedIcon(@androidx.annotation.Nullable final java.lang.String EmbedIcon) {
        this.embedIcon = EmbedIcon;
        // The lock covers only the flag update; the field is written before it, and
        // executeBindings reads the field after it has taken the flags.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter running after this point
        // sets its bit again, so the next pass picks it up and no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set in between is shown now
        // and its bit only causes one more pass with the same value.
        final java.lang.String imageUrl = this.imageUrl;
        final java.lang.String embedIcon = this.embedIcon;
        final java.lang.String title = this.title;


        // Title and embed icon also rebind on 0x40. For example, flags 0x20 update only the title.
        final long androidDataBindingIsNullImageUrl12 = dirtyFlags & 0x42L;

        // 0x60 is the title bit 0x20 plus the full-rebind bit 0x40.
        final long androidDataBindingIsNullImageUrl9 = dirtyFlags & 0x60L;

        // Bits 0x4, 0x8 and 0x10 bind no view. Those values are only read when a click arrives.
        if ((dirtyFlags & 0x41) != 0) {

            // 0x41 is the image bit 0x1 plus 0x40; for example, flags 0x21 reload the image and
            // reset the title but leave the embed icon alone.
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x40) != 0) {

            // Attached only on a full rebind, since the listener object stays the same for every
            // item.
            this.container.setOnClickListener(clickListener);
        }
        if (androidDataBindingIsNullImageUrl12 != 0) {

            UiHelpers.setEmbedIcon(this.embedIconView, embedIcon);
        }
        if (androidDataBindingIsNullImageUrl9 != 0) {

            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }

    public final void setAnalyticsEvent(@androidx.annotation.Nullable final GaModel AnalyticsEvent) {
        this.analyticsEvent = AnalyticsEvent;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public final void setImageUrl(@androidx.annotation.Nullable final java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }

    public final void setNewsItem(@androidx.annotation.Nullable final com.et.reader.models.NewsItem NewsItem) {
        this.newsItem = NewsItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4, 0x8 and 0x10, which change no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void setTitle(@androidx.annotation.Nullable final java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending single bits, which is harmless because
            // 0x40 alone rebinds every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public final void setPaywallHandler(@androidx.annotation.Nullable final ArticleShowPaywallHandler PaywallHandler) {

        // The handler is only read when a click arrives, so the rebind requested below changes no
        // view.
        this.paywallHandler = PaywallHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(681);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every field, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        // An unknown id returns false and changes nothing; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (429 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else if (145 == variableId) {
            setEmbedIcon((java.lang.String) variable);
        } else if (681 == variableId) {
            setPaywallHandler((ArticleShowPaywallHandler) variable);
        } else if (431 == variableId) {
            setNewsItem((com.et.reader.models.NewsItem) variable);
        } else if (198 == variableId) {
            setAnalyticsEvent((GaModel) variable);
        } else if (438 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
