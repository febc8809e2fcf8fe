/*
 * Data binding for a card that shows a text label from an included layout, a content layout and a
 * progress bar, driven by two variables: loading and text. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * derives the three visibilities and writes only to views whose inputs changed. The included label
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class MarketHomeErrorViewBinding extends MaterialCardBinding {
    public static final IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        // The ConstraintLayout in slot 1 hosts the included layout, whose binding lands in slot 4
        // of the five-slot array.
        includedLayouts2.setIncludes(1, new int[]{4}, new String[]{"market_home_error_view"}, new int[]{R.layout.market_home_error_view});
    }

    public MarketHomeErrorViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 5, includedLayouts, null));
    }

    private MarketHomeErrorViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (MaterialCardView) mapBindings[0], (SubtitledIconBinding) mapBindings[4], (LinearLayout) mapBindings[2], (ProgressBar) mapBindings[3]);
        // Every bit starts set, and invalidateAll below narrows this to 8.
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        setContainedBinding(this.labelView);
        this.layout.setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLoading(Boolean bool) {
        // The value is kept in the inherited selected field, which executeBindings reads as the
        // loading flag.
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 394 and 148 must match the ids that setVariable dispatches on.
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Dirty bits: 2 = loading flag changed, 4 = text changed, 8 = everything invalidated.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.selected;
        String str = this.text;
        // Bits above 8 only record which branch was taken; of these, only 16 (not loading) is read
        // again below.
        long loadingOrTextDirty = flags & 14;
        int layoutVisibility = 0;
        boolean loading;
        int progressVisibility;
        if (loadingOrTextDirty != 0) {
            loading = ViewDataBinding2.safeUnbox(bool);
            if (loadingOrTextDirty != 0) {
                flags = loading ? flags | 32 : flags | 16;
            }
            if ((flags & 10) != 0) {
                flags = loading ? flags | 128 : flags | 64;
            }
            // The progress bar is visible while loading and gone otherwise. For example,
            // setLoading(false) leaves flags 2, sets bit 16, and yields 8 (GONE).
            progressVisibility = (flags & 10) != 0 && !loading ? 8 : 0;
        } else {
            loading = false;
            progressVisibility = 0;
        }
        long textDirty = flags & 12;
        boolean hasContent;
        int labelVisibility;
        if (textDirty != 0) {
            boolean isEmpty = TextUtils.isEmpty(str);
            hasContent = !isEmpty;
            if (textDirty != 0) {
                flags = isEmpty ? flags | 256 : flags | 512;
            }
            // An empty or null text hides the label's root view.
            labelVisibility = isEmpty ? 8 : 0;
        } else {
            labelVisibility = 0;
            hasContent = false;
        }
        // When loading is false, text emptiness is re-read even though only the loading bit
        // changed, because layout visibility depends on both.
        if ((flags & 16) != 0) {
            boolean isEmpty2 = TextUtils.isEmpty(str);
            hasContent = !isEmpty2;
            if ((flags & 12) != 0) {
                flags = isEmpty2 ? flags | 256 : flags | 512;
            }
        }
        long layoutDirty = flags & 14;
        if (layoutDirty != 0) {
            if (loading) {
                hasContent = true;
            }
            if (layoutDirty != 0) {
                flags = hasContent ? flags | 2048 : flags | 1024;
            }
            // The layout is shown only when not loading and the text is empty. Continuing the
            // setLoading(false) example with text "", hasContent is false, so the result is 0
            // (VISIBLE).
            layoutVisibility = hasContent ? 8 : 0;
        }
        if ((flags & 12) != 0) {
            this.labelView.getRoot().setVisibility(labelVisibility);
            this.labelView.setText(str);
        }
        if ((flags & 14) != 0) {
            this.layout.setVisibility(layoutVisibility);
        }
        if ((flags & 10) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Runs the label binding's own pass after its text and visibility have been set.
        ViewDataBinding2.executeBindingsOn(this.labelView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also true when the included label binding still has work pending.
        return this.labelView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.labelView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        SubtitledIconBinding subtitledIconBinding = (SubtitledIconBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                // Bit 1 is outside every mask in executeBindings, so it only triggers a pass that
                // ends with the label binding's rebind.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.labelView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (394 == i) {
            setLoading((Boolean) obj);
            return true;
        } else if (148 != i) {
            return false;
        } else {
            setText((String) obj);
            return true;
        }
    }
}
