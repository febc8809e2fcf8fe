package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

/**
 * View binding of R.layout.fragment_student_form, the StudentFormFragment page: the loading
 * view, the form content (a scrolled list holding the plan card and the student form rows) and
 * the included error state. studentFormLayout and includedLayout are the same included error
 * binding (the fragment toggles its root and retry CTA, the data observer fills its texts).
 */
public final class FragmentStudentFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final LinearLayout formContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StudentFormErrorBinding includedLayout;

  @NonNull
  public final StudentFormErrorBinding studentFormLayout;

  private FragmentStudentFormBinding(@NonNull FrameLayout rootView, @NonNull View loadingLayout,
      @NonNull LinearLayout formContent, @NonNull RecyclerView recyclerView,
      @NonNull StudentFormErrorBinding includedLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.formContent = formContent;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.studentFormLayout = includedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static FragmentStudentFormBinding bind(@NonNull View rootView) {
    int id = R.id.student_form_loading;
    View loadingLayout = ViewBindings.findChildViewById(rootView, id);
    if (loadingLayout != null) {
      id = R.id.student_form_content;
      LinearLayout formContent = ViewBindings.findChildViewById(rootView, id);
      if (formContent != null) {
        id = R.id.student_form_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          id = R.id.student_form_error_include;
          View errorView = ViewBindings.findChildViewById(rootView, id);
          if (errorView != null) {
            StudentFormErrorBinding includedLayout = StudentFormErrorBinding.bind(errorView);
            return new FragmentStudentFormBinding((FrameLayout) rootView, loadingLayout,
                formContent, recyclerView, includedLayout);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
