/*
 * A fragment that shows a generic web view for a URL, building the view once and reusing it when
 * the view is re-created. onCreateView takes the URL from the field or from the section item's
 * default. It then builds a GenericWebViewConfig with the user's SSO, session tokens, login and
 * subscription state, and asks GenericWebViewManager for the view. onResume and onPause toggle the
 * orientation request and the action bar, so the bar stays hidden while this fragment is in front.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utils;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.SectionItem;

import in.til.generic.webview.GenericWebViewConfig;
import in.til.generic.webview.manager.GenericWebViewManager;
import in.til.subscription.common.SubscriptionSdk;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

public class GenericWebFragment extends BaseFragment {
   /**
    * Can be set before the view is created. When it is empty, onCreateView falls back to the
    * section item's default URL.
    */
   public String url;
   /**
    * Cached root view: first the inflated layout, which is replaced by the generic web view once a
    * URL is available.
    */
   public View webView;

   public void initViews() {
   }

   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.menu_home, menu);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      // Builds the view only on the first call. Later calls detach the cached view from its old
      // parent, because a view can have only one parent and the new container must add it.
      if (this.webView == null) {
         this.webView = inflater.inflate(R.layout.fragment_generic, container, false);
         if (TextUtils.isEmpty(this.url)) {
            SectionItem sectionItem = this.sectionItem;
            if (sectionItem != null) {
               this.url = sectionItem.getDefaultUrl();
            }
         }

         // With no URL from either source, the plain fragment_generic layout is returned and
         // cached.
         if (!TextUtils.isEmpty(this.url)) {
            CheckFeedItems feedItems = FeedConfigRepository.shared.checkFeedItems;
            if (feedItems != null) {
               feedItems.getWhiteListedUrls();
            }

            // The config combines the app identifier and URL with the SSO id, SSEC and TK ids,
            // OAuth session token, ticket id, night-theme flag, login and group-subscription
            // state, permissions and accessible features, and it turns logging on.
            GenericWebViewConfig.Builder builder = (new GenericWebViewConfig.Builder("etapp", this.url)).setAppVariant("main");
            SharedPreferences prefs = Utils.getmSettings();
            GenericWebViewConfig.Builder ssoBuilder = builder.setSsoId(AppUtilities.getUserSsoId()).setClientId("YOUR_CLIENT_ID");
            com.et.reader.util.Utility session = com.et.reader.util.Utility.INSTANCE;
            GenericWebViewConfig.Builder secBuilder = ssoBuilder.setSiteAppCode("YOUR_SITE_APP_CODE").setSSecId(com.et.reader.util.Utility.getSSecId());
            PrimeHelper.getInstance();
            GenericWebViewConfig.Builder userBuilder = secBuilder.setOtrToken(SubscriptionUISdk.getOauthSessionToken(ETApplication.instance)).setTicketId(AppUtilities.getTicketId()).enableDarkMode(AppUtilities.isNightTheme(this.hostContext)).setTkSecId(com.et.reader.util.Utility.getTKSecId()).setUserLoggedIn(AppUtilities.isUserLoggedIn()).setIsGroupUser(SubscriptionSdk.isGroupSubscriptionUser(this.hostContext));
            PrimeHelper.getInstance();
            GenericWebViewConfig.Builder permissionBuilder = userBuilder.setPermissionsList(SubscriptionUISdk.getUserPermissionList(ETApplication.instance));
            PrimeHelper.getInstance();
            GenericWebViewConfig config = permissionBuilder.setAccessibleFeaturesList(SubscriptionUISdk.getUserAccessibleFeatureList(ETApplication.instance)).enableLogging(true).build();
            // The manager creates the web view for the host context, with null passed as the third
            // argument.
            this.webView = GenericWebViewManager.getInstance().getGenericWebView(this.hostContext, config, null);
         }
      } else if (this.webView.getParent() != null) {
         ((ViewGroup)this.webView.getParent()).removeView(this.webView);
      }

      return this.webView;
   }

   public void onPause() {
      super.onPause();
      // Orientation 1 locks the screen to portrait and the action bar is shown again, undoing what
      // onResume set.
      this.getActivity().setRequestedOrientation(1);
      ((BaseActivity2)this.hostContext).getSupportActionBar().show();
   }

   public void onRefresh() {
   }

   public void onResume() {
      super.onResume();
      // Orientation 2 lets the user's rotation setting decide, and the action bar is hidden while
      // the page is visible.
      this.getActivity().setRequestedOrientation(2);
      ((BaseActivity2)this.hostContext).getSupportActionBar().hide();
   }

   public void updateToolbarState() {
      super.updateToolbarState();
      if (!TextUtils.isEmpty((CharSequence)null)) {
         ((BaseActivity2)this.hostContext).getSupportActionBar().setDisplayShowTitleEnabled(true);
         ((BaseActivity2)this.hostContext).setToolbarTitle((String)null, false);
      }

   }
}
