/*
 * Shows a centered dialog holding a promotional image, loaded from a URL passed in the arguments,
 * plus a close icon. onCreate picks the URL, onCreateDialog builds the window, and onCreateView
 * inflates the layout, routes taps on both images to onClick and starts the image load. Tapping
 * the image sets isPlanPageOpened before dismissing. That way onDismiss notifies the listener only
 * for dismissals that did not open the subscription flow. Every dismissal also clears the
 * application's home alert flag.
 */
package com.et.reader.fragments.dialog.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.util.GoogleAnalyticsConstants;

public class AdFreeDealsDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String AD_FREE_DEALS_IMAGE_URL_2X = "ad_free_deals_image_url_2x";
    public static final String AD_FREE_DEALS_IMAGE_URL_3X = "ad_free_deals_image_url_3x";
    private String adUrl;
    private ImageView adFreeDialogClose;
    private ImageView adFreeDialog;
    private OnAdFreeBannerDialogListener mCallback;
    /**
     * Set only by the image tap; onDismiss reads it to decide whether to skip the close-counter
     * callback.
     */
    private boolean isPlanPageOpened = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ad_free_dialog_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_ad_free_dialog) {
            // Must be set before dismiss() below, because dismissing runs onDismiss, which reads
            // this flag.
            isPlanPageOpened = true;
            SubscriptionHelper.launchSubscription(getContext(), "ETADFREE", "ETPAY", GoogleAnalyticsConstants.CATEGORY_EVENT_LABEL_ADFREE_DIALOG,null);
            dismiss();
        }
    }



    public interface OnAdFreeBannerDialogListener {
        void incrementDialogCloseCounter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The 3x key is checked after the 2x key, so when both are present the 3x URL wins; with
        // neither key present, adUrl stays null.
        if (getArguments() != null) {
            if (getArguments().getString(AD_FREE_DEALS_IMAGE_URL_2X) != null) {
                adUrl = getArguments().getString(AD_FREE_DEALS_IMAGE_URL_2X);
            }

            if (getArguments().getString(AD_FREE_DEALS_IMAGE_URL_3X) != null) {
                adUrl = getArguments().getString(AD_FREE_DEALS_IMAGE_URL_3X);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        setDialogProperties(dialog, Gravity.CENTER);
        dialog.show();
        setDialogLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ad_free_dialog, container, false);
        adFreeDialogClose = (ImageView) rootView.findViewById(R.id.ad_free_dialog_close);
        adFreeDialogClose.setOnClickListener(this);
        adFreeDialog = (ImageView) rootView.findViewById(R.id.iv_ad_free_dialog);
        adFreeDialog.setOnClickListener(this);
        // Transparent placeholder while loading, the white 16x9 drawable on failure, and
        // centerInside to shrink the image to fit the view without cropping.
        RequestOptions mOptions = RequestOptions
                .placeholderOf(new ColorDrawable(Color.TRANSPARENT))
                .error(R.drawable.placeholder_white_16x9).centerInside();
        Glide.with(getContext())
                .applyDefaultRequestOptions(mOptions)
                .load(adUrl)
                .into(adFreeDialog);
        return rootView;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The counter only advances when the user leaves without tapping the image, for example
        // through the close icon; with no listener set, this step is skipped.
        if (!isPlanPageOpened && mCallback != null) {
            mCallback.incrementDialogCloseCounter();
        }
        ETApplication.getInstance().setAlertDialogVisibleOnHome(false);
    }

    /**
     * A null listener is ignored, so an earlier listener stays in place rather than being cleared.
     */
    public void setOnDealBannerDialogListener(OnAdFreeBannerDialogListener listener) {
        if (listener != null) {
            mCallback = listener;
        }

    }
}
