/*
 * Binds an article item's title, subtitle and image URL to three child views of a ConstraintLayout
 * and opens the item's action URL when the root is tapped. Each setter stores its value, sets its
 * own bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits were set. The item, analytics data and
 * action URL update no view; onClick reads them when the tap happens.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.library.controls.CircularImageView;

public final class ArticleItemBinding3 extends DataBindingBase2 implements ClickHandler {
    public String subtitle;
    public String title;
    public String imageUrl;
    public String actionUrl;
    public ArticleShowPaywallHandler item;
    public GaModel analyticsData;
    public final ConstraintLayout rootView;
    public final MontserratBoldTextView titleView;
    public final CircularImageView imageView;
    public final FaustinaMediumTextView subtitleView;
    /**
     * Bits: 0x1 image URL, 0x2 analytics data, 0x4 subtitle, 0x8 item, 0x10 title, 0x20 action
     * URL, 0x40 full rebind from invalidateAll. Every read and write is synchronized on this
     * binding.
     */
    public long dirtyFlags;

    public final ClickPositionListener clickListener;

    public ArticleItemBinding3(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);

        // Collects the four tagged views of the layout into an array, and the casts below depend
        // on that order: 0 root, 1 title, 2 subtitle, 3 image.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 4, null, null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        MontserratBoldTextView title = (MontserratBoldTextView) bindings[1];
        CircularImageView imageView = (CircularImageView) bindings[3];
        FaustinaMediumTextView subtitle = (FaustinaMediumTextView) bindings[2];

        this.rootView = rootView;
        titleView = title;
        this.imageView = imageView;
        subtitleView = subtitle;

        // This value is replaced with 0x40 at once by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        rootView.setTag(null);
        titleView.setTag(null);
        this.imageView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // The root view's click is routed through this listener back to onClick; the identifier 1
        // is not read there.
        clickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int identifier) {
        ArticleShowPaywallHandler itemData = item;
        GaModel gaModel = analyticsData;
        String actionLink = actionUrl;
        // The tap does nothing unless an item is set and the action URL is neither null nor empty.
        // The analytics event goes out only after the URL has been opened.
        if (itemData != null && !TextUtils.isEmpty(actionLink)) {
            // The view's context has to be a BaseActivity2, or this cast throws.
            BaseFragment currentFragment = ((BaseActivity2) view.getContext()).f;
            currentFragment.openUrl(view.getContext(), null, actionLink);
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        }
    }

    public final void setItem(ArticleShowPaywallHandler value) {
        this.item = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long value;
        synchronized (this) {
            value = dirtyFlags;
            // Taking and clearing the bits together means that a setter called during the view
            // updates below marks a fresh rebind and is not lost.
            dirtyFlags = 0;
        }

        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        String title = this.title;

        // Each mask joins one property bit with 0x40. For example, after only setTitle the value
        // is 0x10: 0x10 & 80 is nonzero, so the title is refreshed, while 0x10 & 65 and 0x10 & 68
        // are zero, so the image and subtitle are left alone.
        long isImageUrlEmpty = (value & 65L);
        long shouldUpdateSubtitle = (value & 68L);
        long isSubtitleEmpty = (value & 80L);

        // bit 0x40 is only set by invalidateAll, so the click listener is bound on a full rebind
        if ((value & 64L) != 0) {
            rootView.setOnClickListener(clickListener);
        }

        // Despite its name, this mask covers the title bit 0x10, so it updates the title view.
        if (isSubtitleEmpty != 0) {
            TextStyleUtils.setLazyText(titleView, title);
        }

        if (isImageUrlEmpty != 0) {
            UiHelpers.loadImage16x9(imageView, imageUrl);
        }

        if (shouldUpdateSubtitle != 0) {
            TextStyleUtils.setLazyText(subtitleView, subtitle);
        }
    }

    public final void setAnalyticsData(GaModel value) {
        this.analyticsData = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public final void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(655);
        super.requestRebind();
    }

    public final void setImageUrl(String value) {
        this.imageUrl = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public final void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // fails the cast with an exception.
        if (656 == variableId) {
            setImageUrl((String) value);
        } else if (198 == variableId) {
            setAnalyticsData((GaModel) value);
        } else if (657 == variableId) {
            setSubtitle((String) value);
        } else if (66 == variableId) {
            setItem((ArticleShowPaywallHandler) value);
        } else if (655 == variableId) {
            setTitle((String) value);
        } else if (789 == variableId) {
            setActionUrl((String) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setActionUrl(String value) {
        this.actionUrl = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(789);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning, not OR-ing, is enough because the executeBindings masks treat 0x40 as
            // covering every view and the click listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
