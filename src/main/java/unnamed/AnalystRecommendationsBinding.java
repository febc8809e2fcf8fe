/*
 * Data-binding base for an analyst recommendations view. The constructor captures the
 * already-inflated child views as final fields. Concrete subclasses implement the two abstract
 * setters that feed a loading flag and a Recommendations model into those views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.company.model.Recommendations;
import com.et.reader.stockreport.customview.AnalystGraphView;

public abstract class AnalystRecommendationsBinding extends DataBindingBase {
    /**
     * Bound variables. Both stay null until something assigns them, so code reading them must
     * handle an unset flag or model.
     */
    public Boolean mLoading;
    public Recommendations mRecommendations;
    public final AnalystGraphView analystGraph;
    public final MontserratMediumTextView mediumTitle;
    public final MontserratBoldTextView primaryBoldText;
    public final MontserratBoldTextView secondaryBoldText;
    public final ConstraintLayout root;
    public final ConstraintLayout targetPrice;

    public AnalystRecommendationsBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, MontserratMediumTextView montserratMediumTextView, AnalystGraphView analystGraphView, MontserratBoldTextView montserratBoldTextView, MontserratBoldTextView montserratBoldTextView2, ConstraintLayout constraintLayout2) {
        super(view, 0, dataBindingComponent);
        // The parameter order differs from the field order. The first layout becomes root and the
        // second becomes targetPrice, while the two bold text views map to primary and then
        // secondary in argument order.
        this.root = constraintLayout;
        this.mediumTitle = montserratMediumTextView;
        this.analystGraph = analystGraphView;
        this.primaryBoldText = montserratBoldTextView;
        this.secondaryBoldText = montserratBoldTextView2;
        this.targetPrice = constraintLayout2;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setRecommendations(Recommendations recommendations);
}
