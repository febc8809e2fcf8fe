/*
 * Binds five strings (title, name, change value, change percent and date) to the views of a chart
 * list item. Each setter stores its value, sets one dirty bit under the lock, notifies its
 * variable id and requests a rebind. executeBindings later takes a snapshot of the flags, clears
 * them, and updates only the views whose bit was set, or all of them after invalidateAll. The sign
 * of the numeric strings picks red or green colours and the icon, while an empty date hides both
 * the date and the arrow views. setVariable sends generic variable ids to the same setters.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ChartItemBinding extends DataBindingBase2 {
    /**
     * Maps the chart container's view id to slot 8 of the mapBindings result, which is where the
     * constructor reads chartWebView from.
     */
    public static final SparseIntArray bindingIds;
    public String title;
    public String name;
    public String changeValue;
    public String changePercent;
    public String date;
    public final WebView chartWebView;
    public final MontserratSemiBoldTextView nameView;
    public final AppCompatImageView iconView;
    public final MontserratMediumTextView titleView;
    public final MontserratRegularTextView changeView;
    public final MontserratRegularTextView percentView;
    public final MontserratRegularTextView dateView;
    public final AppCompatImageView arrowView;
    /**
     * Pending-change bits, guarded by this object's monitor: 0x1 changePercent, 0x2 title, 0x4
     * name, 0x8 date, 0x10 changeValue and 0x20 rebind everything.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        sparseIntArray.put(R.id.chart_container, 8);
    }

    public ChartItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, 0, dataBindingComponent);
        // Nine slots: index 0 is the root LinearLayout, 1 to 7 are the bound views, and 8 is the
        // WebView located through bindingIds.
        final Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 9, null, ChartItemBinding.bindingIds);
        final WebView chartWebView = (WebView) mapBindings[8];
        final MontserratSemiBoldTextView nameView = (MontserratSemiBoldTextView) mapBindings[4];
        final AppCompatImageView iconView = (AppCompatImageView) mapBindings[5];
        final MontserratMediumTextView titleView = (MontserratMediumTextView) mapBindings[3];
        final MontserratRegularTextView changeView = (MontserratRegularTextView) mapBindings[6];
        final MontserratRegularTextView percentView = (MontserratRegularTextView) mapBindings[7];
        final MontserratRegularTextView dateView = (MontserratRegularTextView) mapBindings[2];
        final AppCompatImageView arrowView = (AppCompatImageView) mapBindings[1];
        this.chartWebView = chartWebView;
        this.nameView = nameView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.changeView = changeView;
        this.percentView = percentView;
        this.dateView = dateView;
        this.arrowView = arrowView;
        this.dirtyFlags = -1L;
        this.nameView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        this.changeView.setTag((Object) null);
        this.percentView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.arrowView.setTag((Object) null);
        this.setRootTag(view);
        // Narrows dirtyFlags to 0x20, which every mask in executeBindings includes, so the first
        // pass fills every view.
        this.invalidateAll();
    }

    public final void setTitle(final String title) {
        this.title = title;
        // The same monitor guards the read-and-clear in executeBindings, so this bit is either
        // seen by the current pass or kept for the next one.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 356 is the title's variable id, the same one that setVariable routes to this setter.
        this.notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset together, so a setter that runs after this block
            // leaves its bit set and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String changePercent = this.changePercent;
        final String title = this.title;
        final String name = this.name;
        final String date = this.date;
        final String changeValue = this.changeValue;
        // 0 is View.VISIBLE; it changes only when the date is empty.
        int visibility = 0;
        // each mask combines a field's own dirty bit with 0x20, which invalidateAll sets
        final long dateFlags = dirtyFlags & 0x28L;
        if (dateFlags != 0L) {
            final boolean empty = TextUtils.isEmpty((CharSequence) date);
            if (dateFlags != 0L) {
                dirtyFlags |= empty ? 0x80L : 0x40L;
            }
            if (empty) {
                // 8 is View.GONE, so a null or empty date hides both the date text and the arrow
                // image.
                visibility = 8;
            }
        }
        final long changeValueFlags = dirtyFlags & 0x30L;
        // 0x24 is the name bit 0x4 together with the full-rebind bit 0x20.
        if ((dirtyFlags & 0x24L) != 0L) {
            TextStyleUtils.setLazyText(this.nameView, name);
        }
        if (changeValueFlags != 0L) {
            final AppCompatImageView iconView = this.iconView;
            // For example, "-12.5" parses below zero and picks the red down arrow, while "3" or
            // "0" picks the green up arrow; a non-numeric string throws and is caught, so the icon
            // keeps its previous image.
            if (!TextUtils.isEmpty(changeValue)) {
                try {
                    final int imageResource = Double.parseDouble(changeValue) < 0.0 ? R.drawable.ic_down_arrow_red : R.drawable.ic_up_arrow_green;
                    try {
                        iconView.setImageResource(imageResource);
                    } catch (Exception ex) {
                    }
                } catch (Exception ex) {
                }
            }
            final MontserratRegularTextView changeView = this.changeView;
            if (!TextUtils.isEmpty(changeValue)) {
                try {
                    if (Double.parseDouble(changeValue) < 0.0) {
                        changeView.setTextColor(changeView.getContext().getColor(R.color.color_ed193b));
                    }
                    else {
                        changeView.setTextColor(changeView.getContext().getColor(R.color.color_0e9667));
                    }
                    // The text is set only after parsing succeeds, so a non-numeric value leaves
                    // the previous text and colour in place.
                    changeView.setText((CharSequence) changeValue);
                }
                catch (Exception ex) {}
            }
        }
        if ((dirtyFlags & 0x22L) != 0x0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if ((dirtyFlags & 0x21L) != 0x0L) {
            final MontserratRegularTextView percentView = this.percentView;
            if (!TextUtils.isEmpty(changePercent)) {
                try {
                    if (Double.parseDouble(changePercent) < 0.0) {
                        percentView.setTextColor(percentView.getContext().getColor(R.color.color_ed193b));
                    }
                    else {
                        percentView.setTextColor(percentView.getContext().getColor(R.color.color_0e9667));
                    }
                    // For example, "1.25" is shown as "(1.25%)" in green and "-0.4" as "(-0.4%)"
                    // in red.
                    final String percent = changePercent + "%";
                    percentView.setText((CharSequence) ("(" + percent + ")"));
                }
                catch (Exception ex) {}
            }
        }
        if ((dirtyFlags & 0x28L) != 0x0L) {
            // The date and the arrow share one visibility, so both are shown or hidden together.
            this.dateView.setVisibility(visibility);
            TextStyleUtils.setLazyText(this.dateView, date);
            this.arrowView.setVisibility(visibility);
        }
    }

    public final void setChangeValue(final String changeValue) {
        this.changeValue = changeValue;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(360);
        super.requestRebind();
    }

    public final void setChangePercent(final String changePercent) {
        this.changePercent = changePercent;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(362);
        super.requestRebind();
    }

    public final void setDate(final String date) {
        this.date = date;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(368);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True after any setter or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final void setName(final String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(372);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable objects are bound here, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: only 0x20 is left set, and that bit alone matches every
            // mask.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Returns false for any id this layout does not declare; the value is cast to String, so a
        // value of another type throws ClassCastException.
        if (362 == variableId) {
            this.setChangePercent((String)o);
            return true;
        }
        if (356 == variableId) {
            this.setTitle((String)o);
            return true;
        }
        if (372 == variableId) {
            this.setName((String)o);
            return true;
        }
        if (368 == variableId) {
            this.setDate((String)o);
            return true;
        }
        if (360 == variableId) {
            this.setChangeValue((String)o);
            return true;
        }
        return false;
    }
}
