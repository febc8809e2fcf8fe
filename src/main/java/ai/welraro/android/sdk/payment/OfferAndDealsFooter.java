/*
 * Drives a footer that switches between three looks: a progress bar while loading, a lone
 * skip-to-payment button, and a coupon icon with a success message and a proceed button. The state
 * field records the current look (-1 before any, 0 skip, 1 loading, 2 coupon). Entering a new look
 * makes the shown views transparent, and onLayoutChange restores them once the layout settles,
 * animating the resize when the height differs. CTA taps are forwarded to the CtaClickListener.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.AppResources;

import ai.welraro.android.sdk.common.SimpleAnimatorListener;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class OfferAndDealsFooter extends LinearLayout implements View.OnClickListener, View.OnLayoutChangeListener {

    ImageView couponIcon;
    TextView couponSuccessText;
    TextView ctaButton;
    private ProgressBar progressBar;
    private CtaClickListener ctaListener;
    /**
     * Stays -1 until a show method runs; onLayoutChange does nothing in that state.
     */
    private int state = -1;

    public OfferAndDealsFooter(Context context) {
        super(context);
    }

    public OfferAndDealsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferAndDealsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ctaButton = (TextView) findViewById(AppResources.Id.cta_button);
        progressBar = (ProgressBar) findViewById(AppResources.Id.progress_bar);
        couponIcon = (ImageView) findViewById(AppResources.Id.coupon_icon);
        couponSuccessText = (TextView) findViewById(AppResources.Id.coupon_success_text);

        ctaButton.setOnClickListener(this);
        // Layout changes drive the resize animation and restore the alpha set by the show methods.
        // The lookups above must succeed first, because every show method uses those views.
        addOnLayoutChangeListener(this);
    }

    public void showCoupon(String couponImage, String couponSuccessMessage) {
        ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                .model(couponImage)
                .build();

        ImageLoader.loadImage(couponIcon, options);

        couponSuccessText.setText(couponSuccessMessage);
        ctaButton.setText(AppResources.StringRes.welraro_proceed);

        // Repeat calls while a coupon is already shown only swap the image and texts. The views
        // are made transparent only on the way into this state and reappear at the next layout
        // pass.
        if (state != 2) {
            progressBar.setVisibility(View.GONE);

            couponIcon.setAlpha(0.f);
            couponSuccessText.setAlpha(0.f);
            ctaButton.setAlpha(0.f);

            couponIcon.setVisibility(View.VISIBLE);
            couponSuccessText.setVisibility(View.VISIBLE);
            ctaButton.setVisibility(View.VISIBLE);
            state = 2;
        }
    }

    public void showSkipToPayment() {
        progressBar.setVisibility(View.GONE);

        couponIcon.setVisibility(View.GONE);
        couponSuccessText.setVisibility(View.GONE);
        ctaButton.setText(AppResources.StringRes.welraro_skip_to_payment);
        // Only a change of state makes the button transparent; a repeat call leaves its alpha as
        // it is.
        if (state != 0) {
            ctaButton.setAlpha(0.f);
        }
        ctaButton.setVisibility(View.VISIBLE);
        state = 0;
    }

    /**
     * Leaves alpha untouched, since the views are gone anyway.
     */
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);

        couponIcon.setVisibility(View.GONE);
        couponSuccessText.setVisibility(View.GONE);
        ctaButton.setVisibility(View.GONE);
        state = 1;
    }

    public String getCtaText() {
        return ctaButton.getText().toString();
    }

    public void setCtaText(CharSequence text) {
        ctaButton.setText(text);
    }

    public final void setCtaListener(CtaClickListener listener) {
        this.ctaListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (ctaListener != null) {
            ctaListener.onCtaClick();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (state == -1) {
            return;
        }

        int oldH = oldBottom - oldTop;
        int newH = bottom - top;

        // With no height change there is nothing to animate, so the views are shown at once.
        if (oldH == newH) {
            couponIcon.setAlpha(1.f);
            couponSuccessText.setAlpha(1.f);
            ctaButton.setAlpha(1.f);
            return;
        }

        // Animate from the old height to the new one, growing from the bottom edge
        this.setPivotY(newH);
        // Example: old height 100 and new 200 give scale 0.5 with the pivot at y 200, so the view
        // starts at its old 100 pixels pinned to the bottom and grows to full height over 300 ms.
        this.setScaleY(((float) oldH) / newH);

        animate()
                .scaleY(1.f)
                .setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha is restored only when the scale finishes, so content made
                        // transparent by a show method appears after the resize.
                        couponIcon.setAlpha(1.f);
                        couponSuccessText.setAlpha(1.f);
                        ctaButton.setAlpha(1.f);
                    }
                });
    }

    interface CtaClickListener {
        void onCtaClick();
    }
}
