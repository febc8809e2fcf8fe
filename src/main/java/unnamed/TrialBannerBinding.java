/*
 * Data binding for a banner layout. Each setter, an override from MarketRowBinding, stores its
 * value in a base field, sets one dirty bit under the lock, notifies its property id and requests
 * a rebind. executeBindings takes and clears the bits, then updates a view only when one of its
 * source bits or the full-refresh bit 1024 is set. Several setters store into a field with a
 * different name, and the field a setter writes decides which view it reaches.
 */
package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class TrialBannerBinding extends MarketRowBinding {
    /**
     * Extra views found by id and placed at indices 8, 9 and 10 of the 11-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.background_half_rect, 9);
        sViewsWithIds.put(R.id.tv_trial, 10);
    }

    public TrialBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TrialBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MontserratRegularTextView) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2],
                (MontserratRegularTextView) bindings[10], (MontserratSemiBoldTextView) bindings[4],
                (MontserratMediumTextView) bindings[7], (MontserratMediumTextView) bindings[6],
                (MontserratBoldTextView) bindings[3]);
        // invalidateAll overwrites this -1 with the full-refresh bit 1024.
        this.mDirtyFlags = -1;
        // Each bound view, and the root NestedScrollView at index 0, has its tag cleared before
        // setRootTag.
        this.symbolView.setTag(null);
        this.iconView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.badgeView.setTag(null);
        this.priceView.setTag(null);
        this.changeView.setTag(null);
        this.percentView.setTag(null);
        this.volumeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id maps to one setter; unknown ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (643 == variableId) {
            setExchange((String) variable);
            return true;
        } else if (592 == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        } else if (28 == variableId) {
            setSymbol((String) variable);
            return true;
        } else if (408 == variableId) {
            setChangePercent((String) variable);
            return true;
        } else if (735 == variableId) {
            setTime((String) variable);
            return true;
        } else if (474 == variableId) {
            setVolume((String) variable);
            return true;
        } else if (45 == variableId) {
            setName((String) variable);
            return true;
        } else if (473 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        } else if (142 == variableId) {
            setChange((String) variable);
            return true;
        } else if (94 != variableId) {
            return false;
        } else {
            setPrice((String) variable);
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setExchange(String Exchange) {
        // Stores into time; bit 1 feeds the symbolView text.
        this.time = Exchange;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    public final void setIsSelected(Boolean IsSelected) {
        // Bit 2 drives the visibility of symbolView.
        this.isSelected = IsSelected;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(592);
        super.requestRebind();
    }

    @Override
    public final void setSymbol(String Symbol) {
        // Stores into name; bit 4 feeds priceView.
        this.name = Symbol;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setChangePercent(String ChangePercent) {
        // Stores into volume; bit 8 feeds the symbolView text together with time.
        this.volume = ChangePercent;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public final void setTime(String Time) {
        // Stores into symbol; bit 16 feeds the badgeView image.
        this.symbol = Time;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }

    @Override
    public final void setVolume(String Volume) {
        // Stores into price; bit 32 feeds changeView.
        this.price = Volume;
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    public final void setName(String Name) {
        // Stores into exchange; bit 64 feeds the iconView image.
        this.exchange = Name;
        synchronized(this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setOnClickListener(View.OnClickListener OnClickListener) {
        // Bit 128 attaches this listener to volumeView.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }

    @Override
    public final void setChange(String Change) {
        // Bit 256 feeds percentView.
        this.change = Change;
        synchronized(this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void setPrice(String Price) {
        // Stores into changePercent; bit 512 feeds the text of volumeView.
        this.changePercent = Price;
        synchronized(this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding schedules
            // another pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String time = this.time;
        Boolean isSelected = this.isSelected;
        String ostring = this.name;
        String svolume = this.volume;
        String symbol = this.symbol;
        String price = this.price;
        String exchange = this.exchange;
        View.OnClickListener onclickListener = this.onClickListener;
        String change = this.change;
        String changePercent = this.changePercent;
        int isSelectedViewVISIBLEViewGONE = 0;
        // 1026 is bit 2 plus the full-refresh bit 1024; each mask below pairs its source bits with
        // 1024 in the same way.
        long j = dirtyFlags & 1026;
        if (j != 0) {
            boolean isSelectedBoolean = DataBindingBase2.safeUnbox(isSelected);
            if (j != 0) {
                // Marks the chosen branch in the local copy of the flags only: 4096 for selected,
                // 2048 otherwise.
                dirtyFlags = isSelectedBoolean ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            if (!isSelectedBoolean) {
                // 8 is View.GONE and 0 is View.VISIBLE, so symbolView shows only when isSelected
                // unboxes to true.
                isSelectedViewVISIBLEViewGONE = 8;
            }
        }
        long j2 = dirtyFlags & 1028;
        long j3 = dirtyFlags & 1040;
        long j4 = dirtyFlags & 1056;
        long j5 = dirtyFlags & 1088;
        long j6 = dirtyFlags & 1152;
        long j7 = 1280 & dirtyFlags;
        long j8 = dirtyFlags & 1536;
        if ((dirtyFlags & 1026) != 0) {
            this.symbolView.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        // 1033 is bit 1 (time), bit 8 (volume) and 1024. The text is rebuilt only when volume and
        // time are both non-empty; otherwise the view keeps its earlier text.
        if ((dirtyFlags & 1033) != 0) {
            MontserratRegularTextView montserratRegularTextView = this.symbolView;
            // First text in black, second text underlined in red
            if (svolume != null && svolume.length() != 0 && time != null && time.length() != 0) {
                // Example: volume "Start" and time "Trial" give "Start Trial". The spans expect
                // one separator character, so black covers 0 to 5, and red plus underline cover 6
                // to 11.
                String text = StringHelpers.concat(svolume, " ", time);
                SpannableString string = new SpannableString(text);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // a span stays outside it.
                string.setSpan(new ForegroundColorSpan(montserratRegularTextView.getContext().getResources().getColor(R.color.color_red)),
                        svolume.length() + 1, text.length(), 33);
                string.setSpan(new ForegroundColorSpan(montserratRegularTextView.getContext().getResources().getColor(R.color.color_000000)), 0,
                        svolume.length(), 33);
                string.setSpan(new UnderlineSpan(), svolume.length() + 1, text.length(), 33);
                // LinkMovementMethod handles touch and focus for link spans inside the view's
                // text.
                montserratRegularTextView.setMovementMethod(LinkMovementMethod.getInstance());
                montserratRegularTextView.setText(string);
            }
        }
        // 1088 (bit 64) loads the exchange field, set by setName, into iconView.
        if ((j5 & dirtyFlags) != 0) {
            String str = exchange;
            UiHelpers.loadImage16x9(this.iconView, str);
        }
        // 1040 (bit 16) loads the symbol field, set by setTime, into badgeView.
        if ((j3 & dirtyFlags) != 0) {
            UiHelpers.loadImage16x9(this.badgeView, symbol);
        }
        // 1028 (bit 4): the name field, set by setSymbol, goes to priceView.
        if ((dirtyFlags & 1028) != 0) {
            TextStyleUtils.setLazyText(this.priceView, ostring);
        }
        // 1056 (bit 32): the price field, set by setVolume, goes to changeView.
        if ((dirtyFlags & 1056) != 0) {
            TextStyleUtils.setLazyText(this.changeView, price);
        }
        // 1280 (bit 256): change, set by setChange, goes to percentView.
        if ((dirtyFlags & 1280) != 0) {
            String str2 = change;
            TextStyleUtils.setLazyText(this.percentView, str2);
        }
        // 1152 (bit 128): the listener is passed to volumeView as it is, null included.
        if ((j6 & dirtyFlags) != 0) {
            this.volumeView.setOnClickListener(onclickListener);
        }
        // 1536 (bit 512): changePercent, set by setPrice, becomes the text of volumeView.
        if ((j8 & dirtyFlags) != 0) {
            String str3 = changePercent;
            TextStyleUtils.setLazyText(this.volumeView, str3);
        }
    }
}
