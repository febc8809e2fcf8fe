/*
 * Shows a full-screen white dialog for gifting a story. onCreate reads the gifting data and news
 * item from the arguments. onCreateView binds them with a default message hint, a click listener
 * and a close listener, then sets up a counter for the message field. The counter is capped at 300
 * characters. The dialog is closed through OnGiftDialogClickListener.closeDialog, which dismisses
 * it only while the fragment is visible.
 */
package com.et.reader.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewGiftPrimeStoryLayoutBinding;
import com.et.reader.models.GiftingData;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.GiftingClickListener;
import com.tylersuehr.chips.ChipsInputLayout;

import java.lang.reflect.Field;

public class GiftStoryDialogFragment extends DialogFragment {
    /**
     * This argument key must map to a Serializable GiftingData, which onCreate casts it to.
     */
    public static final String KEY_PRIME_GIFTING_DATA = "prime_single_gifting_data";

    /**
     * This argument key must map to a Serializable NewsItem.
     */
    public static final String KEY_PRIME_NEWS_ITEM = "prime_single_news_item";

    private GiftingData giftingData;
    private NewsItem newsItem;

    /**
     * The layout binding receives this listener. The isVisible check makes a close request
     * arriving after the fragment is hidden do nothing.
     */
    private OnGiftDialogClickListener dialogClickListener = new OnGiftDialogClickListener() {
        @Override
        public void closeDialog() {
            if (isVisible())
                dismiss();
        }
    };

    /**
     * Sets the regular font on the chip input's text field and keeps the remaining-characters
     * label in step with the gifting message.
     */
    private void checkGiftingMessageLimit(final ViewGiftPrimeStoryLayoutBinding chipsFragmentManageSubBinding) {

        try {
            // Reads the private field named e of ChipsInputLayout by reflection and casts it to
            // EditText. If this fails, the stack trace is printed and the font stays unchanged,
            // but the watcher below is still attached.
            Field e = ChipsInputLayout.class.getDeclaredField("e");
            e.setAccessible(true);
            EditText autosuggest = (EditText) e.get(chipsFragmentManageSubBinding.tvInputEmailIds);
            Typeface plain = Typeface.createFromAsset(chipsFragmentManageSubBinding.tvInputEmailIds.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
            autosuggest.setTypeface(plain);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The label is only rewritten by this watcher, so until the first edit it shows whatever
        // the layout sets.
        chipsFragmentManageSubBinding.tvGiftingMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text updates the counter from its length, and clearing the field
                // resets it to the full limit.
                if (!TextUtils.isEmpty(s)) {
                    updateRemainingCharacterView(chipsFragmentManageSubBinding, s.length());
                } else {
                    updateRemainingCharacterView(chipsFragmentManageSubBinding, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * method for update remaining character view
     *
     * @param typedTextLength length of text field
     */
    private void updateRemainingCharacterView(ViewGiftPrimeStoryLayoutBinding chipsFragmentManageSubBinding, int typedTextLength) {
        // Lengths above 300 are clamped, so the count never goes negative. For example, 295 typed
        // gives 5, and 350 gives 0.
        int characterRemaining = 300 - (typedTextLength > 300 ? 300 : typedTextLength);
        // Exactly one remaining (299 typed) uses the singular form. Every other count, including
        // 0, uses the plural.
        if (characterRemaining == 1)
            chipsFragmentManageSubBinding.characterRemainingTv.setText(characterRemaining + " character remaining");
        else
            chipsFragmentManageSubBinding.characterRemainingTv.setText(characterRemaining + " characters remaining");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each argument is optional. A missing one leaves its field null, and the binding then
        // receives null.
        if (getArguments() != null) {
            if (getArguments().getSerializable(KEY_PRIME_GIFTING_DATA) != null) {
                giftingData = (GiftingData) getArguments().getSerializable(KEY_PRIME_GIFTING_DATA);
            }
            if (getArguments().getSerializable(KEY_PRIME_NEWS_ITEM) != null) {
                newsItem = (NewsItem) getArguments().getSerializable(KEY_PRIME_NEWS_ITEM);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses a full-screen light theme without a title. The window is given a white background
        // and a match-parent size on both axes.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.show();
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGiftPrimeStoryLayoutBinding chipsFragmentManageSubBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_gift_prime_story_layout, null, false);
        // This is the placeholder text shown in the message field before the user types.
        chipsFragmentManageSubBinding.setGiftingMsgHint("Hey, I picked this one especially for you. I\u2019m sure you\u2019ll find this story interesting. Read on!");

        chipsFragmentManageSubBinding.setGiftingData(giftingData);
        chipsFragmentManageSubBinding.setNewsItem(newsItem);
        // A new GiftingClickListener is created for each view that is built.
        chipsFragmentManageSubBinding.setClickListener(new GiftingClickListener());
        chipsFragmentManageSubBinding.setDialogDismissListener(dialogClickListener);

        // Runs after the binding is populated and needs the inflated views that it reaches through
        // the binding.
        checkGiftingMessageLimit(chipsFragmentManageSubBinding);

        return chipsFragmentManageSubBinding.getRoot();
    }

    public interface OnGiftDialogClickListener {
        void closeDialog();
    }

}
