/*
 * Data binding for a layout with three title views, three text views, three plain views and two
 * dividers, all found once through mapBindings. The binding keeps six nullable string properties.
 * Each setter stores its value, sets its own bit in dirtyFlags under the object's lock, reports
 * its property id and requests a rebind. executeBindings then takes and clears the flags and
 * updates only the views whose bit, or the 0x80 full-refresh bit, is set. setVariable routes
 * generic variable ids to the matching setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class LevelIndicatorBinding
        extends DataBindingBase2 {
    /**
     * Gives the array slot, 7 to 11, for each view that is looked up by id. Slots 0 to 6 hold the
     * root and the six text views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final MontserratMediumTextView highText;
    @Nullable
    public String highText1;
    @NonNull
    public final MontserratSemiBoldTextView highTitle;
    @Nullable
    public String highTitle1;
    @NonNull
    public final View highView;
    @NonNull
    public final MontserratMediumTextView lowText;
    @Nullable
    public String lowText1;
    @NonNull
    public final MontserratSemiBoldTextView lowTitle;
    @NonNull
    public final View lowView;
    @NonNull
    public final MontserratMediumTextView midText;
    @Nullable
    public String midText1;
    @NonNull
    public final MontserratSemiBoldTextView midTitle;
    @Nullable
    public String midTitle1;
    @NonNull
    public final View midView;
    @Nullable
    public String percent1;
    /**
     * Pending-change bits: 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 belong to the six string setters, and
     * 0x80 means refresh everything. Every access is guarded by synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        LevelIndicatorBinding.viewIndexes.put(R.id.low_view, 7);
        LevelIndicatorBinding.viewIndexes.put(R.id.divider, 8);
        LevelIndicatorBinding.viewIndexes.put(R.id.mid_view, 9);
        LevelIndicatorBinding.viewIndexes.put(R.id.divider2, 10);
        LevelIndicatorBinding.viewIndexes.put(R.id.high_view, 11);
    }

    public LevelIndicatorBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(view, 0, dataBindingComponent);
        // Collects 12 views, indexes 0 to 11, from the inflated hierarchy, and the constructor
        // casts each slot to its field type.
        final Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 12, null, LevelIndicatorBinding.viewIndexes);
        this.divider = (View) mapBindings[8];
        this.divider2 = (View) mapBindings[10];
        this.highText = (MontserratMediumTextView) mapBindings[6];
        this.highTitle = (MontserratSemiBoldTextView) mapBindings[5];
        this.highView = (View) mapBindings[11];
        this.lowText = (MontserratMediumTextView) mapBindings[2];
        this.lowTitle = (MontserratSemiBoldTextView) mapBindings[1];
        this.lowView = (View) mapBindings[7];
        this.midText = (MontserratMediumTextView) mapBindings[4];
        this.midTitle = (MontserratSemiBoldTextView) mapBindings[3];
        this.midView = (View) mapBindings[9];
        // All bits start set, so hasPendingBindings is true until invalidateAll replaces the flags
        // with the full-refresh bit.
        this.dirtyFlags = -1L;
        this.highText.setTag((Object) null);
        this.highTitle.setTag((Object) null);
        this.lowText.setTag((Object) null);
        this.lowTitle.setTag((Object) null);
        this.midText.setTag((Object) null);
        this.midTitle.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.setRootTag(view);
        // Schedules the first full binding pass, so every bound view gets its initial value.
        this.invalidateAll();
    }

    /**
     * The field is written before bit 0x20 is raised, and executeBindings reads the fields only
     * after taking the flags, so the pass sees the new value. Id 125 is both the notified property
     * and the id setVariable maps to this setter.
     */
    public void setHighText(@Nullable final String highText1) {
        this.highText1 = highText1;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    public void setHighTitle(@Nullable final String highTitle1) {
        this.highTitle1 = highTitle1;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    public void setLowText(@Nullable final String lowText1) {
        this.lowText1 = lowText1;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(126);
        super.requestRebind();
    }

    public void setMidText(@Nullable final String midText1) {
        this.midText1 = midText1;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    public void setMidTitle(@Nullable final String midTitle1) {
        this.midTitle1 = midTitle1;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(122);
        super.requestRebind();
    }

    public void setPercent(@Nullable final String percent1) {
        this.percent1 = percent1;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for ids 121 to 126 after passing the cast value to the matching setter, and
        // also for id 289, whose value is cast to Boolean but not stored. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (126 == n) {
            this.setLowText((String) o);
            return true;
        }
        if (121 == n) {
            this.setMidText((String) o);
            return true;
        }
        if (123 == n) {
            this.setHighTitle((String) o);
            return true;
        }
        if (124 == n) {
            this.setPercent((String) o);
            return true;
        }
        if (122 == n) {
            this.setMidTitle((String) o);
            return true;
        }
        if (125 == n) {
            this.setHighText((String) o);
            return true;
        }
        if (289 != n) {
            return false;
        }
        final Boolean b = (Boolean) o;
        return true;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // raises a bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String lowText1 = this.lowText1;
        final String midText1 = this.midText1;
        final String highTitle1 = this.highTitle1;
        final String percent1 = this.percent1;
        final String midTitle1 = this.midTitle1;
        final String highText1 = this.highText1;
        // Each mask pairs one setter's bit with 0x80. After a single setPercent call the flags are
        // 0x8, so only the 0x88 check passes and one view is updated; after invalidateAll the
        // flags are 0x80, so all six checks pass.
        final long n = dirtyFlags & 0x81L;
        final long n2 = dirtyFlags & 0x84L;
        final long n3 = dirtyFlags & 0x88L;
        final long n4 = dirtyFlags & 0x90L;
        final long n5 = dirtyFlags & 0xA0L;
        if ((0x82L & dirtyFlags) != 0x0L) {
            // Five views are filled through setLazyText, and one gets a plain setText with the
            // string passed as a CharSequence.
            TextStyleUtils.setLazyText(this.highText, midText1);
        }
        if (n4 != 0L) {
            TextStyleUtils.setLazyText(this.highTitle, midTitle1);
        }
        if (n2 != 0L) {
            TextStyleUtils.setLazyText(this.lowText, highTitle1);
        }
        if (n3 != 0L) {
            this.lowTitle.setText((CharSequence) percent1);
        }
        if (n5 != 0L) {
            TextStyleUtils.setLazyText(this.midText, highText1);
        }
        if (n != 0L) {
            TextStyleUtils.setLazyText(this.midTitle, lowText1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, including the full-refresh bit.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 instead of ORing it in; 0x80 is the bit that every update check in
            // executeBindings includes.
            dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
