/*
 * Data binding for a filter row with a text label and two icons. Each setter stores its value,
 * sets one dirty bit (1 first click handler, 2 showFirst, 4 showSecond, 8 second click handler, 16
 * text, 32 full refresh) and requests a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views they cover. Icon clicks go through two
 * ClickPositionListener objects with ids 1 and 2 back into onClick, which calls whichever handler
 * is set at that moment.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public final class FilterOptionBinding extends DataBindingBase2 implements ClickHandler {
    public String text;
    public Boolean showFirst;
    public Boolean showSecond;
    public ClickCallback firstClickHandler;
    public ViewClickCallback secondClickHandler;
    public final AppCompatImageView firstIcon;
    public final MontserratMediumTextView label;
    public final AppCompatImageView secondIcon;
    public long mDirtyFlags;
    public final ClickPositionListener secondClickListener;
    public final ClickPositionListener firstClickListener;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public FilterOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, null);
        AppCompatImageView firstIcon = (AppCompatImageView) mapBindings[2];
        MontserratMediumTextView label = (MontserratMediumTextView) mapBindings[1];
        AppCompatImageView secondIcon = (AppCompatImageView) mapBindings[3];
        this.firstIcon = firstIcon;
        this.label = label;
        this.secondIcon = secondIcon;
        // Every bit is set until invalidateAll below narrows the flags to the full-refresh bit 32.
        this.mDirtyFlags = -1L;
        firstIcon.setTag(null);
        label.setTag(null);
        secondIcon.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // The listeners are created once and reused; the id passed here is what onClick switches
        // on.
        this.secondClickListener = new ClickPositionListener(this, 2);
        this.firstClickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void setFirstClickHandler(ClickCallback clickCallback) {
        this.firstClickHandler = clickCallback;
        synchronized (this) {
            // Setting a click handler (bit 1 here, bit 8 for the second) changes no view, because
            // the listeners read the handler field only when clicked; the bit just schedules a
            // rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(532);
        super.requestRebind();
    }

    public final void setSecondClickHandler(ViewClickCallback viewClickCallback) {
        this.secondClickHandler = viewClickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }

    public final void setShowFirst(Boolean bool) {
        this.showFirst = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(564);
        super.requestRebind();
    }

    public final void setShowSecond(Boolean bool) {
        this.showSecond = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(623);
        super.requestRebind();
    }

    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter announces through notifyPropertyChanged; any other
        // id is rejected with false.
        if (532 == variableId) {
            setFirstClickHandler((ClickCallback) variable);
        } else if (564 == variableId) {
            setShowFirst((Boolean) variable);
        } else if (623 == variableId) {
            setShowSecond((Boolean) variable);
        } else if (557 == variableId) {
            setSecondClickHandler((ViewClickCallback) variable);
        } else {
            if (428 != variableId) {
                return false;
            }
            setText((String) variable);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2 = 0;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter racing with this pass
            // marks a new rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.showFirst;
        Boolean bool2 = this.showSecond;
        String str = this.text;
        // Mask 34 means showFirst (2) or full refresh (32). For example, setShowFirst(false)
        // leaves j at 2, so the first icon gets visibility 4, View.INVISIBLE, and keeps its space;
        // true gives 0, View.VISIBLE.
        if ((j & 34) != 0) {
            boolean safeUnbox = DataBindingBase2.safeUnbox(bool);
            if ((j & 34) != 0) {
                if (safeUnbox) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            if (safeUnbox) {
                i = 0;
            } else {
                i = 4;
            }
        } else {
            i = 0;
        }
        // Mask 36 does the same for the second icon using bit 4.
        if ((j & 36) != 0) {
            boolean safeUnbox2 = DataBindingBase2.safeUnbox(bool2);
            if ((j & 36) != 0) {
                if (safeUnbox2) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if (!safeUnbox2) {
                i2 = 4;
            }
        }
        // Text is reapplied on bit 16 or a full refresh. Listeners are attached only on a full
        // refresh, since they never change.
        boolean z = (j & 48) != 0;
        boolean z2 = (j & 32) != 0;
        if (z2) {
            this.firstIcon.setOnClickListener(this.firstClickListener);
            this.secondIcon.setOnClickListener(this.secondClickListener);
        }
        if ((j & 34) != 0) {
            this.firstIcon.setVisibility(i);
        }
        if (z) {
            TextStyleUtils.setLazyText(this.label, str);
        }
        if ((j & 36) != 0) {
            this.secondIcon.setVisibility(i2);
        }
    }

    @Override
    public final void onClick(View view, int callbackId) {
        ViewClickCallback viewClickCallback;
        // Id 2 goes to the second handler and id 1 to the first; a null handler makes the click a
        // no-op.
        if (callbackId != 1) {
            if (callbackId == 2 && (viewClickCallback = this.secondClickHandler) != null) {
                viewClickCallback.onViewClicked(view);
            }
        } else {
            ClickCallback clickCallback2 = this.firstClickHandler;
            if (clickCallback2 != null) {
                clickCallback2.onClick(view);
            }
        }
    }
}
