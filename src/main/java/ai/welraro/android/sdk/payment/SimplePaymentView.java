/*
 * Builds a payment option block whose text and header icon come from the welraroPaymentType XML
 * attribute. Type 1 sets its own info text and icon URL. Type 2 also shows a subtitle that, when
 * clicked, forwards to an optional SubtitleClickListener. Any other value, including a missing
 * attribute (read as 0), shows the bundled icon.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.image.ImageLoader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class SimplePaymentView extends BaseOptionView {

    /**
     * Callback for taps on the subtitle, which only type 2 makes visible and clickable.
     */
    public interface SubtitleClickListener {
        void onSubtitleClicked();
    }

    /**
     * May be null; it is read at click time, so it can be set at any point after inflation.
     */
    SubtitleClickListener subtitleClickListener;

    public SimplePaymentView(Context context) {
        this(context, null);
    }

    public SimplePaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.welraro_wallet_option_holder;
    }

    @Override
    protected void initViews() {
        // No extra views to set up
    }

    @Override
    protected void applyAttributes(AttributeSet attrs) {
        // The TypedArray must be recycled once reading is done, which happens after the switch.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SimplePaymentView);

        // A missing attribute defaults to 0 and falls through to the default branch.
        switch (typedArray.getInt(R.styleable.SimplePaymentView_welraroPaymentType, 0)) {
            case 1:
                TextView content = (TextView) findViewById(R.id.payment_option_title);
                content.setText(R.string.welraro_amazon_pay_info_text);
                headerView.setHeaderIconUrl(ImageLoader.getImageUrl("amazon_pay"));
                break;

            case 2:
                TextView title = (TextView) findViewById(R.id.payment_option_title);
                title.setText(R.string.welraro_phonepe_info_text);

                TextView profile = (TextView) findViewById(R.id.payment_option_subtitle);
                profile.setText(R.string.welraro_phonepe_profile_text);
                profile.setVisibility(VISIBLE);
                profile.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks made before any listener is set are ignored.
                        if (subtitleClickListener != null) {
                            subtitleClickListener.onSubtitleClicked();
                        }
                    }
                });

                headerView.setHeaderIconUrl(ImageLoader.getImageUrl("phone_pe"));
                break;

            default:
                // Only this branch sets the icon from a local drawable on headerView.iconView
                // instead of loading it from a URL.
                headerView.iconView.setImageResource(R.drawable.welraro_icon);
        }

        typedArray.recycle();
    }

    public void setSubtitleClickListener(SubtitleClickListener subtitleClickListener) {
        this.subtitleClickListener = subtitleClickListener;
    }
}
