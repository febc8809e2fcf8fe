/*
 * Binds four values into the views of a change row and pushes them out in one pass. Each setter
 * stores its value, ORs one dirty bit into dirtyFlags (title 1, change 2, subtitle 4, flag 8),
 * notifies its binding id and requests a rebind. executeBindings then snapshots and clears the
 * bits under the lock and updates only the views whose mask matches. Bit 16, set by invalidateAll,
 * is in every mask, so a full refresh rewrites all views.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

// Binds a title, a change value with an up or down arrow, and a subtitle; a set flag hides the container.
public final class ChangeIndicatorBinding extends DataBindingBase2 {
    public long dirtyFlags;
    public Boolean flag;
    public Double change;
    public String subtitle;
    public String title;
    public final View container;
    public final AppCompatImageView arrowIcon;
    public final MontserratRegularTextView changeView;
    public final MontserratMediumTextView subtitleView;
    public final MontserratSemiBoldTextView titleView;

    public ChangeIndicatorBinding(DataBindingComponent component, View rootView) {
        super(rootView, 0, component);
        // Collects six views into a slot array: slot 0 is a RelativeLayout, slot 1 the container,
        // and slots 2 to 5 the title, arrow, subtitle and change views.
        Object[] args = DataBindingBase2.mapBindings(component, rootView, 6, null, null);
        arrowIcon = (AppCompatImageView) args[3];
        titleView = (MontserratSemiBoldTextView) args[2];
        changeView = (MontserratRegularTextView) args[5];
        subtitleView = (MontserratMediumTextView) args[4];
        // -1 marks every bit dirty until invalidateAll below narrows it to 16.
        dirtyFlags = -1;
        arrowIcon.setTag(null);
        titleView.setTag(null);
        changeView.setTag(null);
        subtitleView.setTag(null);
        ((RelativeLayout) args[0]).setTag(null);
        container = (View) args[1];
        container.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            // Because the bits are cleared inside the lock, a setter that runs during this pass
            // leaves its bit set for the next rebind.
            dirtyFlags = 0;
        }
        String title = this.title;
        Double change = this.change;
        String subtitle = this.subtitle;
        Boolean flag = this.flag;
        int viewVisibility = 0;
        long j2 = j & 24;
        // The flag is only unboxed when bit 8 or 16 is set; otherwise the container keeps its
        // current visibility.
        boolean isFlagTrue = j2 != 0 && DataBindingBase2.safeUnbox(flag);
        if (j2 != 0) {
            j = isFlagTrue ? j | 64 : j | 32;
        }
        if (isFlagTrue) {
            // 8 is View.GONE, so a true flag removes the container from layout; false leaves 0,
            // which is View.VISIBLE.
            viewVisibility = 8;
        }
        if ((18 & j) != 0) {
            AppCompatImageView imageView = this.arrowIcon;
            // For a null change the arrow image is left as it was, but the text is still set. For
            // example, -1.5 gives the red down arrow, while 0.0 and 2.5 give the green up arrow.
            if (change != null) {
                imageView.setImageResource(change.doubleValue() < 0.0d ? R.drawable.ic_down_arrow_red : R.drawable.ic_up_arrow_green);
            }
            TextStyleUtils.setPercentText(changeView, change);
        }
        if ((j & 17) != 0) {
            TextStyleUtils.setLazyText(titleView, title);
        }
        if ((j & 20) != 0) {
            TextStyleUtils.setLazyText(subtitleView, subtitle);
        }
        if ((j & 24) != 0) {
            container.setVisibility(viewVisibility);
        }
    }

    public final void setChange(Double change) {
        this.change = change;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing it in is enough, because 16 already falls in every
            // mask in executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 69, 70, 71 and 228 match the four setters; any other id returns false, and a value
        // of the wrong type throws ClassCastException from the cast.
        if (69 == variableId) {
            setTitle((String) value);
            return true;
        }
        if (70 == variableId) {
            setChange((Double) value);
            return true;
        }
        if (71 == variableId) {
            setSubtitle((String) value);
            return true;
        }
        if (228 == variableId) {
            setFlag((Boolean) value);
            return true;
        }
        return false;
    }
}
