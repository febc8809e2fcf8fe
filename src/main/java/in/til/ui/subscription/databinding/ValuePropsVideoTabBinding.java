/*
 * Binds one tab view built from value_props_video_tab_view and holds its image, progress indicator
 * and title. The static inflate method inflates the layout, adds it to the given parent, then
 * resolves four required children by id in order. The first missing child is reported by its
 * resource name through ErrorHelper.nullPointer. On success, the root, cast to ConstraintLayout,
 * is passed to the constructor together with three of the views.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.reader.activities.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class ValuePropsVideoTabBinding implements RootViewProvider {
	public final ConstraintLayout root;

	public final AppCompatImageView tabGif;

	public final LinearProgressIndicator progressBar;

	public final MaterialTextView tabTitle;

	public ValuePropsVideoTabBinding(ConstraintLayout rootView, AppCompatImageView tabGif,
			LinearProgressIndicator progressBar, MaterialTextView tabTitle) {
		this.root = rootView;
		this.tabGif = tabGif;
		this.progressBar = progressBar;
		this.tabTitle = tabTitle;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ValuePropsVideoTabBinding inflate(LayoutInflater inflater, FrameLayout parent) {
		View root = inflater.inflate(R.layout.value_props_video_tab_view, parent, false);
		// The view is added to parent before the lookups, so parent already holds it even when a
		// required child is missing and the method fails.
		parent.addView(root);
		int id;
		View view;
		rootMissing:
		{
			id = R.id.ivTabGif;
			view = ViewBindings.findChildViewById(root, id);
			AppCompatImageView tabGif = (AppCompatImageView) view;
			if (tabGif == null) {
				break rootMissing;
			}
			// llTabView must exist, or inflation aborts, but it is not kept in the binding.
			id = R.id.llTabView;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout llTabView = (LinearLayout) view;
			if (llTabView == null) {
				break rootMissing;
			}
			id = R.id.tabProgressBar;
			view = ViewBindings.findChildViewById(root, id);
			LinearProgressIndicator progressBar = (LinearProgressIndicator) view;
			if (progressBar == null) {
				break rootMissing;
			}
			id = R.id.tabTitle;
			view = ViewBindings.findChildViewById(root, id);
			MaterialTextView tabTitle = (MaterialTextView) view;
			if (tabTitle == null) {
				break rootMissing;
			}
			return new ValuePropsVideoTabBinding((ConstraintLayout) root, tabGif, progressBar, tabTitle);
		}
		String missingId = root.getResources().getResourceName(id);
		ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
		// Reached only if the error call returns, in which case the result is null.
		return null;
	}
}
