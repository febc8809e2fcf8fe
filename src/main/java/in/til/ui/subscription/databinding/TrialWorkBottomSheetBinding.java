/*
 * Binds the trial explainer sheet. inflate builds the layout and passes it to bind, which looks up
 * the header, the close button, three header and description pairs, and the start button. bind
 * calls the private constructor only when all of them are present; otherwise it throws
 * NullPointerException with a resource name.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

import unnamed.RootViewProvider;

/**
 * Views of layout trial_work_bottom_sheet (the three-step "how the free trial works" sheet).
 */
public final class TrialWorkBottomSheetBinding implements RootViewProvider {
  public final LinearLayout rootView;
  public final TextView tvHeader;
  public final ImageView btnClose;
  public final TextView trialHeader1;
  public final TextView trialDesc1;
  public final TextView trialHeader2;
  public final TextView trialDesc2;
  public final TextView trialHeader3;
  public final TextView trialDesc3;
  public final Button btnStartTrial;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private TrialWorkBottomSheetBinding(LinearLayout rootView, TextView tvHeader, ImageView btnClose,
      TextView trialHeader1, TextView trialDesc1, TextView trialHeader2, TextView trialDesc2,
      TextView trialHeader3, TextView trialDesc3, Button btnStartTrial) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.btnClose = btnClose;
    this.trialHeader1 = trialHeader1;
    this.trialDesc1 = trialDesc1;
    this.trialHeader2 = trialHeader2;
    this.trialDesc2 = trialDesc2;
    this.trialHeader3 = trialHeader3;
    this.trialDesc3 = trialDesc3;
    this.btnStartTrial = btnStartTrial;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TrialWorkBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trial_work_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrialWorkBottomSheetBinding bind(View rootView) {
    // tv_header is checked on its own first. When it is absent, none of the other lookups run and
    // the message names tv_header.
    int id = R.id.tv_header;
    TextView tvHeader = rootView.findViewById(id);
    if (tvHeader != null) {
      id = R.id.btn_close;
      // findViewById is generic, so each result takes its variable's type. A view of another type
      // under the id throws ClassCastException here.
      ImageView btnClose = rootView.findViewById(id);
      id = R.id.trial_header1;
      TextView trialHeader1 = rootView.findViewById(id);
      id = R.id.trial_desc1;
      TextView trialDesc1 = rootView.findViewById(id);
      id = R.id.trial_header2;
      TextView trialHeader2 = rootView.findViewById(id);
      id = R.id.trial_desc2;
      TextView trialDesc2 = rootView.findViewById(id);
      id = R.id.trial_header3;
      TextView trialHeader3 = rootView.findViewById(id);
      id = R.id.trial_desc3;
      TextView trialDesc3 = rootView.findViewById(id);
      id = R.id.btn_start_trial;
      Button btnStartTrial = rootView.findViewById(id);
      // The eight remaining views are tested together, after every lookup has run.
      if (btnClose != null && trialHeader1 != null && trialDesc1 != null && trialHeader2 != null
          && trialDesc2 != null && trialHeader3 != null && trialDesc3 != null
          && btnStartTrial != null) {
        // The root is cast to LinearLayout, so the layout's root element must be one.
        return new TrialWorkBottomSheetBinding((LinearLayout) rootView, tvHeader, btnClose,
            trialHeader1, trialDesc1, trialHeader2, trialDesc2, trialHeader3, trialDesc3,
            btnStartTrial);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
