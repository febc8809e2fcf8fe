/*
 * Holds the views of two benefits layouts behind one binding type. Each static factory inflates
 * its layout unattached and looks up the required children one by one. It then either builds the
 * binding, recording 0 for the AI layout or 1 for the prime layout, or reports the first absent
 * view by resource name. Both layouts put a Flow, a background image, a container, a description
 * and a header under a ConstraintLayout root, so callers use the same fields for either.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.reader.activities.R;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.RootViewProvider;
import unnamed.ErrorHelper;
import androidx.viewbinding.ViewBindings;

/** View binding shared by the AI benefits (type 0) and prime benefits (type 1) layouts. */
public final class AiBenefitsBinding implements RootViewProvider {
  /**
   * Set by the factory that built the binding; getRoot returns rootView whatever its value.
   */
  public final int layoutType;

  public final ConstraintLayout rootView;

  /**
   * Holds ai_flow_container for the AI layout but flow_container for the prime layout.
   */
  public final Flow aiFlowContainer;

  public final AppCompatImageView bgContainer;

  public final ConstraintLayout container;

  public final SdkRegularTextView description;

  public final SdkBoldTextView header;

  public static AiBenefitsBinding inflateAiBenefits(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller must add
    // getRoot() to a view tree itself; the root must be a ConstraintLayout for the cast at the
    // constructor call to succeed.
    View root = inflater.inflate(R.layout.ai_plan_ai_benefits_view, parent, false);
    // i always holds the id being looked up, so the failure message names the first child not
    // found; for example, an absent description reports R.id.description even though the three
    // earlier lookups passed.
    int i = R.id.ai_flow_container;
    Flow aiFlowContainer = (Flow) ViewBindings.findChildViewById(root, R.id.ai_flow_container);
    if (aiFlowContainer != null) {
      i = R.id.bg_container;
      AppCompatImageView bgContainer = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.bg_container);
      if (bgContainer != null) {
        i = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.container);
        if (container != null) {
          i = R.id.description;
          SdkRegularTextView description = (SdkRegularTextView) ViewBindings.findChildViewById(root, R.id.description);
          if (description != null) {
            i = R.id.header;
            SdkBoldTextView header = (SdkBoldTextView) ViewBindings.findChildViewById(root, R.id.header);
            if (header != null) {
              // The constructor takes the image before the Flow, the reverse of the lookup order
              // here.
              return new AiBenefitsBinding(bgContainer, aiFlowContainer, (ConstraintLayout) root, container,
                  header, description, 0);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; if ErrorHelper.fail returns, the caller gets null.
    ErrorHelper.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    return null;
  }

  public static AiBenefitsBinding inflatePrimeBenefits(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.ai_plan_prime_benefits_view, parent, false);
    // Same pattern as inflateAiBenefits, but the Flow is looked up fourth under flow_container, so
    // a layout lacking both bg_container and the Flow reports bg_container.
    int i = R.id.bg_container;
    AppCompatImageView bgContainer = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.bg_container);
    if (bgContainer != null) {
      i = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.container);
      if (container != null) {
        i = R.id.description;
        SdkRegularTextView description = (SdkRegularTextView) ViewBindings.findChildViewById(root, R.id.description);
        if (description != null) {
          i = R.id.flow_container;
          Flow flowContainer = (Flow) ViewBindings.findChildViewById(root, R.id.flow_container);
          if (flowContainer != null) {
            i = R.id.header;
            SdkBoldTextView header = (SdkBoldTextView) ViewBindings.findChildViewById(root, R.id.header);
            if (header != null) {
              return new AiBenefitsBinding(bgContainer, flowContainer, (ConstraintLayout) root, container,
                  header, description, 1);
            }
          }
        }
      }
    }
    ErrorHelper.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    return null;
  }

  /**
   * Parameters are positional and container and rootView are both ConstraintLayout, so swapping
   * them compiles but binds the wrong view.
   */
  public AiBenefitsBinding(AppCompatImageView bgContainer, Flow aiFlowContainer,
       ConstraintLayout rootView, ConstraintLayout container,
       SdkBoldTextView header, SdkRegularTextView description, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.aiFlowContainer = aiFlowContainer;
    this.bgContainer = bgContainer;
    this.container = container;
    this.description = description;
    this.header = header;
  }

  @Override
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
