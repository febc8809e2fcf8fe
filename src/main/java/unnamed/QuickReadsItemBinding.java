/*
 * Data-binding class for a quick-reads list item that pushes a title and subtitle into their text
 * views. Each setter stores the value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits under the same lock and updates only the
 * views whose own bit, or the invalidate-all bit, is set. The constructor maps five views from the
 * layout and calls invalidateAll so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class QuickReadsItemBinding extends DataBindingBase2 {
    public final LottieAnimationView quickReadsView;
    public final MontserratBoldTextView titleView;
    public final MontserratRegularTextView subtitleView;
    public final MontserratBoldTextView ctaReadNowView;
    public final LinearLayoutCompat rootView;
    /**
     * Bit 0x1 means the title changed, 0x4 the subtitle changed and 0x8 everything must be
     * rebound. The constructor's -1 is replaced by invalidateAll's 0x8 before any pass runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    public String title;
    public String subtitle;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        // 0x9 covers the title bit and the invalidate bit. After setTitle alone the flags are 0x1,
        // so only the title view updates; after invalidateAll (0x8), both this check and the 0xC
        // subtitle check pass.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Variable 220 is the title and 692 the subtitle. Variable 90 is accepted and reported as
        // handled, but its value is not stored; any other id returns false.
        if (220 == variableId) {
            this.setTitle((String)o);
            return true;
        }
        if (90 == variableId) {
            final String imageUrl = (String)o;
            return true;
        }
        if (692 == variableId) {
            this.setSubtitle((String)o);
            return true;
        }
        return false;
    }

    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The property-change notification uses the same id, 220, that setVariable maps to the
        // title.
        super.notifyPropertyChanged(220);
        super.requestRebind();
    }

    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(692);
        super.requestRebind();
    }

    public QuickReadsItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 5, null, QuickReadsItemBinding.VIEW_ID_TO_INDEX));
    }

    private QuickReadsItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(root, 0, bindingComponent);
        final MontserratBoldTextView ctaReadNow = (MontserratBoldTextView)mapBindings[4];
        final MontserratBoldTextView titleText = (MontserratBoldTextView)mapBindings[1];
        final LottieAnimationView quickReads = (LottieAnimationView)mapBindings[3];
        final LinearLayoutCompat layout = (LinearLayoutCompat)mapBindings[0];
        final MontserratRegularTextView subtitleText = (MontserratRegularTextView)mapBindings[2];
        this.ctaReadNowView = ctaReadNow;
        this.titleView = titleText;
        this.quickReadsView = quickReads;
        this.rootView = layout;
        this.subtitleView = subtitleText;
        this.dirtyFlags = -1L;
        // The tags on the bound views are cleared once the views have been captured into fields.
        this.titleView.setTag(null);
        this.rootView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        // Views with these ids land in slots 3 and 4 of the five-element array from mapBindings;
        // the constructor reads slots 0 to 4.
        QuickReadsItemBinding.VIEW_ID_TO_INDEX.put(R.id.imgQuickReads, 3);
        QuickReadsItemBinding.VIEW_ID_TO_INDEX.put(R.id.ctaReadNow, 4);
    }
}
