/*
 * Data binding for one text view: its colours and background follow an enabled flag, and its text
 * follows a title string. Each setter stores its value, sets a dirty bit (1 for enabled, 2 for
 * text), notifies the property and requests a rebind. executeBindings takes and clears the bits
 * under the lock, then updates only the affected view attributes. invalidateAll sets bit 4, which
 * is in both masks, so the first pass after construction applies colours and text alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class TextBackgroundBinding extends DataBindingBase2 {
    public static final int DEFAULT_VALUE;
    public final MontserratMediumTextView titleView;
    public Boolean enabled;
    public String text;
    public long dirtyFlags;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TextBackgroundBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // One bound view is looked up, and index 0 is the title view.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 1, null, null);
        this.titleView = (MontserratMediumTextView) mapBindings[0];
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i;
        Drawable drawable;
        long j;
        long j2;
        long j3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool2 = this.enabled;
        String str = this.text;
        // Mask 5 catches a change to enabled (1) or a full invalidation (4); mask 6 below catches
        // a change to the text (2) or a full invalidation.
        long j4 = j & 5;
        if (j4 != 0) {
            // true selects the red rounded background with color_ffffff text; anything else
            // selects the f1f1f1 background with color_000000 text.
            if (ViewDataBinding2.safeUnbox(bool2)) {
                // Bits 8/16 and 32/64 only record which branch was taken; this method does not
                // read them again.
                j2 = j | 16;
                j3 = 64;
            } else {
                j2 = j | 8;
                j3 = 32;
            }
            j = j2 | j3;
            drawable = AppUtils.getDrawable(this.titleView.getContext(), ViewDataBinding2.safeUnbox(bool2) ? R.drawable.bg_red_rectangle_rounded_2dp_day_night : R.drawable.bg_rectangle_rounded_2dp_f1f1f1);
            i = ViewDataBinding2.getColorFromResource(this.titleView, ViewDataBinding2.safeUnbox(bool2) ? R.color.color_ffffff : R.color.color_000000);
        } else {
            i = 0;
            drawable = null;
        }
        long j5 = j & 6;
        // When neither bit 1 nor bit 4 was set, the colour and background keep their previous
        // values.
        if ((j & 5) != 0) {
            this.titleView.setTextColor(i);
            this.titleView.setBackground(drawable);
        }
        if (j5 != 0) {
            TextStyleUtils.setLazyText(this.titleView, str);
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 alone still
            // triggers both updates.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object bool) {
        // Variable id 333 maps to the enabled flag and 720 to the title; any other id returns
        // false and changes nothing.
        if (333 == i) {
            setEnabledValue((Boolean) bool);
        } else if (720 != i) {
            return false;
        } else {
            setTitleText((String) bool);
        }
        return true;
    }

    public final void setEnabledValue(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    public final void setTitleText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
}
