/*
 * A data-binding base for a stock report section. It holds the header, price, target and rating
 * text views, an analyst graph view and the root ConstraintLayout, plus binding variables for UI
 * data, a has-data flag and a title. Concrete subclasses implement the three setters.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.stockreport.customview.AnalystGraphView;
import com.et.reader.stockreport.models.response.SrUiData;

public abstract class StockReportBinding3 extends DataBindingBase2 {
    public static final int DEFAULT_ID;
    public final MontserratMediumTextView headerView;
    public final AnalystGraphView analystGraphView;
    public final MontserratBoldTextView priceView;
    public final MontserratMediumTextView targetView;
    /**
     * The binding variables mHasData, mUiData and mTitle are null until a subclass stores values
     * in them.
     */
    public Boolean mHasData;
    public final ConstraintLayout rootView;
    public final MontserratSemiBoldTextView ratingView;
    public SrUiData mUiData;
    public String mTitle;


    static {
        DEFAULT_ID = 0;
    }

    public StockReportBinding3(DataBindingComponent dataBindingComponent, View view, MontserratMediumTextView montserratMediumTextView, AnalystGraphView analystGraphView, MontserratBoldTextView montserratBoldTextView, MontserratMediumTextView montserratMediumTextView2, ConstraintLayout constraintLayout, MontserratSemiBoldTextView montserratSemiBoldTextView) {
        // View references are assigned only after this super call, so the base constructor cannot
        // see any of them.
        super(view, 0, dataBindingComponent);

        this.analystGraphView = analystGraphView;
        this.priceView = montserratBoldTextView;
        this.targetView = montserratMediumTextView2;
        this.rootView = constraintLayout;
        this.ratingView = montserratSemiBoldTextView;
        this.headerView = montserratMediumTextView;
    }

    /**
     * These setters are abstract here, so how each value reaches the views is decided by the
     * subclass.
     */
    public abstract void setUiData(SrUiData srUiData);

    public abstract void setHasData(Boolean bool);

    public abstract void setTitle(String str);
}
