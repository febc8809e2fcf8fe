/*
 * Data binding for a checkbox, a subtitle text view and an action text view inside a scroll view.
 * Each setter stores its value, sets its own bit in dirtyBits, notifies the property id and
 * requests a rebind. executeBindings then clears the bits under the lock and pushes only the
 * changed values into the views. The two click handlers are created with ids 1 and 2, and
 * onItemClick forwards either id to the single clickListener.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;

public final class ArticleDetailBinding extends DataBindingBase2 implements ClickHandler {
    public static final int sDefaultFlag;
    public final ClickPositionListener actionClickHandler;
    public boolean checked;
    public String checkDescription;
    public final ClickPositionListener checkClickHandler;
    public View.OnClickListener clickListener;
    /**
     * Dirty flags are 1 for checked, 2 for subtitle, 4 for the click listener, 8 for the check
     * description and 16 for a full refresh set by invalidateAll.
     */
    public long dirtyBits;
    public String subtitle;
    public final CheckBox checkBox;
    public final MontserratBoldTextView actionView;
    public final MontserratRegularTextView subtitleView;

    static {
        sDefaultFlag = 0;
    }

    public ArticleDetailBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // Four views are mapped by index: 0 is the root scroll view, 1 the subtitle, 2 the
        // checkbox and 3 the action view.
        Object[] bindings = mapBindings(component, view, 4, null, null);
        CheckBox box = (CheckBox) bindings[2];
        MontserratBoldTextView textView = (MontserratBoldTextView) bindings[3];
        this.checkBox = box;
        this.actionView = textView;
        // invalidateAll at the end of the constructor replaces this with 16, so the first
        // executeBindings applies every value and attaches the click handlers.
        this.dirtyBits = -1;
        this.checkBox.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.subtitleView = (MontserratRegularTextView) bindings[1];
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 are the which values that onItemClick tells apart.
        this.checkClickHandler = new ClickPositionListener(this, 1);
        this.actionClickHandler = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int which) {
        // Both ids run the same clickListener, which is looked up at click time. Any other id, or
        // a null listener, does nothing.
        if (which != 1) {
            if (which == 2) {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
            }
        } else {
            View.OnClickListener listener = this.clickListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    /**
     * This sets bit 4, but executeBindings has no step for it. The click handlers read
     * clickListener when a click happens, so a new listener takes effect without rebinding any
     * view.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyBits |= 4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are read and cleared in one locked step. A setter that runs during binding
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        boolean checked = this.checked;
        String subtitle = this.subtitle;
        String checkDescription = this.checkDescription;
        // Each mask joins one property bit with the full-refresh bit 16: 18 is subtitle, 24 is
        // description and 17 is checked. For example, after only setSubtitle the dirty value is 2,
        // so only the subtitle view is rebound.
        long subtitleBits = 18L & dirty;
        long descriptionBits = 24L & dirty;
        if ((17L & dirty) != 0L) {
            CompoundButton checkBox = this.checkBox;
            if (checkBox.isChecked() != checked) {
                checkBox.setChecked(checked);
            }
        }
        // Listeners are attached only on a full refresh, because the handler objects never change
        // after construction.
        if ((16L & dirty) != 0L) {
            this.checkBox.setOnClickListener(this.checkClickHandler);
            this.actionView.setOnClickListener(this.actionClickHandler);
        }
        if (descriptionBits != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, checkDescription);
        }
        if (subtitleBits != 0L) {
            TextStyleUtils.bindText(this.subtitleView, subtitle);
        }
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyBits |= 1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public final void setCheckDescription(String checkDescription) {
        this.checkDescription = checkDescription;
        synchronized (this) {
            this.dirtyBits |= 8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyBits |= 2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one from invalidateAll, means binding work is pending.
            if (this.dirtyBits == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending single-property bits are dropped. Bit 16 on
            // its own still covers every property in executeBindings.
            this.dirtyBits = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids match the ids the setters pass to notifyPropertyChanged, and an unknown id
        // returns false. A null value for id 131 throws NullPointerException when it is unboxed.
        if (131 == variableId) {
            setChecked((Boolean) value);
            return true;
        } else if (133 == variableId) {
            setSubtitle((String) value);
            return true;
        } else if (66 == variableId) {
            setClickListener((View.OnClickListener) value);
            return true;
        } else if (132 != variableId) {
            return false;
        } else {
            setCheckDescription((String) value);
            return true;
        }
    }
}
