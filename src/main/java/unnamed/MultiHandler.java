/*
 * One class implements several callback interfaces, and the untyped data field decides which role
 * an instance plays. Each callback casts data to the type it needs: a StringCallback for Play
 * Store purchase results, a home feed view for cancel, a NewsListView for item changes, a
 * LiveStreamCardView for ad results, an InstallReferrerClient for referrer setup, or a
 * HomeSectionState for podcast widget views. If a callback runs on an instance whose data has
 * another type, it throws ClassCastException. The constructor that takes only kind fills data
 * itself.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import android.car.builtin.content.ContextHelper;
import kotlin.reflect.jvm.internal.impl.name.Name;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.Purchase;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.seldelix.entity.keys.ProfileProperties;

import in.til.subscription.interfaces.PlayStorePurchasesCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiHandler implements PlayStorePurchasesCallback, CancelListener, InstallReferrerStateListener, AdListener2, ItemChangeListener, ItemViewProvider {
    /**
     * Read only by the one-argument constructor to choose the default data; no callback reads it.
     */
    public final int kind;
    public final Object data;

    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                // For kind 29, data is an empty insertion-ordered set.
                this.data = new LinkedHashSet<>();
                return;
            default:
                // Any other kind gets these five profile keys in a fixed order: first name, last
                // name, email, mobile number and address.
                this.data = new String[]{ProfileProperties.FIRST_NAME.getKey(), ProfileProperties.LAST_NAME.getKey(),
                        ProfileProperties.EMAIL_ID.getKey(), ProfileProperties.MOBILE_NUMBER.getKey(),
                        ProfileProperties.ADDRESS.getKey()};
                return;
        }
    }

    public MultiHandler(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public final void onComplete() {
    }

    @Override // in.til.subscription.interfaces.PlayStorePurchasesCallback
    public final void onSuccess(List list) {
        StringCallback callback = (StringCallback) this.data;
        // Serves as a null check, so a null list throws NullPointerException before the callback
        // hears anything.
        list.getClass();
        // Only the first purchase's original JSON is passed on, and an empty list gives an empty
        // string.
        if (!list.isEmpty()) {
            Purchase purchase = (Purchase) list.get(0);
            String str = purchase.getOriginalJson();
            str.getClass();
            callback.onValue(str);
        } else {
            callback.onValue("");
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        exc.getClass();
        exc.getMessage();
        ((StringCallback) this.data).onValue("");
    }

    @Override
    public final void onCancel() {
        com.et.reader.views.HomeListView homeFeedFragment = (com.et.reader.views.HomeListView) this.data;
        homeFeedFragment.stickyContainer.removeAllViews();
        long currentTimeMillis = System.currentTimeMillis();
        Context context = homeFeedFragment.getContext();
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // Stores the current time in milliseconds under this preference key once the sticky views
        // are removed.
        com.et.reader.util.Utils.writeLongToPreferences(context, "PREFERENCE_TIMES_PRIME_BENEFITS_CLOSE_TIME", currentTimeMillis);
    }

    @Override
    public final void onItemChanged(int i) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((NewsListView) this.data).adapter;
        // If the adapter is not set yet, the change is dropped.
        if (adapter != null) {
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports view type 0, so all items share one type.
        return 0;
    }

    @Override
    public final void onAdResult(boolean z) {
        ((LiveStreamCardView) this.data).setDataLoadedInListing(z);
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        String installReferrer;
        InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.data;
        // Once CrashGuard lists this instance, later setup results are ignored.
        if (CrashGuard.crashedObjects.contains(this)) {
            return;
        }
        try {
            // In the Install Referrer library, 0 is OK and 2 is FEATURE_NOT_SUPPORTED; any other
            // code writes nothing but still ends the connection.
            if (i == 0) {
                try {
                    ReferrerDetails referrerDetails = installReferrerClient.getInstallReferrer();
                    referrerDetails.getClass();
                    installReferrer = referrerDetails.getInstallReferrer();
                } catch (RemoteException e) {
                    try {
                        installReferrerClient.endConnection();
                    } catch (Exception ignored) {
                    }
                    return;
                }
                // The match is case-sensitive: a referrer containing "fb" or "facebook" is stored,
                // while any other referrer only sets the flag below.
                if (installReferrer != null && (StringsKt.contains(installReferrer, "fb", false) || StringsKt.contains(installReferrer, "facebook", false))) {
                    SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putString("install_referrer", installReferrer).apply();
                }
                // The flag is set whether or not the referrer matched.
                SharedPreferences referrerPreferences = AppContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                referrerPreferences.edit().putBoolean("is_referrer_updated", true).apply();
            } else if (i == 2) {
                SharedPreferences unavailablePreferences = AppContextProvider.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                unavailablePreferences.edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                installReferrerClient.endConnection();
            } catch (Exception ignored) {
            }
        } catch (Throwable th) {
            // Any Throwable from the steps above goes to CrashGuard instead of reaching the
            // caller.
            CrashGuard.reportCrash(this, th);
        }
    }

    @Override
    public final View inflateView(int i, View view, ViewGroup viewGroup) {
        // Each call builds a new adapter from the section's context, click holder, navigation and
        // position, and then renders the BusinessObject at index i; an index out of range throws.
        HomeSectionState homeSectionState = (HomeSectionState) this.data;
        Context context = homeSectionState.context;
        CampaignHolder campaignHolder = homeSectionState.clickListener;
        PodcastWidgetAdapter podcastWidgetAdapter = new PodcastWidgetAdapter(context, 0);
        podcastWidgetAdapter.viewType = R.layout.view_podcast_home_widget_item;
        podcastWidgetAdapter.section = campaignHolder;
        podcastWidgetAdapter.setNavigationControl(homeSectionState.navigationControl);
        podcastWidgetAdapter.setPosition(i);
        return podcastWidgetAdapter.buildView(view, viewGroup, (BusinessObject) homeSectionState.sectionItems.get(i));
    }

}
