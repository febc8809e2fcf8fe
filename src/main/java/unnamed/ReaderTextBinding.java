/*
 * Binds seven variables to views of a text card whose view fields live in ReaderTextBindingBase.
 * Setters store the value, OR a bit into mDirtyFlags (heading 0x1, value 0x2, items 0x4, caption
 * 0x8, label 0x10, primaryText 0x20, secondaryText 0x40) and request a rebind; invalidateAll sets
 * 0x80, which every mask in executeBindings includes. heading drives both the text and the
 * visibility of headingView, items are rendered into container by EtPageViews.setBenefits, and
 * caption and secondaryText go together to captionView. The constructor pulls nine views from the
 * inflated root and starts with a full bind.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import java.util.List;

public final class ReaderTextBinding extends ReaderTextBindingBase {

    /**
     * Layout ids of views with no binding, mapped to slots 7 and 8 of the nine-slot array; slots 0
     * to 6 hold the root and the bound views.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bg_blocker, 7);
        VIEW_IDS.put(R.id.cta_border, 8);
    }

    public long mDirtyFlags = -1L;

    public ReaderTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ReaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3],
                (View) bindings[7],
                (FrameLayout) bindings[8],
                (MontserratBoldTextView) bindings[4],
                (MontserratBoldTextView) bindings[2],
                (MontserratMediumTextView) bindings[1],
                (MontserratMediumTextView) bindings[5],
                (MontserratRegularTextView) bindings[6]
        );
        // Tags are cleared only on the root and the six views executeBindings writes to; the views
        // in slots 7 and 8 are left as they are.
        this.container.setTag(null);
        this.primaryView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.headingView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x80 is in every mask, so the next pass rewrites every
            // view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Unknown ids return false; a matched id with a value of the wrong type throws
        // ClassCastException at the cast, while null is stored.
        if (454 == variableId) {
            setHeading((String) variable);
        } else if (706 == variableId) {
            setValue((String) variable);
        } else if (31 == variableId) {
            setItems((List) variable);
        } else if (502 == variableId) {
            setCaption((String) variable);
        } else if (728 == variableId) {
            setLabel((String) variable);
        } else if (94 == variableId) {
            setPrimaryText((String) variable);
        } else if (38 == variableId) {
            setSecondaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHeading(@Nullable String Heading) {
        this.heading = Heading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(706);
        super.requestRebind();
    }

    @Override
    public final void setItems(@Nullable List Items) {
        this.items = Items;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryText(@Nullable String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryText(@Nullable String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observed fields, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset in one locked step so changes made during the pass schedule a
        // new one instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String heading = this.heading;
        String value = this.value;
        List items = this.items;
        String caption = this.caption;
        String label = this.label;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        int headingVisibility = 0;
        boolean textUtilsIsEmptyHeading = false;
        // Example: setHeading("") gives flags 0x1; isEmpty is true, so headingVisibility is 8
        // (View.GONE) and the empty text is still set; setHeading("News") gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x81L) != 0) {

            textUtilsIsEmptyHeading = TextUtils.isEmpty(heading);
            if ((dirtyFlags & 0x81L) != 0) {

                if (textUtilsIsEmptyHeading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            headingVisibility = (textUtilsIsEmptyHeading) ? (8) : (0);
        }

        if ((dirtyFlags & 0x84L) != 0) {

            // Runs when items changes or on a full refresh; a null list is passed to setBenefits
            // unchanged.
            EtPageViews.setBenefits(this.container, items);
        }
        // 0xa0 is primaryText's bit 0x20 plus the full-refresh bit; 0x90 and 0x82 below work the
        // same way for label and value.
        if ((dirtyFlags & 0xa0L) != 0) {

            TextStyleUtils.setLazyText(this.primaryView, primaryText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            TextStyleUtils.setLazyText(this.labelView, label);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            TextStyleUtils.setLazyText(this.valueView, value);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.headingView.setVisibility(headingVisibility);

            TextStyleUtils.setLazyText(this.headingView, heading);
        }
        // 0xc8 joins caption 0x8, secondaryText 0x40 and 0x80, so a change to either one rebinds
        // captionView with both current values; setCaption("X") alone still passes the stored
        // secondaryText.
        if ((dirtyFlags & 0xc8L) != 0) {

            EtPageViews.setColoredPair(this.captionView, secondaryText, caption);
        }
    }
}
