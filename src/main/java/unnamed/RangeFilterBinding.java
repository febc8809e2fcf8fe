/*
 * Data binding for a range filter layout. It looks up 14 views, passes those the base class keeps
 * to the base constructor, and binds four nullable strings and two nullable Floats to a
 * RangeSlider, two text inputs, a description view and a result view. Each setter stores its
 * value, raises its own dirtyFlags bit under the lock, reports its property id and requests a
 * rebind. executeBindings snapshots and clears the flags and updates only the views whose bit, or
 * the 0x40 full-refresh bit, is set. The description view is hidden with GONE when the description
 * is null or empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.slider.RangeSlider;

public final class RangeFilterBinding extends RangeFilterBaseBinding {
    @Nullable
    public static final SparseIntArray viewIndexes;
    /**
     * Bits: 0x1 description, 0x2 result, 0x4 to-text, 0x8 from-text, 0x10 valueTo, 0x20 valueFrom,
     * and 0x40 refresh everything. Every access is under synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        RangeFilterBinding.viewIndexes.put(R.id.btn_close, 6);
        RangeFilterBinding.viewIndexes.put(R.id.view, 7);
        RangeFilterBinding.viewIndexes.put(R.id.input_container, 8);
        RangeFilterBinding.viewIndexes.put(R.id.min_range, 9);
        RangeFilterBinding.viewIndexes.put(R.id.max_range, 10);
        RangeFilterBinding.viewIndexes.put(R.id.view1, 11);
        RangeFilterBinding.viewIndexes.put(R.id.btn_save, 12);
        RangeFilterBinding.viewIndexes.put(R.id.btn_reset, 13);
    }

    public RangeFilterBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Maps 14 slots, 0 to 13, and then chains to the private constructor. Because Java
        // requires the super call to come first, chaining lets one lookup feed both the super call
        // and the tag clearing that follows.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 14, null, RangeFilterBinding.viewIndexes));
    }

    // The bound views are looked up once and handed to the base binding.
    private RangeFilterBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (RangeSlider) bindings[5], (AppCompatImageView) bindings[6], (MontserratRegularTextView) bindings[13], (MontserratSemiBoldTextView) bindings[12], (FaustinaRegularTextView) bindings[2], (MontserratMediumTextInputEditText) bindings[4], (MontserratMediumTextInputEditText) bindings[3], (MontserratBoldTextView) bindings[1], (MontserratRegularTextView) bindings[10], (MontserratRegularTextView) bindings[9], (View) bindings[7], (View) bindings[11]);
        final LinearLayout inputContainer = (LinearLayout) bindings[8];
        // Every bit starts set until invalidateAll, at the end of construction, narrows the flags
        // to 0x40.
        this.dirtyFlags = -1L;
        this.rangeSlider.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.toInput.setTag((Object) null);
        this.fromInput.setTag((Object) null);
        this.tvResult.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setResultText(@Nullable final String resultText) {
        this.resultText = resultText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String descriptionText = this.descriptionText;
        final String resultText = this.resultText;
        final String toText = this.toText;
        final String fromText = this.fromText;
        final Float valueTo = this.valueTo;
        final Float valueFrom = this.valueFrom;
        // The description block runs when bit 0x1 or the full-refresh bit 0x40 is set; otherwise
        // visibility keeps its default of 0 and is never applied.
        final long n2 = dirtyFlags & 0x41L;
        int visibility = 0;
        if (n2 != 0L) {
            // A null description counts as length 0, so null and "" both give visibility 8 (GONE),
            // while "abc" has length 3 and stays at 0 (VISIBLE).
            int length;
            if (descriptionText != null) {
                length = descriptionText.length();
            } else {
                length = 0;
            }
            final boolean hasDescription = (length > 0);
            if (n2 != 0L) {
                if (hasDescription) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (!hasDescription) {
                visibility = 8;
            }
        }
        final long n3 = dirtyFlags & 0x42L;
        final long n4 = dirtyFlags & 0x44L;
        final long n5 = dirtyFlags & 0x48L;
        final long n6 = dirtyFlags & 0x50L;
        // Both slider values fall back to 0.0f when their bits are clear, but a value is applied
        // to the slider only when its own bit or 0x40 is set.
        final float n7 = 0.0f;
        float safeUnbox;
        if (n6 != 0L) {
            safeUnbox = ViewDataBinding2.safeUnbox(valueTo);
        }
        else {
            safeUnbox = 0.0f;
        }
        final long n8 = dirtyFlags & 0x60L;
        float safeUnbox2 = n7;
        if (n8 != 0L) {
            safeUnbox2 = ViewDataBinding2.safeUnbox(valueFrom);
        }
        // When both bits are set in the same pass, valueFrom is applied to the slider before
        // valueTo.
        if (n8 != 0L) {
            this.rangeSlider.setValueFrom(safeUnbox2);
        }
        if (n6 != 0L) {
            this.rangeSlider.setValueTo(safeUnbox);
        }
        if ((0x41L & dirtyFlags) != 0x0L) {
            this.descriptionView.setVisibility(visibility);
            TextStyleUtils.setLazyText(this.descriptionView, descriptionText);
        }
        if (n4 != 0L) {
            // The text inputs go through TextViewBindingAdapter.setText, which leaves a view
            // unchanged when the new text equals its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toInput, toText);
        }
        if (n5 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromInput, fromText);
        }
        if (n3 != 0L) {
            // The result text is set when bit 0x2 or 0x40 is set.
            TextStyleUtils.setLazyText(this.tvResult, resultText);
        }
    }

    @Override
    public void setDescriptionText(@Nullable final String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setValueTo(@Nullable final Float valueTo) {
        this.valueTo = valueTo;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setToText(@Nullable final String toText) {
        this.toText = toText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFromText(@Nullable final String fromText) {
        this.fromText = fromText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(412);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 outright; 0x40 is the bit shared by every update mask in
            // executeBindings.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public void setValueFrom(@Nullable final Float valueFrom) {
        this.valueFrom = valueFrom;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(658);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Handles ids 80, 81, 147, 407, 412 and 658. The Float ids need a Float or null, other
        // value types throw ClassCastException, and unknown ids return false.
        if (81 == n) {
            this.setDescriptionText((String)o);
            return true;
        }
        if (80 == n) {
            this.setResultText((String)o);
            return true;
        }
        if (407 == n) {
            this.setToText((String)o);
            return true;
        }
        if (412 == n) {
            this.setFromText((String)o);
            return true;
        }
        if (147 == n) {
            this.setValueTo((Float)o);
            return true;
        }
        if (658 != n) {
            return false;
        }
        this.setValueFrom((Float)o);
        return true;
    }
}
