/*
 * Wraps a LinearLayout row and an SdkMediumTextView, returning the row from getRoot. The caller
 * supplies both views already found, so nothing is checked here.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;

import unnamed.RootViewProvider;

public final class InfoTextRowBinding implements RootViewProvider {
	public final LinearLayout root;

	public final SdkMediumTextView infoText;

	@Override
	public final View getRoot() {
		return (View)root;
	}

	public InfoTextRowBinding(LinearLayout root, SdkMediumTextView infoText) {
		this.root = root;
		this.infoText = infoText;
	}
}
