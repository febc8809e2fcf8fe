/*
 * Builds a section header from an inflated layout: a title, an optional subtitle showing a
 * balance, a loaded icon and an arrow tinted with the primary color. Callers drive it through
 * package-private setters. rotateArrow animates the arrow between 0 and -180 degrees to mark the
 * open state, and resetArrow snaps it to -180 with no animation.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.UIUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class PaymentOptionsHeaderView extends FrameLayout {

    TextView titleView;
    TextView subtitleView;
    ImageView arrowView;
    ImageView iconView;

    public PaymentOptionsHeaderView(Context context) {
        this(context, null);
    }

    public PaymentOptionsHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentOptionsHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // With attachToRoot true, inflate returns this FrameLayout itself, so the lookups below
        // search the children just added to it.
        View headerView = LayoutInflater.from(getContext()).inflate(AppResources.Layout.welraro_option_header_text, this, true);
        titleView = (TextView) headerView.findViewById(AppResources.Id.header_text);
        arrowView = (ImageView) headerView.findViewById(AppResources.Id.header_arrow);
        Drawable arrowDown = UIUtils.tint(ContextCompat.getDrawable(getContext(), AppResources.DrawableRes.ic_arrow_down_white), ContextCompat.getColor(getContext(), AppResources.ColorRes.welraro_color_primary));
        arrowView.setImageDrawable(arrowDown);
        subtitleView = (TextView) headerView.findViewById(AppResources.Id.header_subtitle);
        iconView = (ImageView) headerView.findViewById(AppResources.Id.header_icon);
    }

    void setSubTitle(float money) {
        // Formats the amount with the two current-balance string resources, leaving the choice
        // between them to UIUtils.setAmount, and reveals the subtitle, which setSubtitleVisibility
        // can hide again.
        UIUtils.setAmount(subtitleView, money, AppResources.StringRes.welraro_current_balance_int, AppResources.StringRes.welraro_current_balance_float);
        subtitleView.setVisibility(VISIBLE);
    }

    void setSubtitleVisibility(boolean visible) {
        if (visible) {
            subtitleView.setVisibility(VISIBLE);
        } else {
            subtitleView.setVisibility(GONE);
        }
    }

    void rotateArrow(boolean rotate) {
        // For example, rotate true turns the arrow to -180 over 300 ms, and rotate false turns it
        // back to 0. The rotation is absolute, so repeated calls with the same flag leave the
        // arrow still.
        int degrees = rotate ? -180 : 0;
        arrowView.animate().rotation(degrees).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator());
    }

    final void resetArrow() {
        arrowView.animate().rotation(-180).setDuration(0);
    }

    void setHeaderIconUrl(String iconUrl) {
        final ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                .model(iconUrl)
                .build();
        ImageLoader.load(iconView, options);
    }
}
