/*
 * Data binding for a sheet layout with title, subtitle and caption text views. Each setter stores
 * its string, sets one dirty bit under the object lock and requests a rebind. executeBindings then
 * reads and clears the bits and updates only the views whose own bit, or the invalidate-all bit,
 * is set. It hides a text view when its string is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class SheetBinding extends DataBindingBase2 {
    /**
     * Maps ids of views that have no binding expressions to their slots in the mapped view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView closeButton;
    public final MontserratRegularTextView subtitleView;
    public final LottieAnimationView gifView;
    public final MontserratSemiBoldTextView captionView;
    public final FaustinaBoldTextView titleView;
    public String caption;
    public String subtitle;
    public String title;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.sheet_close, 4);
        sViewsWithIds.put(R.id.sheet_icon, 5);
        sViewsWithIds.put(R.id.sheet_gif, 6);
    }

    public SheetBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // There are seven slots: the root at 0, title, subtitle and caption at 1 to 3, and the
        // id-mapped views at 4 to 6.
        Object[] bindings = ViewDataBinding2.mapBindings(component, view, 7, null, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.closeButton = (ImageView) bindings[4];
        this.subtitleView = (MontserratRegularTextView) bindings[2];
        this.gifView = (LottieAnimationView) bindings[6];
        CardView sheetIcon = (CardView) bindings[5];
        this.captionView = (MontserratSemiBoldTextView) bindings[3];
        this.titleView = (FaustinaBoldTextView) bindings[1];
        // -1 marks everything dirty until invalidateAll below replaces it with the single
        // invalidate-all bit 8.
        this.dirtyFlags = -1;
        constraintLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            // Bit 4 is the caption bit. Property id 94 is the same id that setVariable routes to
            // setCaption.
            this.dirtyFlags = this.dirtyFlags | 4;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared together under the lock, so a setter that runs during binding
        // leaves its bit set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String caption = this.caption;
        // Mask 9 is the title bit 1 plus the invalidate-all bit 8; masks 10 and 12 do the same for
        // subtitle 2 and caption 4. Example: after setTitle alone, flags is 1, so only the title
        // view is updated; after invalidateAll, flags is 8 and all three are updated.
        long titleFlags = flags & 9;
        int captionVisibility = 0;
        int titleVisibility;
        if (titleFlags != 0) {
            boolean isEmpty = TextUtils.isEmpty(title);
            if (titleFlags != 0) {
                // Bits 16 to 512 record the empty or non-empty branch for each field. They lie
                // outside masks 9, 10 and 12, so they do not change which views are updated.
                flags = flags | (isEmpty ? 32 : 16);
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null title removes the view
            // from layout.
            titleVisibility = isEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        long subtitleFlags = flags & 10;
        int subtitleVisibility;
        if (subtitleFlags != 0) {
            boolean isEmpty = TextUtils.isEmpty(subtitle);
            if (subtitleFlags != 0) {
                flags = flags | (isEmpty ? 512 : 256);
            }
            subtitleVisibility = isEmpty ? 8 : 0;
        } else {
            subtitleVisibility = 0;
        }
        long captionFlags = flags & 12;
        if (captionFlags != 0) {
            boolean isEmpty = TextUtils.isEmpty(caption);
            if (captionFlags != 0) {
                flags = flags | (isEmpty ? 128 : 64);
            }
            captionVisibility = isEmpty ? 8 : 0;
        }
        if ((flags & 10) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
        if ((12 & flags) != 0) {
            this.captionView.setVisibility(captionVisibility);
            TextStyleUtils.setLazyText(this.captionView, caption);
        }
        if ((9 & flags) != 0) {
            this.titleView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, means bindings are pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding reacts to no observed field changes.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 728, 117 and 94 select title, subtitle and caption, matching the ids each setter
        // notifies. Any other id returns false, and a value that is not a String fails the cast.
        if (728 == variableId) {
            setTitle((String) value);
            return true;
        } else if (117 == variableId) {
            setSubtitle((String) value);
            return true;
        } else if (94 == variableId) {
            setCaption((String) value);
            return true;
        }
        return false;
    }
}
