/*
 * Abstract data-binding base for an investment disclaimer layout. It holds the root-derived views:
 * the disclaimer view, progress bar, call-to-action text, and four nested bindings for the
 * subtitled icon, header, body and footer. The constructor only stores these references and passes
 * the root view, the count 4 and the component to DataBindingBase. titleText, bodyText and loading
 * are bound variables whose abstract setters leave it to subclasses how changes reach the views.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class InvestmentDisclaimerBinding extends DataBindingBase {
    public static final int DEFAULT_STATE = 0;
    public String titleText;
    public String bodyText;
    /**
     * A boxed Boolean, so null is a possible state in addition to true and false.
     */
    public Boolean loading;
    public final InvestmentDisclaimerView disclaimerView;
    public final ProgressBar progressBar;
    public final MontserratSemiBoldTextView ctaText;
    public final SubtitledIconBinding viewModel;
    public final BindingBase3 headerView;
    public final BindingBase3 bodyView;
    public final BindingBase3 footerView;
    public abstract void setTitleText(String text);
    public abstract void setLoading(Boolean value);
    public abstract void setBodyText(String text);

    public InvestmentDisclaimerBinding(DataBindingComponent component, View view, InvestmentDisclaimerView investmentDisclaimerView, SubtitledIconBinding viewModel, BindingBase3 headerView, BindingBase3 bodyView, BindingBase3 footerView, ProgressBar progressBar, MontserratSemiBoldTextView ctaText) {
        // The 4 and the component are forwarded to DataBindingBase unchanged; this class does not
        // use them itself.
        super(view, 4, component);
        this.disclaimerView = investmentDisclaimerView;
        this.viewModel = viewModel;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.progressBar = progressBar;
        this.ctaText = ctaText;
    }
}
