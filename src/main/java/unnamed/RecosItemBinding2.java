/*
 * Data binding for a stock recommendation row. It shows the company, organisation, recommendation
 * type, prices, target and call date from a NewRecosData model, colours the type text from the
 * query string, and forwards taps on the action text to a click listener. Setters record dirty
 * bits under the object lock and request a rebind. executeBindings takes and clears the bits,
 * derives the display strings and updates only the views whose inputs changed. setVariable routes
 * ids 344, 469 and 479 to the three setters, matching the ids each setter notifies.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.recos.model.NewRecosData;

public final class RecosItemBinding2 extends BindingBase3 implements ClickHandler {

    /**
     * Maps view ids to slots 9 to 19 of the 20-entry bindings array that mapBindings fills; the
     * static block populates it.
     */
    public static final SparseIntArray viewIdIndexes;

    /**
     * Listener built around this binding and attached to the action text during a full refresh.
     */
    public final ClickPositionListener mCallback10;

    // Bits: 1 = recos data, 2 = click listener, 4 = query, 8 = full rebind
    public long dirtyFlags = -1;

    public RecosItemBinding2(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding2.mapBindings(component, view, 20, null, viewIdIndexes));
    }

    private RecosItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Hands the base class the views it keeps as fields, each taken from a fixed slot of the
        // bindings array.
        super(component, view, (View) bindings[12], (MontserratRegularTextView) bindings[8],
                (MontserratRegularTextView) bindings[19], (View) bindings[18],
                (MontserratMediumTextView) bindings[1], (MontserratSemiBoldTextView) bindings[3],
                (MontserratRegularTextView) bindings[6], (MontserratRegularTextView) bindings[2],
                (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[0],
                (MontserratRegularTextView) bindings[5], (ProgressBar) bindings[11],
                (MontserratBoldTextView) bindings[4], (View) bindings[9], (AppCompatTextView) bindings[7]);
        MontserratRegularTextView view7 = (MontserratRegularTextView) bindings[17];
        Guideline guideline = (Guideline) bindings[14];
        Guideline guideline1 = (Guideline) bindings[16];
        MontserratRegularTextView mprt15 = (MontserratRegularTextView) bindings[15];
        MontserratRegularTextView mprt13 = (MontserratRegularTextView) bindings[13];
        // Removes the layout tags used to locate these views, now that they are held in fields.
        this.organisationText.setTag(null);
        this.recoTypeText.setTag(null);
        this.companyNameText.setTag(null);
        this.currentPriceText.setTag(null);
        this.recoDateText.setTag(null);
        this.rootLayout.setTag(null);
        this.priceAtRecosText.setTag(null);
        this.targetText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so the first executeBindings can attach it.
        this.mCallback10 = new ClickPositionListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(View view, int clickPosition) {
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public final void setRecosData(NewRecosData recosData) {
        this.recosData = recosData;
        synchronized (this) {
            // Bit 1 marks new recommendation data; executeBindings recomputes every text from it.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewRecosData data = this.recosData;
        String color = this.query;
        // Mask 9 combines the data bit 1 and the full-refresh bit 8; either one recomputes all
        // text fields.
        long bitMask1 = flags & 9L;
        String recoTypeValue = null;
        String recoType;
        String organisation;
        boolean recoTypeEmpty;
        String price;
        String targetValue;
        String recoPrice;
        String callDate;
        String name;
        if (bitMask1 != 0L) {
            String currentPrice;
            String target;
            Long priceAtRecosDate;
            String priceAtRecos;
            if (data != null) {
                recoType = data.getRecoType();
                currentPrice = data.getCurrentPrice();
                target = data.getTarget();
                priceAtRecosDate = data.getPriceAtRecosDate();
                priceAtRecos = data.getPriceAtRecos();
                name = data.getCompanyName();
                organisation = data.getOrganisation();
            } else {
                organisation = null;
                recoType = null;
                currentPrice = null;
                target = null;
                priceAtRecosDate = null;
                priceAtRecos = null;
                name = null;
            }
            // Emptiness is tested on the raw value before trimming, so a type made only of spaces
            // counts as non-empty and shows as an empty string after trim.
            recoTypeEmpty = TextUtils.isEmpty(recoType);
            price = String.valueOf(currentPrice);
            SharedPreferences prefs = AppPreferences.prefs;
            callDate = DateFormatHelper.formatCallDate(priceAtRecosDate);
            // The local bits 16 (type present) and 32 (type empty) select the recoType branch
            // below; they are never written back to dirtyFlags.
            if (bitMask1 != 0L) {
                if (recoTypeEmpty) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            // Null values stay null here instead of being turned into text.
            targetValue = target != null ? target.toString() : null;
            if (priceAtRecos != null) {
                recoPrice = priceAtRecos.toString();
            } else {
                recoPrice = null;
            }
        } else {
            recoTypeEmpty = false;
            organisation = null;
            callDate = null;
            name = null;
            targetValue = null;
            recoType = null;
            price = null;
            recoPrice = null;
        }
        // Mask 12 combines the query bit 4 and the full-refresh bit 8, so a query change recolours
        // the type text without touching the other texts.
        long bitMask2 = flags & 12L;
        String trimmedRecoType = (16L & flags) != 0L && recoType != null ? recoType.trim() : null;
        long bitMask3 = 9L & flags;
        if (bitMask3 != 0L) {
            // Example: recoType "  Buy " is non-empty, sets bit 16 and shows "Buy". An empty or
            // null type sets bit 32 and shows "".
            recoTypeValue = recoTypeEmpty ? "" : trimmedRecoType;
        }
        if (bitMask3 != 0L) {
            TextBinder.setLazyText(this.organisationText, organisation);
            TextBinder.setLazyText(this.recoTypeText, recoTypeValue);
            TextBinder.setLazyText(this.companyNameText, name);
            TextBinder.setLazyText(this.currentPriceText, price);
            TextBinder.setLazyText(this.recoDateText, callDate);
            TextBinder.setLazyText(this.priceAtRecosText, recoPrice);
            TextBinder.setLazyText(this.targetText, targetValue);
        }
        if (bitMask2 != 0L) {
            FontBinder.setTrendColor(this.recoTypeText, color);
        }
        // The callback is attached only on a full refresh. No mask here includes bit 2, so a new
        // click listener alone updates no view.
        if ((flags & 8L) != 0L) {
            this.actionText.setOnClickListener(this.mCallback10);
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 2 marks a listener change; onClick reads the field directly.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(469);
        super.requestRebind();
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 8 alone, which every mask in executeBindings
            // includes, so all views refresh and the click callback is attached.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (344 == variableId) {
            setRecosData((NewRecosData) value);
            return true;
        } else if (469 == variableId) {
            setClickListener((View.OnClickListener) value);
            return true;
        } else if (479 == variableId) {
            setQuery((String) value);
            return true;
        }
        return false;
    }

    static {
        // Each put assigns a layout view id to its slot in the bindings array that the constructor
        // reads.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.view1, 9);
        viewIdIndexes.put(R.id.iv_add_to_my_stuff, 10);
        viewIdIndexes.put(R.id.progress_add, 11);
        viewIdIndexes.put(R.id.addbg, 12);
        viewIdIndexes.put(R.id.recos_target, 13);
        viewIdIndexes.put(R.id.guideline, 14);
        viewIdIndexes.put(R.id.price_recos, 15);
        viewIdIndexes.put(R.id.guideline2, 16);
        viewIdIndexes.put(R.id.current_price, 17);
        viewIdIndexes.put(R.id.brokerageBG, 18);
        viewIdIndexes.put(R.id.brokerage, 19);
    }
}
