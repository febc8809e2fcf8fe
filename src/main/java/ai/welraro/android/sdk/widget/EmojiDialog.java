/*
 * A DialogFragment that keeps its emoji, texts and button labels in the fragment arguments and
 * builds an AlertDialog from them in onCreateDialog. The host is found in onAttach and dropped in
 * onDetach. The positive and neutral buttons call the host only while it is attached, and the
 * negative button just closes the dialog.
 */
package ai.welraro.android.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * Dialog headed by a large emoji, with a title, a message and up to three buttons. A button with
 * empty text is left out. Clicks on the positive and neutral buttons go to the host activity or
 * parent fragment when it implements {@link ButtonClickListener}.
 */
public class EmojiDialog extends DialogFragment {

    /**
     * Argument keys under which getInstance stores the texts and onCreateDialog reads them back.
     */
    private static final String ARG_EMOJI = "emoji";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEUTRAL = "neutral";

    public interface ButtonClickListener {
        void onPositiveButtonClicked();

        void onNeutralButtonClicked();
    }

    /**
     * The attached host, or null when neither the parent fragment nor the activity implements the
     * interface.
     */
    private ButtonClickListener listener;

    /**
     * Texts go into the arguments Bundle rather than into fields, so a dialog the system recreates
     * after a configuration change is rebuilt with the same content.
     */
    public static EmojiDialog getInstance(String emoji, String title, String message, String negativeText,
                                          String positiveText, String neutralText) {
        EmojiDialog dialog = new EmojiDialog();
        Bundle args = new Bundle();
        args.putString(ARG_EMOJI, emoji);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_NEGATIVE, negativeText);
        args.putString(ARG_POSITIVE, positiveText);
        args.putString(ARG_NEUTRAL, neutralText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The parent fragment is checked before the activity, so a dialog shown from a fragment
        // reports to that fragment even when the activity also implements the listener.
        if (getParentFragment() instanceof ButtonClickListener) {
            listener = (ButtonClickListener) getParentFragment();
        } else if (activity instanceof ButtonClickListener) {
            listener = (ButtonClickListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the title and message are empty and no button is shown.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String emoji = args.getString(ARG_EMOJI, "");
        String title = args.getString(ARG_TITLE, "");
        // The emoji leads the title, followed by a space: emoji "X" and title "Done" give "X
        // Done", and an empty emoji leaves "Done".
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(TextUtils.isEmpty(emoji) ? title : emoji + " " + title)
                .setMessage(args.getString(ARG_MESSAGE, ""));
        String negative = args.getString(ARG_NEGATIVE);
        if (!TextUtils.isEmpty(negative)) {
            // A null click listener still closes the dialog, because AlertDialog dismisses on any
            // button click.
            builder.setNegativeButton(negative, null);
        }
        String positive = args.getString(ARG_POSITIVE);
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onPositiveButtonClicked();
                    }
                }
            });
        }
        String neutral = args.getString(ARG_NEUTRAL);
        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onNeutralButtonClicked();
                    }
                }
            });
        }
        return builder.create();
    }
}
