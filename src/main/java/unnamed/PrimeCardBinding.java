/*
 * Data-binding class for a card with a title, a subtitle and an icon. Each setter stores its
 * value, sets one bit in dirtyFlags under the lock, notifies its property id and requests a
 * rebind. executeBindings later takes and clears the flags and pushes only the changed values to
 * the views. The prime flag decides whether the card is shown.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class PrimeCardBinding extends DataBindingBase {
    /**
     * Maps the prime_icon view id to bindings slot 3, which is found by id and not by tag.
     */
    public static final SparseIntArray bindingIndexes = new SparseIntArray();

    public final MaterialCardView card;
    /**
     * Pending-change bits: 1 click listener, 2 subtitle, 4 prime, 8 title, 16 everything; always
     * read and written under synchronized(this).
     */
    public long dirtyFlags;
    public View.OnClickListener mClickListener;
    public Spanned mSubtitle;
    public String mTitle;
    public Boolean prime;

    public final MontserratSemiBoldTextView titleView;
    public final MontserratRegularTextView subtitleView;

    static {
        bindingIndexes.put(R.id.prime_icon, 3);
    }

    public PrimeCardBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // mapBindings fills 4 slots: 0 card, 1 title view, 2 subtitle view, 3 icon.
        Object[] bindings = DataBindingBase.mapBindings(component, view, 4, null, bindingIndexes);
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) bindings[1];
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) bindings[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.titleView = montserratSemiBoldTextView;
        this.subtitleView = montserratRegularTextView;
        // Starts with every bit set, and invalidateAll below then sets it to 16.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }

    public final void setPrime(Boolean prime) {
        this.prime = prime;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared in one locked step, so a setter that runs during
            // binding marks a new rebind and its change is not lost.
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        Spanned subtitle = this.mSubtitle;
        Boolean prime = this.prime;
        String title = this.mTitle;
        // 0x14 is prime (4) or everything (16).
        long primeDirty = dirtyFlags & 0x14L;
        int cardVisibility = 0;
        if (primeDirty != 0L) {
            // A null prime unboxes to false, so the card gets visibility 8 (View.GONE); true
            // leaves it at 0 (VISIBLE).
            boolean isPrime = DataBindingBase.safeUnbox(prime);
            if (primeDirty != 0L) {
                dirtyFlags |= isPrime ? 64L : 32L;
            }
            if (!isPrime) {
                cardVisibility = 8;
            }
        }
        // 0x18 is title (8) or everything; for example, after only setTitle the flags are 8, so
        // 8&0x18 passes and 8&0x14, 8&0x11 and 8&0x12 are all 0, and only the title text is set.
        long titleDirty = 0x18L & dirtyFlags;
        // 0x11 is the click listener (1) or everything.
        if ((0x11L & dirtyFlags) != 0L) {
            this.titleView.setOnClickListener(clickListener);
        }
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.card.setVisibility(cardVisibility);
        }
        // 0x12 is the subtitle (2) or everything.
        if ((dirtyFlags & 0x12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    public final void setSubtitle(Spanned spanned) {
        this.mSubtitle = spanned;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (473 == variableId) {
            this.setClickListener((View.OnClickListener) object);
            return true;
        }
        if (185 == variableId) {
            this.setSubtitle((Spanned) object);
            return true;
        }
        if (582 == variableId) {
            this.setPrime((Boolean) object);
            return true;
        }
        if (184 == variableId) {
            this.setTitle((String) object);
            return true;
        }
        return false;
    }
}
