package com.et.reader.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.et.reader.activities.R;

public class DialogUtil {

	/**
	 * @param title
	 *            : Title shown in the Alert Dialog.
	 * @param messsage
	 *            : This message will be shown in the Alert Dialog. This
	 *            parameter cannot be null.
	 * @param positiveButtonText
	 *            : Text shown on the positive button. If value passed is null
	 *            then the default text for positive button will be taken.
	 * @param negativeButtonText
	 *            : Text shown on negative button. If value passed is null then
	 *            the default text for negative button will be taken.
	 * @param onDialogOption
	 *            : The callback to listen the operation response.
	 */
	public static void createAlertDialog(final Context ctx, final String title,
			final String messsage, final String positiveButtonText,
			final String negativeButtonText, final boolean isCancelable, final OnDialogOption onDialogOption) {
		// The message is mandatory. Without it this throws, using text from resources, before any
		// dialog is built.
		if (!Utils.isNotNull(messsage))
			throw new IllegalArgumentException(ctx.getResources().getString(R.string.dialog_illegal_arg_exception_msg));
		
		// When Utils.isNotNull rejects a label, fixed English words are used instead of resource
		// strings.
		final String mPositiveButtonText = Utils.isNotNull(positiveButtonText ) ? positiveButtonText: "Ok";
		final String mNegativeButtonText = Utils.isNotNull(negativeButtonText) ? negativeButtonText: "Cancel";
				
		AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(ctx);
		mAlertDialogBuilder.setTitle(title)
		.setMessage(messsage)
		.setCancelable(isCancelable)
		.setPositiveButton(mPositiveButtonText, new DialogInterface.OnClickListener() {
			// The callback is used on every click, so callers must pass one even if they ignore
			// the result.
			public void onClick(DialogInterface dialog, int id) {
				onDialogOption.onClickOK();
			}
		})
		.setNegativeButton(mNegativeButtonText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				onDialogOption.onClickCancel();
			}
		});

		// The builder and the dialog are not returned, so callers cannot dismiss or change the
		// dialog afterwards.
		mAlertDialogBuilder.show();
	}

	public static interface OnDialogOption {

		/**
		 * This callback will called on the click of positive button of the
		 * dialog.
		 */
		public void onClickOK();

		/**
		 * This callback will called on the click of negative button of the
		 * dialog.
		 */
		public void onClickCancel();
	}
}
