/*
 * Binds one technical-signal row. The title and subtitle show the company short name and formatted
 * last price, a value view shows the change with an arrow and colors, and flags decide whether the
 * icon, loader and divider are visible. Each setter stores its value, sets a bit in dirtyFlags
 * under the object lock and requests a rebind; executeBindings takes and clears the bits in one
 * locked step and updates only the view groups whose inputs changed. Row and icon clicks reach
 * onItemClick through two ClickHandler instances. onItemClick forwards them to the
 * TrendItemAdapter with the current signal result and icon resource.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.market.model.TechnicalSignalsObject;

public final class TechSignalItemBinding2 extends TechSignalItemBinding implements ClickHandlerListener {
    
    /**
     * Views found by resource id rather than by tag; add_container goes to slot 7 of the
     * eight-slot bindings array.
     */
    public static final SparseIntArray VIEW_IDS;
    
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.add_container, 7);
    }
    
    /**
     * Pending-change bits: 1 signal result, 2 icon resource, 4 bullish, 8 adapter, 16 neutral, 32
     * full invalidation. The constructor's invalidateAll call replaces the initial -1 with 32.
     */
    public long dirtyFlags = -1L;
    
    public final ConstraintLayout rootLayout;
    
    // Click callback.
    public final ClickHandler containerClickListener;
    
    // Click callback.
    public final ClickHandler actionClickListener;
    
    public TechSignalItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding2.mapBindings(component, root, 8, null, VIEW_IDS));
    }
    
    private TechSignalItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 7 go to the parent constructor in the
        // order it expects.
        super(component, root, (FrameLayout) bindings[7], (AppCompatImageView) bindings[3], (MontserratBoldTextView) bindings[1],
                (View) bindings[6], (MontserratMediumTextView) bindings[5], (ProgressBar) bindings[4], (MontserratMediumTextView) bindings[2]);
        icon.setTag(null);
        title.setTag(null);
        divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        value.setTag(null);
        loader.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the values onItemClick branches on: 1 for the row, 2 for the icon.
        this.containerClickListener = new ClickHandler(this, 1);
        this.actionClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The bound values are read once, so the whole pass works on one consistent set.
        TechnicalSignalsObject.TechSignalRes signalResult = this.signalResult;
        Boolean bullish = this.bullish;
        Boolean neutral = this.neutral;
        Double absoluteChange = null;
        String companyShortName;
        String ltpText;
        // Mask 0x21 is signal result (1) or full invalidation (32). With a null result the price
        // falls back to 0.0 and the title to null.
        if ((dirtyFlags & 0x21L) != 0L) {
            double ltp;
            if (signalResult != null) {
                ltp = signalResult.ltp;
                companyShortName = signalResult.companyShortName;
            } else {
                ltp = 0.0;
                companyShortName = null;
            }
            // The price is turned into a string before formatting with the "%,.2f" pattern.
            ltpText = TextFormatUtils.formatNumber(String.valueOf(ltp), "%,.2f");
        } else {
            companyShortName = null;
            ltpText = null;
        }
        
        // Mask 0x24 is bullish (4) or full invalidation. True shows the loader and hides the icon,
        // false does the opposite, so exactly one of the two is visible.
        long bullishFlags = dirtyFlags & 0x24L;
        int loaderVisibility;
        int iconVisibility;
        if (bullishFlags != 0L) {
            boolean isBullish = ViewDataBinding2.safeUnbox(bullish);
            if (bullishFlags != 0L) {
                dirtyFlags |= isBullish ? 2048L : 1024L;
            }
            loaderVisibility = isBullish ? 0 : 8;
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= !isBullish ? 512L : 256L;
            }
            iconVisibility = !isBullish ? 0 : 8;
        } else {
            iconVisibility = 0;
            loaderVisibility = 0;
        }
        
        // Mask 0x30 is neutral (16) or full invalidation; true hides the divider.
        long neutralFlags = dirtyFlags & 0x30L;
        int dividerVisibility;
        if (neutralFlags != 0L) {
            boolean isNeutral = ViewDataBinding2.safeUnbox(neutral);
            if (neutralFlags != 0L) {
                dirtyFlags |= isNeutral ? 128L : 64L;
            }
            dividerVisibility = !isNeutral ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }
        
        // Both handlers are final and never replaced, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            icon.setOnClickListener(this.actionClickListener);
            this.rootLayout.setOnClickListener(this.containerClickListener);
        }
        
        if ((dirtyFlags & 0x24L) != 0L) {
            icon.setVisibility(iconVisibility);
            loader.setVisibility(loaderVisibility);
        }
        
        if ((dirtyFlags & 0x21L) != 0L) {
            TextStyleUtils.setLazyText(this.title, companyShortName);
            MontserratMediumTextView value = this.value;
            // A non-null result always yields a non-empty string here, so this branch runs
            // whenever a result is set. With a null result the value view keeps its earlier text,
            // arrow and colors.
            if (signalResult != null && !TextUtils.isEmpty(String.valueOf(signalResult != null ? Double.valueOf(signalResult.absoluteChange) : null))) {
                if (signalResult != null) {
                    absoluteChange = signalResult.absoluteChange;
                }
                
                // Zero counts as a rise: 0.0 gets the green up arrow, -0.5 the red down arrow.
                if ((float) absoluteChange.doubleValue() >= 0.0F) {
                    value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_green, 0, 0, 0);
                    value.setCompoundDrawablePadding(4);
                    value.setTextColor(value.getContext().getColor(R.color.positive_text_color_009b2c));
                } else {
                    value.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_red, 0, 0, 0);
                    value.setCompoundDrawablePadding(4);
                    value.setTextColor(value.getContext().getColor(R.color.negative_text_color));
                }
                
                // AppUtilities picks the background color resource from the change as a string,
                // separately from the arrow test above.
                value.setBackgroundColor(value.getContext().getColor(AppUtilities.getChangeColor(String.valueOf(signalResult.absoluteChange))));
                if (TextUtils.isEmpty(String.valueOf(signalResult.percentChange))) {
                    value.setText(AppUtilities.formatFloatAbs((float) signalResult.absoluteChange).concat(" (0.00%)"));
                } else {
                    // For a change of -1.25 and a percent of 0.8, the text is the formatFloatAbs
                    // output for -1.25 followed by " (0.8%)".
                    StringBuilder text = new StringBuilder();
                    text.append(AppUtilities.formatFloatAbs((float) signalResult.absoluteChange));
                    text.append(" (");
                    text.append(signalResult.percentChange);
                    text.append("%)");
                    value.setText(text.toString());
                }
            }
            
            TextStyleUtils.setLazyText(this.subtitle, ltpText);
        }
        
        if ((dirtyFlags & 0x30L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked; there is no included binding to ask.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 makes every group in executeBindings run, so the value is assigned rather
            // than ORed.
            this.dirtyFlags = 32L;
        }
        
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    
    @Override
    public void onItemClick(View view, int id) {
        // Id 2 needs both the adapter and the view, and passes the view's tag, which must be an
        // Integer or null. Id 1 needs only the adapter. Other ids, and a missing adapter, are
        // ignored. Both read iconRes and signalResult at click time, not at bind time.
        if (id != 1) {
            if (id == 2) {
                TrendItemAdapter trend = this.trend;
                TechnicalSignalsObject.TechSignalRes signalResult = this.signalResult;
                Integer iconRes = this.iconRes;
                if (trend != null && view != null) {
                    trend.onActionClick((Integer) view.getTag(), iconRes, signalResult);
                    return;
                }
            }
        } else {
            TrendItemAdapter trend = this.trend;
            TechnicalSignalsObject.TechSignalRes signalResult = this.signalResult;
            Integer iconRes = this.iconRes;
            if (trend != null) {
                trend.onSignalClick(iconRes, signalResult);
            }
        }
    }
    
    @Override
    public void setBullish(Boolean bullish) {
        // Bit 4 refreshes the icon and loader visibility on the next pass.
        this.bullish = bullish;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(490);
        requestRebind();
    }
    
    @Override
    public void setIconRes(Integer iconRes) {
        // No executeBindings mask tests bit 2; the icon resource is only read when a click
        // arrives.
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(478);
        requestRebind();
    }
    
    @Override
    public void setNeutral(Boolean neutral) {
        // Bit 16 refreshes only the divider.
        this.neutral = neutral;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(289);
        requestRebind();
    }
    
    @Override
    public void setSignalResult(TechnicalSignalsObject.TechSignalRes signalResult) {
        // Bit 1 refreshes the title, value and subtitle.
        this.signalResult = signalResult;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(344);
        requestRebind();
    }
    
    @Override
    public void setTrend(TrendItemAdapter trend) {
        // Bit 8 is not tested in executeBindings either; the adapter is read in onItemClick.
        this.trend = trend;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean retValue;
        // Known ids call their setter and return true; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException.
        if (344 == variableId) {
            setSignalResult((TechnicalSignalsObject.TechSignalRes) value);
            retValue = true;
        } else if (478 == variableId) {
            setIconRes((Integer) value);
            retValue = true;
        } else if (289 == variableId) {
            setNeutral((Boolean) value);
            retValue = true;
        } else if (66 == variableId) {
            setTrend((TrendItemAdapter) value);
            retValue = true;
        } else if (490 == variableId) {
            setBullish((Boolean) value);
            retValue = true;
        } else {
            retValue = false;
        }
        return retValue;
    }
}
