/*
 * A dialog with no title bar, built from view_custom_dialog, that shows an optional header, a
 * message and up to two buttons. The constructor stores all texts and listeners, lays out the
 * window and calls init. init hides every part that has no content and wires each shown button to
 * its listener, followed by dismiss. Everything is fixed at construction, since there are no
 * setters.
 */
package com.et.reader.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

public class CustomDialogView extends Dialog {

	private String mNegativeButtonText;

	private String mPositiveButtonText;

	private String title;

	private String messaage;

	private Context mContext;

	private OnNegativeButtonClickListener mOnNegativeButtonClickListener;

	private OnPositiveButtonClickListener mOnPositiveButtonClickListener;

	private static final int layoutResID = R.layout.view_custom_dialog;

	public CustomDialogView(Context context, String title, String message, String positiveButton, OnPositiveButtonClickListener onPositiveButtonClickListener,
			String negativeButton, OnNegativeButtonClickListener onNegativeButtonClickListener) {
		super(context);
		this.mContext = context;
		this.title = title;
		this.messaage = message;
		this.mPositiveButtonText = positiveButton;
		this.mNegativeButtonText = negativeButton;
		this.mOnPositiveButtonClickListener = onPositiveButtonClickListener;
		this.mOnNegativeButtonClickListener = onNegativeButtonClickListener;

		// The no-title feature has to be requested before setContentView, because window features
		// can't change once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutResID);
		// init looks views up by id, so it must run after setContentView.
		init();
	}

	private void init() {

		LinearLayout dailog_header = (LinearLayout) findViewById(R.id.dialog_header);
		LinearLayout dailog_button_layout = (LinearLayout) findViewById(R.id.dialog_button_layout);
		TextView header_text = (TextView) findViewById(R.id.dialog_header_text);
		TextView message_text = (TextView) findViewById(R.id.dialog_message_text);
		Button negative_button = (Button) findViewById(R.id.dialog_button_negative);
		Button positive_button = (Button) findViewById(R.id.dialog_button_positive);

		// An empty or null title collapses the whole header row instead of showing a blank bar.
		if (!TextUtils.isEmpty(title)) {
			header_text.setText(title);
		} else {
			dailog_header.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(messaage)) {
			message_text.setText(messaage);
		}

		// The button row goes away only when both labels are empty; one label is enough to keep
		// it.
		if (TextUtils.isEmpty(mPositiveButtonText) && TextUtils.isEmpty(mNegativeButtonText)) {
			dailog_button_layout.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(mPositiveButtonText)) {
			positive_button.setText(mPositiveButtonText);
		}

		if (!TextUtils.isEmpty(mNegativeButtonText)) {
			negative_button.setText(mNegativeButtonText);
		}

		// Visibility follows the listener, not the label. A button with text but no listener is
		// still hidden, and one with a listener but no text keeps the layout's default label.
		if (mOnNegativeButtonClickListener != null) {
			negative_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mOnNegativeButtonClickListener.onNegativeButtonClick();
					// The listener runs before the dialog dismisses itself, so callers need not
					// dismiss.
					CustomDialogView.this.dismiss();
				}
			});
		} else {
			negative_button.setVisibility(View.GONE);
		}

		if (mOnPositiveButtonClickListener != null) {
			positive_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mOnPositiveButtonClickListener.onPositiveButtonClick();
					CustomDialogView.this.dismiss();
				}
			});
		} else {
			positive_button.setVisibility(View.GONE);
		}
	}

	public interface OnPositiveButtonClickListener {
		public void onPositiveButtonClick();
	}

	public interface OnNegativeButtonClickListener {
		public void onNegativeButtonClick();
	}
}
