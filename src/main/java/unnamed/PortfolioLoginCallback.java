package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utils;

/**
 * Login result for the left menu's Portfolio item (MenuNavigator). On success, a verified
 * mobile-only user is blocked only when the switch exists and has portfolio disabled (a null switch
 * lets the user through); everyone else gets the portfolio dashboard web view. A failed or
 * cancelled login does nothing.
 */
public final class PortfolioLoginCallback implements BaseActivity.OnLoginListener {
    public final MenuNavigator navigator;
    public final Context context;
    public final SectionItem sectionItem;

    public PortfolioLoginCallback(MenuNavigator navigator, Context context, SectionItem sectionItem) {
        this.navigator = navigator;
        this.context = context;
        this.sectionItem = sectionItem;
    }

    @Override
    public void loginStatus(boolean isLoggedIn) {
        if (isLoggedIn) {
            if (Utils.verifiedMobileOnlyUser() && RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null && !RootFeedManager.getInstance().getMobileLoggedInUserSwitch().isPortfolioEnabled) {
                ((BaseActivity) context).closeDrawer();
                ((ETActivity) context).showSnackBar(context.getString(R.string.unverified_email_feature_access_msg));
            } else {
                if (context instanceof BaseActivity)
                    ((BaseActivity) context).sendLotameEvents("portfolio.lhs");
                openPortfolioScreen(sectionItem, context);
            }
        }
    }

    /**
     * The item and the web view are both given the dashboard URL, so they agree. A non-empty GA
     * value replaces the navigator's parent section.
     */
    private void openPortfolioScreen(SectionItem selectedSection, Context context) {
        NavigationControl navigationControl = navigator.navigationControl;
        selectedSection.setDefaultUrl(RootFeedManager.getInstance().getWebDashBoardUrl());
        BaseFragment customWebViewFragment = new CustomWebViewFragment();
        ((CustomWebViewFragment) customWebViewFragment).setWebUrl(RootFeedManager.getInstance().getWebDashBoardUrl());
        ((CustomWebViewFragment) customWebViewFragment).setCookies(Utils.getPortfolioCookieDetails());
        ((CustomWebViewFragment) customWebViewFragment).setSectionItem(selectedSection);
        customWebViewFragment.shouldGoBack = true;
        if (navigationControl != null && !TextUtils.isEmpty(selectedSection.getGA())) {
            navigationControl.setParentSection(selectedSection.getGA());
        }
        customWebViewFragment.setNavigationControl(navigationControl);
        ((BaseActivity) context).changeFragment(customWebViewFragment, null, false, false);
    }
}
