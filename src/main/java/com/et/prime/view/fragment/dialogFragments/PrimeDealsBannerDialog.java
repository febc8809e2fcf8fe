/*
 * Shows a centered banner dialog. onCreate reads the image URL, dimension string and click URL
 * from the arguments, and onCreateDialog records the device width from the window's display.
 * onCreateView then binds the image URL, the dimension, 90% of that width and the banner listener
 * to the layout. DialogFragment calls onCreateDialog before onCreateView, so the width is known
 * when binding. A click on the close view dismisses the dialog.
 */
package com.et.prime.view.fragment.dialogFragments;

import android.app.Dialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.view.fragment.common.BaseDialogFragment;

public class PrimeDealsBannerDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Each argument field stays null when its key is absent.
     */
    private String bannerUrl;
    private String dimension;
    private String bannerClickUrl;
    /**
     * Stays 0 until onCreateDialog fills it.
     */
    private int deviceWidth;
    private OnDealBannerDialogListener onDealBannerDialogListener;


    /**
     * Argument keys that callers use to supply the dimension string, image URL and click URL.
     */
    public static final String PRIME_DEALS_IMAGE_DIMENSION = "prime_deal_image_dimen";
    public static final String PRIME_DEALS_IMAGE_URL = "prime_deal_image_url";
    public static final String PRIME_DEALS_IMAGE_CLICK_URL = "prime_deal_image_click_url";

    public interface OnDealBannerDialogListener {
        void onBannerClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_close_add_comment) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getString(PRIME_DEALS_IMAGE_URL) != null) {
                bannerUrl = getArguments().getString(PRIME_DEALS_IMAGE_URL);
            }
            if (getArguments().getString(PRIME_DEALS_IMAGE_DIMENSION) != null) {
                dimension = getArguments().getString(PRIME_DEALS_IMAGE_DIMENSION);
            }
            if (getArguments().getString(PRIME_DEALS_IMAGE_CLICK_URL) != null) {
                bannerClickUrl = getArguments().getString(PRIME_DEALS_IMAGE_CLICK_URL);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        setDialogProperties(dialog, Gravity.CENTER);
        dialog.show();
        setDialogLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Reads the default display's metrics through the dialog window's WindowManager.
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        deviceWidth = displaymetrics.widthPixels;
        Log.d("PrimeDealBanner", "onCreateDialog: found the device width ");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewDataBinding dealsBannerDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_prime_deal_banner, container, false);
        dealsBannerDataBinding.setVariable(BR.clickListener, this);
        dealsBannerDataBinding.setVariable(BR.bannerUrl, bannerUrl);
        dealsBannerDataBinding.setVariable(BR.dimension, dimension);
        // Example: with deviceWidth 1080 the binding gets (int) 972.0 = 972.
        dealsBannerDataBinding.setVariable(BR.widthDevice, (int) (deviceWidth * 0.9));
        // Only a listener set before the view is created reaches the binding.
        dealsBannerDataBinding.setVariable(BR.bannerDialogListener, onDealBannerDialogListener);
        dealsBannerDataBinding.executePendingBindings();

        return dealsBannerDataBinding.getRoot();
    }

    /**
     * A null listener is ignored and the previous one is kept.
     */
    public void setOnDealBannerDialogListener(OnDealBannerDialogListener onDealBannerDialogListener) {
        if (onDealBannerDialogListener != null) {
            this.onDealBannerDialogListener = onDealBannerDialogListener;
        }
    }

    /**
     * Expects dimension in the form "width*height" and parses the part before the first '*', e.g.
     * "600*400" gives 600.0.
     */
    private float getWidthFromDimension() {
        String[] widthAndDimen = dimension.split("\\*");
        if (widthAndDimen.length > 0) {
            return Float.parseFloat(widthAndDimen[0]);
        }
        return 0f;
    }

    /**
     * Parses the part after the first '*', e.g. "600*400" gives 400.0.
     */
    private float getHeightFromDimension() {
        String[] widthAndDimen = dimension.split("\\*");
        if (widthAndDimen.length > 0) {
            return Float.parseFloat(widthAndDimen[1]);
        }
        return 0f;
    }
}
