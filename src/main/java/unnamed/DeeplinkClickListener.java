/*
 * Click handler that opens a banner face's deeplink. Nothing happens unless the face has both a
 * link type and a link. Type "native" routes the link through DeepLinkingManager, type "web" opens
 * it in the hosting activity's current fragment, and any other type is ignored. Type matching
 * ignores case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.fragments.BaseFragment;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.NavigationControl;

public final class DeeplinkClickListener implements View.OnClickListener {
    public final CubePagerAdapter adapter;

    public final TimerConfig.Face face;

    public DeeplinkClickListener(CubePagerAdapter homeBannerAdsAdapter, TimerConfig.Face face) {
        this.adapter = homeBannerAdsAdapter;
        this.face = face;
    }

    @Override
    public final void onClick(View view) {
        boolean hasDeeplink;
        // The adapter's context serves both routing paths.
        Context context = this.adapter.context;
        TimerConfig.Face face = this.face;
        if (TextUtils.isEmpty(face.getDlType()) || TextUtils.isEmpty(face.getDeeplink())) {
            hasDeeplink = false;
        } else {
            hasDeeplink = true;
        }
        if (hasDeeplink) {
            String deeplink = face.getDeeplink();
            if ("native".equalsIgnoreCase(face.getDlType())) {
                DeepLinkingManager router = DeepLinkingManager.getInstance();
                SharedPreferences preferences = AppPreferences.prefs;
                String str = "etandroidapp://";
                if (AppUtilities.isDeepLink(deeplink)) {
                    str = deeplink;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(deeplink);
                    str = sb.toString();
                }
                router.handleDeepLinkingSupport(context, str, new NavigationControl(), false);
            } else if ("web".equalsIgnoreCase(face.getDlType())) {
                // Requires the adapter's context to be a BaseActivity2; any other context throws
                // ClassCastException.
                BaseFragment baseFragment = ((BaseActivity2) context).getCurrentFragment();
                BaseFragment baseFragment2 = null;
                if (baseFragment != null) {
                    baseFragment2 = baseFragment;
                }
                new NavigationControl();
                baseFragment2.openUrl(context, null, deeplink);
            }
        }
    }
}
