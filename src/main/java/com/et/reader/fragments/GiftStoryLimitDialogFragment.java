/*
 * Shows a full-screen white dialog that reports the gifting limit. It binds the total number of
 * gifts allowed, taken from the GiftingData passed in the arguments. The dialog is closed through
 * OnGiftLimitDialogClickListener, whose default implementation dismisses it only while the
 * fragment is visible.
 */
package com.et.reader.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewGiftLimitPrimeStoryBinding;
import com.et.reader.models.GiftingData;

public class GiftStoryLimitDialogFragment extends DialogFragment {
    /**
     * This argument key must map to a Serializable GiftingData.
     */
    public static final String KEY_PRIME_GIFT_DATA = "prime_gift_data";

    private GiftingData giftingData ;

    /**
     * This field is public, so a caller can replace the close behaviour before the view is created
     * and bound.
     */
    public OnGiftLimitDialogClickListener onGiftLimitDialogClickListener = new OnGiftLimitDialogClickListener() {
        @Override
        public void closeDialog() {
            if(isVisible())
                dismiss();
        }
    };

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // If the argument is missing, giftingData stays null.
         if (getArguments() != null) {
             if (getArguments().getSerializable(KEY_PRIME_GIFT_DATA) != null) {
                 giftingData = (GiftingData) getArguments().getSerializable(KEY_PRIME_GIFT_DATA);
             }
         }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window gets the same full-screen, white, match-parent setup as the gifting dialog.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.show();
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGiftLimitPrimeStoryBinding chipsFragmentManageSubBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_gift_limit_prime_story, null, false);
        // This line dereferences giftingData, so the fragment must be given the
        // KEY_PRIME_GIFT_DATA argument, or this throws.
        chipsFragmentManageSubBinding.setTotalGiftAllowed(giftingData.getTotalGiftAllowed());
        chipsFragmentManageSubBinding.setDialogDismissListener(onGiftLimitDialogClickListener);

        return chipsFragmentManageSubBinding.getRoot();
    }

    public interface OnGiftLimitDialogClickListener {
        void closeDialog();
    }

}
