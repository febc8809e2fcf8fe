/*
 * Data binding for a banner layout with three bound variables: item, position and section title.
 * Each setter records a dirty bit and requests a rebind, and executeBindings later applies only
 * the views whose inputs changed. The position chooses which container shows: position 0 shows
 * rootLayout, and position 1 with a non-empty title shows mRoot. The title and item feed the
 * full-page image load, and a fixed string resource is rendered into timeView. Dirty bits are read
 * and cleared under the object's lock, so a setter on another thread is never lost between passes.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class ActivityBannerBinding extends ArticleItemBinding {

    /**
     * Bit 1 marks item, 2 position, 4 section title and 8 a full refresh; executeBindings ORs in
     * higher bits only while choosing branches.
     */
    public long mDirtyFlags;

    public final RelativeLayout mRoot;

    /**
     * Maps view ids to slots 5–11 of the 12-entry array filled by mapBindings, which the private
     * constructor casts into typed views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.skip, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.skip_obplanpage, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.container_1, 9);
        sViewsWithIds.put(R.id.headingTv, 10);
        sViewsWithIds.put(R.id.button_continue_reading, 11);
    }

    public ActivityBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0–4 are not in the id table; the super call and the lines below take them, in the
        // order bindings[11], [10], [2], [3], [5], [4].
        super(dataBindingComponent, view, (MontserratBoldTextView) bindings[11], (MontserratBoldTextView) bindings[10], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3], (MontserratMediumTextView) bindings[5], (MontserratMediumTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mRoot = (RelativeLayout) bindings[1];
        this.mRoot.setTag(null);
        this.timeView.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the all-ones value with bit 8, which every mask tested in
        // executeBindings includes (14, 13, 10 and 8), so the first pass sets up every view.
        invalidateAll();
    }

    @Override
    public final void setSectionTitle(String str) {
        this.sectionTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setter racing this pass sets its
        // bit for the next pass instead of having it wiped after the read.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.bumptech.glide.request.RequestListener item = this.item;
        Integer position = this.position;
        String title = this.sectionTitle;
        long flags2 = dirtyFlags & 14;
        boolean isSecondPosition = false;
        int rootLayoutVisibility = 0;
        boolean hasValue2 = false;
        int rootVisibility = 0;
        // Mask 14 means a position, title or full-refresh change; visibility always comes from the
        // current position, even when only the title changed.
        if (flags2 != 0) {
            int safeUnbox = DataBindingBase2.safeUnbox(position);
            boolean isFirstPosition = safeUnbox == 0;
            long positionFlags = dirtyFlags & 10;
            if (positionFlags != 0) {
                dirtyFlags = isFirstPosition ? dirtyFlags | 512L : dirtyFlags | 256L;
            }
            int firstPositionVisibility = isFirstPosition ? 0 : 8;
            hasValue2 = safeUnbox == 1;
            if ((dirtyFlags & 14) != 0) {
                dirtyFlags = hasValue2 ? dirtyFlags | 32L : dirtyFlags | 16L;
            }
            rootLayoutVisibility = firstPositionVisibility;
            isSecondPosition = hasValue2;
        }
        // Bit 32 is set only when the position is 1, so only then is hasValue2 replaced by whether
        // the title has text; otherwise it stays false.
        long flags3 = dirtyFlags & 0x20;
        if (flags3 != 0) {
            hasValue2 = !TextUtils.isEmpty(title);
        }

        long rootFlags = dirtyFlags & 14;
        if (rootFlags != 0) {
            // Example: position 1 with title "News" gives rootLayout GONE (8) and mRoot VISIBLE
            // (0); position 0 gives the reverse; position 2 hides both.
            boolean showRoot = isSecondPosition ? hasValue2 : false;
            if (rootFlags != 0) {
                dirtyFlags = showRoot ? dirtyFlags | 128L : dirtyFlags | 64L;
            }
            rootVisibility = showRoot ? 0 : 8;
        }
        // Mask 13 reloads the image when the item, the title or everything changed, but not when
        // only the position changed.
        if ((dirtyFlags & 13) != 0) {
            AppCompatImageView appCompatImageView = this.imageView;
            UiHelpers.loadFullPageImage(appCompatImageView, title, item);
        }
        if ((dirtyFlags & 10) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((14 & dirtyFlags) != 0) {
            this.mRoot.setVisibility(rootVisibility);
        }
        // The benefits text depends on no variable, so it is written only on a full refresh.
        if ((dirtyFlags & 8) != 0) {
            MontserratMediumTextView montserratMediumTextView = this.timeView;
            TextStyleUtils.setHtmlSpanned(montserratMediumTextView, montserratMediumTextView.getResources().getString(R.string.enjoy_these_benefits_as_an_et_prime_member));
        }
    }

    @Override
    public final void setItem(com.bumptech.glide.request.RequestListener item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Unknown variable ids return false so the caller can tell that this layout does not use
        // them.
        boolean handled = true;
        if (511 == variableId) {
            setItem((com.bumptech.glide.request.RequestListener) value);
        } else if (753 == variableId) {
            setPosition((Integer) value);
        } else if (267 == variableId) {
            setSectionTitle((String) value);
        } else {
            handled = false;
        }
        return handled;
    }
}
