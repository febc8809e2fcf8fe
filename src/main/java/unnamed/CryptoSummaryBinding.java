/*
 * Binds a crypto summary row's views to four inputs, the icon, separator and label visibility
 * flags plus a ScripDetailUiModel, using a dirty-bit mask. Each setter stores its value, ORs in
 * its own bit and asks for a rebind; executeBindings later snapshots and clears the mask and
 * updates only the views whose inputs changed. Bit 0x1 is iconVisible, 0x2 separatorVisible, 0x8
 * labelVisible, 0x10 coinData, and 0x40 marks everything dirty, so each view group is gated by its
 * own bit ORed with 0x40.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CryptoSummaryBinding extends CryptoBindingBase  {

    /**
     * Maps three layout ids to slots 10 to 12 of the 13-entry bindings array that the constructor
     * reads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.main_view, 10);
        VIEW_IDS.put(R.id.llWrapper, 11);
        VIEW_IDS.put(R.id.ll_items, 12);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final View mSpacerView;

    public CryptoSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the root's views into a 13-slot array; the private constructor then picks each
        // view out by its slot index.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private CryptoSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (MontserratSemiBoldTextView) bindings[4], (MontserratBoldTextView) bindings[2]
            , (MontserratMediumTextView) bindings[3], (View) bindings[6], (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[10], (MaterialCheckBox) bindings[1]
            , (MontserratMediumTextView) bindings[7], (MontserratMediumTextView) bindings[5]
            );
        // Clears the tag of every bound view and of the root layout before setRootTag, then
        // invalidateAll schedules the first full bind.
        this.priceView.setTag(null);
        this.symbolView.setTag(null);
        this.changeView.setTag(null);
        this.sectionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mDividerView = (View) bindings[8];
        this.mDividerView.setTag(null);
        this.mSpacerView = (View) bindings[9];
        this.mSpacerView.setTag(null);
        this.listLayout.setTag(null);
        this.volumeView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone satisfies every mask tested in
                // executeBindings, so all view groups are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 starting value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 298 icon, 622 separator, 566 label, 102 coin data; 668 and 670
        // are cast and dropped; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (298 == variableId) {
            setIconVisible((java.lang.Boolean) variable);
        }
        else if (622 == variableId) {
            setSeparatorVisible((java.lang.Boolean) variable);
        }
        else if (668 == variableId) {
            // accepted but not bound by this layout
            java.lang.Double netChangePercent = (java.lang.Double) variable;
        }
        else if (566 == variableId) {
            setLabelVisible((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setCoinData((ScripDetailUiModel) variable);
        }
        else if (670 == variableId) {
            // accepted but not bound by this layout
            java.lang.Double netChange = (java.lang.Double) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCoinData(@Nullable ScripDetailUiModel CoinData) {
        this.coinData = CoinData;
        synchronized(this) {
            // Bit 0x10 drives all text, the type and section visibility and the price styling in
            // executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void setIconVisible(@Nullable java.lang.Boolean IconVisible) {
        this.iconVisible = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void setLabelVisible(@Nullable java.lang.Boolean labelVisible) {
        this.labelVisible = labelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }

    @Override
    public final void setSeparatorVisible(@Nullable java.lang.Boolean separatorVisible) {
        this.separatorVisible = separatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the same lock the setters use, so a setter running
            // during this pass sets a fresh bit and triggers another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean iconVisible = this.iconVisible;
        java.lang.Boolean separatorVisible = this.separatorVisible;
        java.lang.Boolean labelVisible = this.labelVisible;
        ScripDetailUiModel coinData = this.coinData;

        int iconVisibility = 0;
        // Visibility locals start at 0 and matter only when their mask is dirty, because the
        // matching write at the end is gated by the same mask; true maps to VISIBLE and false to
        // GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            boolean iconVisibleValue = DataBindingBase2.safeUnbox(iconVisible);
            if ((dirtyFlags & 0x41L) != 0) {
                // The extra bits ORed into the local copy record which branch was taken; of these
                // only 0x10000 is read again later.
                dirtyFlags |= iconVisibleValue ? 0x4000L : 0x2000L;
            }
            iconVisibility = iconVisibleValue ? View.VISIBLE : View.GONE;
        }
        int separatorVisibility = 0;
        if ((dirtyFlags & 0x42L) != 0) {
            boolean separatorVisibleValue = DataBindingBase2.safeUnbox(separatorVisible);
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= separatorVisibleValue ? 0x400L : 0x200L;
            }
            separatorVisibility = separatorVisibleValue ? View.VISIBLE : View.GONE;
        }
        int labelVisibility = 0;
        if ((dirtyFlags & 0x48L) != 0) {
            boolean labelVisibleValue = DataBindingBase2.safeUnbox(labelVisible);
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= labelVisibleValue ? 0x40000L : 0x20000L;
            }
            labelVisibility = labelVisibleValue ? View.VISIBLE : View.GONE;
        }

        java.lang.String priceText = null;
        java.lang.String scripName = null;
        java.lang.String scripTypeLabel = null;
        java.lang.String volumeDisplay = null;
        boolean hasTypeLabel = false;
        int typeVisibility = 0;
        if ((dirtyFlags & 0x50L) != 0) {
            java.lang.String typeLabelForCheck = null;
            if (coinData != null) {
                scripTypeLabel = coinData.getScripTypeLabel();
                // A null price formats as 0.0; a non-numeric price makes parseDouble throw
                // NumberFormatException.
                priceText = String.valueOf(NumberFormatUtils.formatPrice(coinData.price != null ? Double.parseDouble(coinData.price) : 0.0));
                scripName = coinData.scripName;
                volumeDisplay = coinData.getVolumeDisplay();
                typeLabelForCheck = coinData.getScripTypeLabel();
            }
            boolean typeLabelEmpty = TextUtils.isEmpty(typeLabelForCheck);
            hasTypeLabel = !typeLabelEmpty;
            if ((dirtyFlags & 0x50L) != 0) {
                // 0x11000 includes 0x10000, so only a non-empty type label enables the volume
                // check below; with an empty label hasVolume stays false.
                dirtyFlags |= !typeLabelEmpty ? 0x11000L : 0x8800L;
            }
            typeVisibility = !typeLabelEmpty ? View.VISIBLE : View.GONE;
        }

        boolean hasVolume = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            hasVolume = !TextUtils.isEmpty(coinData != null ? coinData.getVolumeDisplay() : null);
        }
        // the section is shown only when both the type label and the volume are present
        int sectionVisibility = View.GONE;
        // Example: a type label with an empty volume gives GONE, while both non-empty gives
        // VISIBLE. The VISIBLE set in the else branch is never written, because the section write
        // also needs 0x50.
        if ((dirtyFlags & 0x50L) != 0) {
            if (!hasTypeLabel) {
                hasVolume = false;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= hasVolume ? 0x100L : 0x80L;
            }
            if (hasVolume) {
                sectionVisibility = View.VISIBLE;
            }
        } else {
            sectionVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            MontserratSemiBoldTextView priceView1 = this.priceView;
            // With an empty or null change, priceView keeps whatever text, drawable and colour it
            // had before. Otherwise the sign picks the styling: 1.5 gives the green up arrow, -0.3
            // the red down arrow, and 0 no drawable with the neutral colour.
            if (!TextUtils.isEmpty(coinData != null ? coinData.change : null)) {
                if (Float.parseFloat(coinData.change) > 0.0F) {
                    priceView1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_green, 0, 0, 0);
                    priceView1.setCompoundDrawablePadding(4);
                    priceView1.setTextColor(priceView1.getContext().getColor(R.color.positive_text_color_009b2c));
                } else if (Float.parseFloat(coinData.change) < 0.0F) {
                    priceView1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_red, 0, 0, 0);
                    priceView1.setCompoundDrawablePadding(4);
                    priceView1.setTextColor(priceView1.getContext().getColor(R.color.negative_text_color));
                } else {
                    priceView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    priceView1.setTextColor(priceView1.getContext().getColor(R.color.color_000000_a0a0a0));
                }
                java.lang.String changeText;
                // Example: change 1.234 and changePercent 0.5 give formatChange(round(2, 1.234))
                // followed by " (", formatPercent("0.5") and "%)"; an empty percent appends "
                // (0.00%)" instead.
                if (!TextUtils.isEmpty(coinData.changePercent)) {
                    changeText = TextConcat.concat(NumberFormatUtils.formatChange(NumberFormatUtils.round(2, Float.parseFloat(coinData.change))), " (", NumberFormatUtils.formatPercent(coinData.changePercent), "%)");
                } else {
                    changeText = NumberFormatUtils.formatChange(NumberFormatUtils.round(2, Float.parseFloat(coinData.change))).concat(" (0.00%)");
                }
                priceView1.setText(changeText);
            }
            // symbolView gets the scrip name and changeView the formatted price, while the change
            // text went to priceView above.
            TextStyleUtils.setLazyText(this.symbolView, scripName);
            TextStyleUtils.setLazyText(this.changeView, priceText);
            this.sectionView.setVisibility(sectionVisibility);
            TextStyleUtils.setLazyText(this.volumeView, volumeDisplay);
            this.typeView.setVisibility(typeVisibility);
            TextStyleUtils.setLazyText(this.typeView, scripTypeLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The divider follows separatorVisible, the spacer follows labelVisible and listLayout
            // follows iconVisible.
            this.mDividerView.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mSpacerView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.listLayout.setVisibility(iconVisibility);
        }
    }
}
