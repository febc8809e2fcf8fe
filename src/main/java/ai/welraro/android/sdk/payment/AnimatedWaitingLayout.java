/*
 * Layout that, once inflated, puts a clock into its clock_view child. On Lollipop or higher it
 * uses an animated clock when the animated vector can be created, and a static clock otherwise.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.internal.AndroidUtils;

import android.content.Context;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class AnimatedWaitingLayout extends LinearLayout {

    public AnimatedWaitingLayout(Context context) {
        this(context, null);
    }

    public AnimatedWaitingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedWaitingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ImageView imageView = (ImageView) findViewById(R.id.clock_view);
        // On older versions, or when create returns null, control falls through to the static
        // image.
        if (AndroidUtils.isLollipopOrHigher()) {
            AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(
                    getContext(), R.drawable.welraro_animated_clock_hands);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                drawable.start();
                // Returns so the static image below does not replace the running animation.
                return;
            }
        }
        imageView.setImageResource(R.drawable.welraro_ic_clock_vect);
    }
}
