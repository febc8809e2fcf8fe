/*
 * Data binding for a layout with a root RelativeLayout and one text view, bound to a single text
 * variable. setText marks dirty bit 1 and requests a rebind. executeBindings later reads and
 * clears the bits under the lock. It pushes the text only when bit 1 (text changed) or bit 2 (full
 * invalidate) is set.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;

public final class FaustinaTextBinding2 extends DataBindingBase2 {
    public long mDirtyFlags;
    public String mText;
    public final FaustinaRegularTextView mboundView1;

    public FaustinaTextBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Two bound views: index 0 is the root layout and index 1 is the text view.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 2, null, null);
        FaustinaRegularTextView faustinaRegularTextView = (FaustinaRegularTextView) mapBindings[1];
        this.mboundView1 = faustinaRegularTextView;
        // Starts all-dirty. The invalidateAll call below then narrows this to the full-rebind bit
        // 2.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        relativeLayout.setTag(null);
        faustinaRegularTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and cleared in one locked step. A setter that runs meanwhile
            // re-marks its bit for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mText;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll.
        if ((j & 3) != 0) {
            TextStyleUtils.setLazyText(this.mboundView1, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public final void setText(String str) {
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 238 is the text; any other id returns false.
        if (238 == i) {
            setText((String) obj);
            return true;
        }
        return false;
    }
}
