/*
 * Data binding for a share layout with title, description, subtitle, price label and a highlight
 * line. Each setter stores its value, sets one dirty bit (1 highlight, 2 title, 4 description, 8
 * subtitle, 0x10 price label), notifies the property id and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose mask matches.
 * invalidateAll sets 0x20, which every mask contains, so the next pass refreshes every view.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ShareBinding
        extends ShareBindingBase {
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x20 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Puts the lock image's id at slot 6 of the view array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lock, 6);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Snapshot and clear under the lock, so setter calls made during this pass set fresh
            // bits for a later pass instead of being lost.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SpannableString highlightText = this.highlightText;
        String title = this.title;
        String description = this.description;
        String subtitle = this.subtitle;
        String priceLabel = this.priceLabel;
        long l2 = l & 0x20L;
        if (l2 != 0L && l2 != 0L) {
            SharedPreferences prefs = AppPreferences.prefs;
            // The 256/512 bits record which login branch was taken. The login check itself is
            // repeated below, where the highlight visibility is set.
            l |= UserSession.isUserLoggedIn() ? 512L : 256L;
        }
        // Mask 0x22 matches a title change or a full invalidation. For example, a lone setTitle
        // gives l = 2, so the title view is restyled while description (0x24), subtitle (0x28) and
        // price (0x30) are skipped.
        long l3 = l & 0x22L;
        int n = 8;
        int n2;
        if (l3 != 0L) {
            boolean empty = TextUtils.isEmpty(title);
            if (l3 != 0L) {
                l |= empty ? 128L : 64L;
            }
            // the title view is hidden when there is no title
            if (empty) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                n2 = 8;
            } else {
                n2 = 0;
            }
        } else {
            n2 = 0;
        }
        long l4 = l & 0x24L;
        long l5 = l & 0x28L;
        long l6 = l & 0x30L;
        if ((0x22L & l) != 0L) {
            TextViewUtil.setStyledText(this.titleView, title);
            this.titleView.setVisibility(n2);
        }
        if (l4 != 0L) {
            TextViewUtil.setStyledText(this.descriptionView, description);
        }
        if (l6 != 0L) {
            TextViewUtil.setLabelText(this.priceLabelView, priceLabel);
        }
        if ((0x21L & l) != 0L) {
            SpannableTextUtil.setSpannable(this.highlightView, highlightText);
        }
        // Highlight visibility is recomputed only on full invalidation (0x20), so a later login
        // change appears only after invalidateAll. setHighlightText alone updates the text but not
        // the visibility.
        if ((l & 0x20L) != 0L) {
            View highlightView = this.highlightView;
            SharedPreferences prefs = AppPreferences.prefs;
            // shown only while the user is not logged in
            highlightView.setVisibility(!UserSession.isUserLoggedIn() ? 0 : n);
        }
        if (l5 != 0L) {
            TextBindings.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already selects every view update.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id routes to its setter through an unchecked cast. An id not listed returns false,
        // telling the caller this binding does not hold that variable.
        if (643 == variableId) {
            this.setHighlightText((SpannableString) variable);
            return true;
        }
        if (114 == variableId) {
            this.setTitle((String) variable);
            return true;
        }
        if (728 == variableId) {
            this.setDescription((String) variable);
            return true;
        }
        if (94 == variableId) {
            this.setSubtitle((String) variable);
            return true;
        }
        if (451 == variableId) {
            this.setPriceLabel((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setDescription(String string) {
        this.description = string;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void setPriceLabel(String string) {
        this.priceLabel = string;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(451);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String string) {
        this.subtitle = string;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String string) {
        this.title = string;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void setHighlightText(SpannableString spannable) {
        this.highlightText = spannable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(643);
        super.requestRebind();
    }

    public ShareBinding(DataBindingComponent component, View view) {
        // Builds the seven-slot view array. The private constructor then casts each slot to its
        // view type.
        this(component, view, DataBindingBase2.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private ShareBinding(DataBindingComponent component, View view, Object[] objectArray) {
        super(component, view, (MontserratMediumTextView) objectArray[2], (MontserratMediumTextView) objectArray[1], (MontserratSemiBoldTextView) objectArray[5], (MontserratRegularTextView) objectArray[4], (LinearLayout) objectArray[0], (MontserratBoldTextView) objectArray[3]);
        AppCompatImageView lockView = (AppCompatImageView) objectArray[6];
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.priceLabelView.setTag(null);
        this.highlightView.setTag(null);
        this.containerView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        // Runs last so the first binding pass updates every view.
        this.invalidateAll();
    }
}
