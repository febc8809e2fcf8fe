/*
 * Binds a stock report row made of a headline, a subtitle and two clickable views. Each setter
 * stores its value, sets a dirty bit (1 subtitle, 2 stock code, 4 headline, 8 listener), notifies
 * the property change and requests a rebind. executeBindings then pushes only the dirty text into
 * the views. Clicks arrive through two ClickPositionListener callbacks, numbered 1 and 2, and
 * onClick routes them to the listener along with the current stock code.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class StockReportBinding extends DataBindingBase implements ClickHandler {
    /**
     * Lists the views that have an id but no binding expression; the only one is the error image,
     * at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickPositionListener mCallback1;
    public final ClickPositionListener mCallback2;
    /**
     * Bit 16 means rebind everything, and it is part of every mask used in executeBindings.
     */
    public long mDirtyFlags;
    public String mHeadline;
    public StockReportClickListener2 mListener;
    public String mStockCode;
    public String mSubtitle;
    public final LinearLayout mboundView0;
    public final MontserratMediumTextView mboundView2;
    public final MontserratBoldTextView mboundView3;
    public final MontserratMediumItalicTextView mboundView4;
    public final MontserratBoldTextView mboundView5;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during the rebind
            // sets its bit for the next pass instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mSubtitle;
        String str2 = this.mHeadline;
        // Masks 17 and 20 combine the subtitle bit or the headline bit with the full-rebind bit.
        // Example: after setHeadline alone the flags are 4, so 4 & 20 is nonzero and 4 & 17 is
        // zero, and only the two headline views are updated.
        long j2 = j & 17;
        long j3 = j & 20;
        if (j3 != 0) {
            TextStyleUtils.setLazyText(this.mboundView2, str2);
            TextStyleUtils.setLazyText(this.mboundView3, str2);
        }
        if (j2 != 0) {
            TextStyleUtils.setLazyText(this.mboundView4, str);
        }
        // Click callbacks are attached only on a full rebind. Stock code and listener changes need
        // no view work, because onClick reads those fields when a click arrives.
        if ((j & 16) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView5.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16 rather than adding to them, since bit 16 already
            // covers every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Maps binding variable ids to the typed setters. An unknown id returns false and the
        // value is ignored, and a value of the wrong type fails the cast.
        if (156 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (538 == i) {
            setStockCode((String) obj);
            return true;
        } else if (78 == i) {
            setHeadline((String) obj);
            return true;
        } else if (671 != i) {
            return false;
        } else {
            setListener((StockReportClickListener2) obj);
            return true;
        }
    }

    public StockReportBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Resolves the seven views of the layout into slots 0 to 6, and slot 6 comes from
        // sViewsWithIds.
        Object[] mapBindings = DataBindingBase.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[3];
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[6];
        MontserratMediumItalicTextView montserratMediumItalicTextView = (MontserratMediumItalicTextView) mapBindings[4];
        LinearLayout linearLayout = (LinearLayout) mapBindings[1];
        MontserratBoldTextView montserratBoldTextView2 = (MontserratBoldTextView) mapBindings[5];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) mapBindings[2];
        this.mboundView2 = montserratMediumTextView;
        montserratMediumTextView.setTag((Object) null);
        this.mboundView3 = montserratBoldTextView;
        montserratBoldTextView.setTag((Object) null);
        this.mboundView4 = montserratMediumItalicTextView;
        montserratMediumItalicTextView.setTag((Object) null);
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        this.mboundView5 = montserratBoldTextView2;
        montserratBoldTextView2.setTag((Object) null);
        setRootTag(view);
        // The numbers 1 and 2 are the positions that onClick receives: 1 belongs to the container
        // in slot 1 and 2 to the view in slot 5.
        this.mCallback1 = new ClickPositionListener(this, 1);
        this.mCallback2 = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        StockReportClickListener2 stockReportClickListener;
        // Both positions call showSearch with the current stock code. A click before a listener is
        // set, or at any other position, does nothing.
        if (i != 1) {
            if (i == 2 && (stockReportClickListener = this.mListener) != null) {
                stockReportClickListener.showSearch(view, this.mStockCode);
                return;
            }
            return;
        }
        StockReportClickListener2 stockReportClickListener2 = this.mListener;
        if (stockReportClickListener2 != null) {
            stockReportClickListener2.showSearch(view, this.mStockCode);
        }
    }

    public final void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public final void setStockCode(String str) {
        this.mStockCode = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    public final void setHeadline(String str) {
        this.mHeadline = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public final void setListener(StockReportClickListener2 stockReportClickListener2) {
        this.mListener = stockReportClickListener2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.stock_report_error_iv, 6);
    }
}
