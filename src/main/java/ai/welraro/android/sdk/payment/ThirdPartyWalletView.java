/*
 * Shows a third-party wallet as a payment option row built on BaseOptionView and the
 * welraro_wallet_option_holder layout. initView hides the generic option title and makes the
 * holder react to long presses. A long press passes the view's id to the LogoutListener, if one is
 * set. setLoggedInHeader and setLoggedOutHeader each make the view visible and format the title.
 * The logged-in header adds the amount subtitle and the wallet balance in the footer, and the
 * logged-out header hides the subtitle and shows login-and-pay text instead.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import ai.welraro.android.sdk.internal.Validate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ThirdPartyWalletView extends BaseOptionView implements View.OnLongClickListener {

    private String headerIconUrl;
    private LogoutListener logoutListener;

    public ThirdPartyWalletView(Context context) {
        this(context, null);
    }

    public ThirdPartyWalletView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirdPartyWalletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initAttributes(AttributeSet attrs) {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.welraro_wallet_option_holder;
    }

    @Override
    protected void initView() {
        optionHolder.setOnLongClickListener(this);
        findViewById(R.id.payment_option_title).setVisibility(GONE);
    }

    /**
     * The URL is always stored for getHeaderIconUrl, but it is only sent to the holder when it is
     * non-null and non-empty.
     */
    public void setHeaderIconUrl(String headerIconUrl) {
        this.headerIconUrl = headerIconUrl;
        if (Validate.notNullNonEmpty(headerIconUrl)) {
            optionHolder.setHeaderIconUrl(headerIconUrl);
        }
    }

    String getHeaderIconUrl() {
        return headerIconUrl;
    }

    void setHeaderText(String text) {
        optionHolder.title.setText(text);
    }

    void setHeaderSubTitle(float amount) {
        optionHolder.setSubTitle(amount);
    }

    void setLoggedInHeader(String title, float amount, float walletBalance) {
        setVisibility(VISIBLE);
        // The raw wallet name is formatted before it becomes the header text.
        title = CouponTitleFormatter.format(title);
        setHeaderText(title);
        setHeaderSubTitle(amount);
        setFooterAmountText(walletBalance);
    }

    void setLoggedOutHeader(String couponTitle, float amount) {
        setVisibility(VISIBLE);
        couponTitle = CouponTitleFormatter.format(couponTitle);
        setHeaderText(couponTitle);
        // Hides the amount subtitle, because setLoginAndPayText receives the amount along with the
        // integer and float string resources.
        optionHolder.setSubtitleVisibility(false);
        setLoginAndPayText(amount, R.string.welraro_login_and_pay_int, R.string.welraro_login_and_pay_float);
    }

    @Override
    public boolean onLongClick(View v) {
        boolean consumed = false;
        if (logoutListener != null) {
            logoutListener.onLogout(getId());
            consumed = true;
        }
        return consumed;
    }

    void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    interface LogoutListener {
        void onLogout(int id);
    }
}
