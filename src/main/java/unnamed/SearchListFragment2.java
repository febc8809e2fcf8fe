/*
 * Inflates the search list layout, confirms that every required child view is present, and stores
 * a SearchListBinding built from them for subclasses to use. The lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into the error message. The suggestion
 * views are checked for presence only and are not kept in the binding. notifySessionReset is an
 * empty default that subclasses may override.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public abstract class SearchListFragment2 extends BaseFragment {
    /**
     * Null until onCreateView finds all required views; assigned only on that path.
     */
    protected SearchListBinding binding;
    protected ProgressBar progressBar;

    /**
     * Final, so subclasses get this inflation and binding but cannot replace it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // framework attaches the returned view.
        View view = inflater.inflate(R.layout.search_list_layout, container, false);
        // Holds the id of the first view not found; each failing branch sets it before falling
        // through to the error.
        int missingId;
        // The order of checks decides which id is reported when several are missing: the try again
        // button is checked first, tv_sugg4 last.
        Button tryAgainButton = (Button) ViewBindingHelper.findChildViewById(view, R.id.button_try_again);
        if (tryAgainButton == null) {
            missingId = R.id.button_try_again;
        } else {
            LinearLayout errorContainer = (LinearLayout) ViewBindingHelper.findChildViewById(view, R.id.error_container);
            if (errorContainer == null) {
                missingId = R.id.error_container;
            } else {
                // et_suggestions must exist but is not passed to the binding.
                if ((TextView) ViewBindingHelper.findChildViewById(view, R.id.et_suggestions) == null) {
                    missingId = R.id.et_suggestions;
                } else {
                    MontserratRegularTextView heading = (MontserratRegularTextView) ViewBindingHelper.findChildViewById(view, R.id.heading);
                    if (heading == null) {
                        missingId = R.id.heading;
                    } else {
                        LinearLayout noContentContainer = (LinearLayout) ViewBindingHelper.findChildViewById(view, R.id.no_content_container);
                        if (noContentContainer == null) {
                            missingId = R.id.no_content_container;
                        } else {
                            RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildViewById(view, R.id.rv);
                            if (recyclerView == null) {
                                missingId = R.id.rv;
                            } else {
                                ImageView searchIcon = (ImageView) ViewBindingHelper.findChildViewById(view, R.id.search_icon);
                                if (searchIcon == null) {
                                    missingId = R.id.search_icon;
                                } else {
                                    ProgressBar searchProgressBar = (ProgressBar) ViewBindingHelper.findChildViewById(view, R.id.search_progress_bar);
                                    if (searchProgressBar == null) {
                                        missingId = R.id.search_progress_bar;
                                    } else {
                                        TextView noContentText = (TextView) ViewBindingHelper.findChildViewById(view, R.id.tv_no_content);
                                        if (noContentText == null) {
                                            missingId = R.id.tv_no_content;
                                        } else {
                                            // noInternetText is the last view kept; the four
                                            // suggestion views after it are only checked.
                                            MontserratSemiBoldTextView noInternetText = (MontserratSemiBoldTextView) ViewBindingHelper.findChildViewById(view,
                                                    R.id.tv_no_internet);
                                            if (noInternetText == null) {
                                                missingId = R.id.tv_no_internet;
                                            } else if ((TextView) ViewBindingHelper.findChildViewById(view, R.id.tv_sugg1) == null) {
                                                missingId = R.id.tv_sugg1;
                                            } else if ((TextView) ViewBindingHelper.findChildViewById(view, R.id.tv_sugg2) == null) {
                                                missingId = R.id.tv_sugg2;
                                            } else if ((TextView) ViewBindingHelper.findChildViewById(view, R.id.tv_sugg3) == null) {
                                                missingId = R.id.tv_sugg3;
                                            } else if ((TextView) ViewBindingHelper.findChildViewById(view, R.id.tv_sugg4) == null) {
                                                missingId = R.id.tv_sugg4;
                                            } else {
                                                // The layout root is cast to RelativeLayout, so a
                                                // root of another type throws ClassCastException.
                                                RelativeLayout root = (RelativeLayout) view;
                                                // The binding holds the root and nine child views;
                                                // the root is returned only on this path.
                                                this.binding = new SearchListBinding(root, tryAgainButton, errorContainer, heading, noContentContainer, recyclerView, searchIcon, searchProgressBar, noContentText, noInternetText);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the package-qualified name, so a missing recycler view reports a
        // name ending in id/rv after the message prefix.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Null is returned if ErrorHelper.nullPointer returns instead of throwing.
        return null;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void notifySessionReset() {
    }
}
