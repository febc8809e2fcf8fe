/*
 * Finds the error screen's image, title, description and try-again button under a root view and
 * keeps them with that root. bind checks each id in turn inside a labelled block. Any absence
 * leaves the block with id still holding the failed lookup, and that id is then reported by
 * resource name.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.reader.activities.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Holds the views of the subscription screens' full-page error: image, title, description and the
 * try-again button inside errorContainer.
 */
public final class SdkErrorLayoutBinding implements RootViewProvider {

	public final ConstraintLayout root;

	public final ConstraintLayout errorContainer;

	public final AppCompatImageView ivError;

	public final TextView tvErrorTitle;

	public final TextView tvErrorDescription;

	public final TextView btnTryAgain;

	public SdkErrorLayoutBinding(ConstraintLayout rootView, TextView btnTryAgain, ConstraintLayout errorContainer,
			AppCompatImageView ivError, TextView tvErrorDescription, TextView tvErrorTitle) {
		this.root = rootView;
		this.btnTryAgain = btnTryAgain;
		this.errorContainer = errorContainer;
		this.ivError = ivError;
		this.tvErrorDescription = tvErrorDescription;
		this.tvErrorTitle = tvErrorTitle;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * The root itself is the error container, so both fields hold the same view.
	 */
	public static SdkErrorLayoutBinding bind(View root) {
		// Declared outside the block so the code after it can tell which lookup failed.
		int id;
		View view;
		rootMissing:
		{
			id = R.id.btn_try_again;
			view = ViewBindings.findChildViewById(root, id);
			// Casting a null result is legal in Java, so the null test after the cast is what
			// catches a missing view.
			TextView btnTryAgain = (TextView) view;
			if (btnTryAgain == null) {
				break rootMissing;
			}
			// No lookup is done for the container: the root itself is cast, and the cast throws
			// ClassCastException if the root is not a ConstraintLayout.
			ConstraintLayout errorContainer = (ConstraintLayout) root;
			id = R.id.iv_error;
			view = ViewBindings.findChildViewById(root, id);
			AppCompatImageView ivError = (AppCompatImageView) view;
			if (ivError == null) {
				break rootMissing;
			}
			id = R.id.tv_error_description;
			view = ViewBindings.findChildViewById(root, id);
			TextView tvErrorDescription = (TextView) view;
			if (tvErrorDescription == null) {
				break rootMissing;
			}
			id = R.id.tv_error_title;
			view = ViewBindings.findChildViewById(root, id);
			TextView tvErrorTitle = (TextView) view;
			if (tvErrorTitle == null) {
				break rootMissing;
			}
			return new SdkErrorLayoutBinding((ConstraintLayout) root, btnTryAgain, errorContainer, ivError,
					tvErrorDescription, tvErrorTitle);
		}
		// Reached only through a break. For example, if iv_error is absent, btn_try_again was
		// found, id holds iv_error, and iv_error's full resource name goes to
		// ErrorHelper.nullPointer.
		String missingId = root.getResources().getResourceName(id);
		ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
