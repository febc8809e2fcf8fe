/*
 * Abstract data-binding base that keeps final references, passed in by the constructor, to five
 * views of its layout and one nested ErrorStateBinding4. It also holds mutable binding variables:
 * disclaimer, count, label and subtitle. The title, count and subtitle setters are abstract, so
 * how each value reaches the views is decided by the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class InvestmentDisclaimerBinding2 extends DataBindingBase2 {
  public static final int INITIAL_STATE = 0;
  
  public final LinearLayout container;
  
  public final ErrorStateBinding4 headerBinding;
  
  public final InvestmentDisclaimerView disclaimerView;
  
  public final ConstraintLayout rootLayout;
  
  public Avatar disclaimer;
  
  public final ProgressBar progressBar;
  
  public int count;
  
  public String label;
  
  public String subtitle;
  
  public final MontserratSemiBoldTextView titleView;
  
  public InvestmentDisclaimerBinding2(DataBindingComponent component, View unitDrawable,LinearLayout view,
                                         ErrorStateBinding4 binding4,
                                         InvestmentDisclaimerView view2,
                                         ConstraintLayout constraintLayout,
                                         ProgressBar progressBar,
                                    MontserratSemiBoldTextView monteTextView) {
    // The root view and binding component go to DataBindingBase2 together with the value 1.
    super(unitDrawable, 1, component);
    this.container = view;
    this.headerBinding = binding4;
    this.disclaimerView = view2;
    this.rootLayout = constraintLayout;
    this.progressBar = progressBar;
    this.titleView = monteTextView;
  }
  
  /**
   * Each setter is left to the concrete subclass, which holds the code that pushes the value into
   * the layout.
   */
  public abstract void setTitle(String arg1);
  
  public abstract void setCount(int arg1);
  
  public abstract void setSubtitle(String arg1);
}
