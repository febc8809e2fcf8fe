/*
 * Binds a widget showing a title, subtitle and action label, with a clickable container. Each
 * setter stores its value, sets its bit in dirtyFlags under the object lock and requests a rebind;
 * executeBindings then takes and clears the flags and updates only the views whose bits are set.
 * onClick logs an analytics event and, when the item's context lists section positions with a
 * Brief entry, selects that section; otherwise it opens the section item from
 * FeedConfigRepository.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.ETActivity;
import com.et.reader.models.GADimensions;

import java.util.LinkedHashMap;

public final class QuickReadWidgetBinding extends DataBindingBase2 implements ClickHandler {

    public final MontserratSemiBoldTextView actionView;

    public final LinearLayout container;
    /**
     * Bits: 1 item, 2 title, 4 label, 8 subtitle, 16 full rebind. invalidateAll sets only 16,
     * which executeBindings treats as marking every view dirty.
     */
    public long dirtyFlags;
    public NewsItemClickListener item;
    public String label;
    public String subtitle;
    public String title;

    public final MontserratBoldTextView titleView;

    public final MontserratRegularTextView subtitleView;

    public final ClickPositionListener onClickListener;

    public QuickReadWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Five views are mapped by index: 0 the root layout, 1 title, 2 subtitle, 3 container, 4
        // action label.
        Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 5, null, null);
        this.actionView = (MontserratSemiBoldTextView) bindings[4];
        this.container = (LinearLayout) bindings[3];
        // All bits are set until invalidateAll below replaces them with the full-rebind bit.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (MontserratBoldTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (MontserratRegularTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.onClickListener = new ClickPositionListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(View v, int position) {
        NewsItemClickListener item = this.item;
        String label = this.label;
        if(item != null) {
            Context context = item.context;
            if(context != null) {
                AnalyticsTracker2.getInstance().track("AOS HP Clicks", "QuickRead Widget Home", label, GADimensions.getETHomePageGADimension(), AnalyticsTarget.GA_SELDELIX);

                // The context is cast without a check, so the item's context must be an instance
                // of that activity type.
                ETActivity activity = (ETActivity) context;
                if(activity.sectionPositions != null && activity.sectionPositions.containsKey("Brief")) {
                    LinkedHashMap positions = activity.sectionPositions;
                    positions.getClass();
                    Object sectionPosition = positions.get("Brief");
                    sectionPosition.getClass();
                    activity.selectSection(((Number) sectionPosition).intValue());
                } else {
                    activity.openSection(FeedConfigRepository.shared.getQrSectionItem(), false);
                }
            }
        }
    }

    public final void setItem(NewsItemClickListener newsItemClickListener) {
        this.item = newsItemClickListener;
        synchronized(this) {
            // The item bit triggers no view update in executeBindings; the item is read only when
            // a click happens.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        String label = this.label;
        String subtitle = this.subtitle;
        // Each mask combines the property's bit with 16, so 20 covers the label, 24 the subtitle
        // and 18 the title.
        long labelDirty = dirtyFlags & 20L;
        long subtitleDirty = dirtyFlags & 24L;
        if((dirtyFlags & 18L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }

        if(subtitleDirty != 0L) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }

        if(labelDirty != 0L) {
            TextStyleUtils.setLazyText(this.actionView, label);
        }

        // The click listener is attached only on a full rebind, since the listener field never
        // changes.
        if((dirtyFlags & 16L) != 0L) {
            this.container.setOnClickListener(this.onClickListener);
        }

    }

    public final void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(692);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // The ids match those the setters report through notifyPropertyChanged; an unknown id
        // returns false.
        if(66 == variableId) {
            this.setItem((NewsItemClickListener) value);
            handled = true;
        } else if(220 == variableId) {
            this.setTitle((String) value);
            handled = true;
        } else if(90 == variableId) {
            this.setLabel((String) value);
            handled = true;
        } else if(692 == variableId) {
            this.setSubtitle((String) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
