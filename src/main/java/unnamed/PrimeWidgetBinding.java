/*
 * Data binding for the prime paywall widget, which shows a story pager and a start-trial button.
 * Each setter stores its value, ORs one bit into the stories mask under a lock, notifies the
 * property and asks for a rebind. executeBindings takes and clears that mask; it wires the button
 * only on a full invalidation, and rebuilds the pager adapter when stories, tab map, blocker model
 * or a full invalidation is pending. The button's clicks come back to onClick through
 * regressionHandler. onClick starts a free trial or opens the plan page using the stored values.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.MessageConfigData;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.views.item.story.adapter.PrimeWidgetPagerAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PrimeWidgetBinding extends DataBindingBase2 implements ClickHandler {
    /**
     * Maps view ids to binding slots 3 to 8; slots 0 to 2 hold the root, the pager and the button
     * text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public StoryItemClickListener blockerModel;
    /**
     * Stories list (bit 64); the next fields are tab map (16), tracking data (4), section name
     * (8), args (2) and the bundle for id 192 (256).
     */
    public ArrayList mcom_et_reader_subscription_ui_handler_PaywallModel3;
    public Map mcom_et_reader_subscription_ui_handler_PaywallModel4;
    public Map mcom_et_reader_subscription_ui_handler_PaywallModel1;
    public String mcom_et_reader_subscription_ui_handler_PaywallModel7;
    public Bundle mcom_et_reader_subscription_ui_handler_PaywallModel;
    public Bundle mcom_et_reader_subscription_ui_handler_PaywallModel6;
    public final View paywallSeperator;
    public final View paywallSeperatorBottom;
    public final View paywallSeperatorThick;
    public final MontserratMediumTextView mboundView2;
    public final TabLayout tabLayout;
    public final ViewPagerWrapContent primeWidgetStoryViewPager;
    /**
     * Despite its name, this is the dirty-bit mask: 2 args, 4 tracking, 8 section, 16 tab map, 32
     * blocker, 64 stories, 128 id 194, 256 id 192, 512 full refresh.
     */
    public long stories;
    /**
     * Uses id 1 to send the text view's clicks into onClick.
     */
    public final ClickPositionListener regressionHandler;

    static {
        sViewsWithIds.put(R.id.prime_widget_story_et_prime_logo, 3);
        sViewsWithIds.put(R.id.prime_widget_read_lead_succeed, 4);
        sViewsWithIds.put(R.id.tab_indicator, 5);
        sViewsWithIds.put(R.id.prime_widget_seperator, 6);
        sViewsWithIds.put(R.id.prime_widget_seperator_thick, 7);
        sViewsWithIds.put(R.id.prime_widget_seperator_bottom, 8);
    }

    public PrimeWidgetBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects 9 views from the layout into the bindings array.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private PrimeWidgetBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        super(view, 0, dataBindingComponent);
        MontserratRegularTextView readLeadSucceed = (MontserratRegularTextView) objArrMapBindings[4];
        AppCompatImageView storyEtPrimeLogo = (AppCompatImageView) objArrMapBindings[3];
        this.paywallSeperator = (View) objArrMapBindings[6];
        this.paywallSeperatorBottom = (View) objArrMapBindings[8];
        this.paywallSeperatorThick = (View) objArrMapBindings[7];
        this.mboundView2 = (MontserratMediumTextView) objArrMapBindings[2];
        this.tabLayout = (TabLayout) objArrMapBindings[5];
        this.primeWidgetStoryViewPager = (ViewPagerWrapContent) objArrMapBindings[1];
        // All bits are set first; invalidateAll below replaces the mask with 512.
        this.stories = -1L;
        ((LinearLayout) objArrMapBindings[0]).setTag(null);
        this.mboundView2.setTag(null);
        this.primeWidgetStoryViewPager.setTag(null);
        setRootTag(view);
        // Routes the text view's clicks back to onClick.
        this.regressionHandler = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        // Values are read when the click happens, so the latest setter calls apply.
        StoryItemClickListener articleShowPaywallHandler = this.blockerModel;
        Bundle bundle = this.mcom_et_reader_subscription_ui_handler_PaywallModel;
        Map map = this.mcom_et_reader_subscription_ui_handler_PaywallModel1;
        String str = this.mcom_et_reader_subscription_ui_handler_PaywallModel7;
        Bundle bundle2 = this.mcom_et_reader_subscription_ui_handler_PaywallModel6;
        // Without a blocker model the click does nothing.
        if (articleShowPaywallHandler != null) {
            // Free trial is checked first; if eligible, the trial is generated and the method
            // returns, with no plan page or analytics.
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                ((BaseActivity2) view.getContext()).generateUserTrial("articleshow", "", "", "");
                return;
            }
            // Paid-trial eligibility only sets the trial source; the plan page still opens.
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                MessageConfigHolder.trialSource = "articleshow";
            }
            if (map != null) {
                // Writes into the map given to setTrackingData, which is stored by reference, so
                // the caller's map gains last_source.
                map.put("last_source", articleShowPaywallHandler.newsItem.getWu());
            }
            Context context = view.getContext();
            HashMap mapA = ClickStreamCustomDimension.getCDPDataForSubsCTA(str, "article blocker", null);
            MessageConfigData messageConfig = MessageConfigHolder.messageConfig;
            // The section name serves as the plan page's source, and both bundles go along.
            SubscriptionPlanHelper.showPlanPage(context, "", str, map, mapA, bundle, bundle2, false);
            articleShowPaywallHandler.sendPaywallBlockerAnalytics("Subscription Flow ET", map, bundle, bundle2);
        }
    }

    public final void setBlockerModel(StoryItemClickListener articleShowPaywallHandler) {
        this.blockerModel = articleShowPaywallHandler;
        // Bits are changed under the same lock executeBindings uses to take and clear them.
        synchronized (this) {
            this.stories |= 32;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.stories;
            // Taking and clearing the mask together means a setter that runs during binding leaves
            // its bit for the next pass.
            this.stories = 0L;
        }
        Map map2 = this.mcom_et_reader_subscription_ui_handler_PaywallModel4;
        StoryItemClickListener articleShowPaywallHandler2 = this.blockerModel;
        ArrayList arrayList2 = this.mcom_et_reader_subscription_ui_handler_PaywallModel3;
        // 624 is 512, 64, 32 and 16 together. A pass after setArgs alone (mask 2) runs neither
        // block.
        boolean z = (j & 624) != 0;
        // Only a full invalidation wires the button, because no setter sets bit 512.
        if ((j & 512) != 0) {
            this.mboundView2.setOnClickListener(this.regressionHandler);
            MontserratMediumTextView mboundView2 = this.mboundView2;
            com.et.reader.dataBindingAdapter.TextBindingHelper.setStartTrialButtonText(mboundView2, mboundView2.getResources().getString(R.string.block_story_free_user_start_your_trial));
        }
        if (z) {
            ViewPager viewPager = this.primeWidgetStoryViewPager;
            // A new adapter is built on every matching pass from the current stories, blocker
            // model and tab map.
            PrimeWidgetPagerAdapter pagerAdapter = new PrimeWidgetPagerAdapter(arrayList2, articleShowPaywallHandler2, map2);
            viewPager.setAdapter(pagerAdapter);
        }
    }

    public final void setArgs(Bundle bundle) {
        this.mcom_et_reader_subscription_ui_handler_PaywallModel = bundle;
        synchronized (this) {
            this.stories |= 2;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    public final void setTabMap(Map map) {
        this.mcom_et_reader_subscription_ui_handler_PaywallModel4 = map;
        synchronized (this) {
            this.stories |= 16;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public final void setStories(ArrayList arrayList) {
        this.mcom_et_reader_subscription_ui_handler_PaywallModel3 = arrayList;
        synchronized (this) {
            this.stories |= 64;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 128 and 256, counts as pending, even though executeBindings
            // does nothing for them.
            return this.stories != 0;
        }
    }

    public final void setTrackingData(Map map) {
        this.mcom_et_reader_subscription_ui_handler_PaywallModel1 = map;
        synchronized (this) {
            this.stories |= 4;
        }
        notifyPropertyChanged(710);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing; 512 alone still triggers both blocks because
            // 624 includes it.
            this.stories = 512L;
        }
        requestRebind();
    }

    public final void setSectionName(String str) {
        this.mcom_et_reader_subscription_ui_handler_PaywallModel7 = str;
        synchronized (this) {
            this.stories |= 8;
        }
        notifyPropertyChanged(711);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (198 == i) {
            // Accepted, but not bound by this layout.
            GaModel gaModel = (GaModel) obj;
        } else if (193 == i) {
            setArgs((Bundle) obj);
        } else if (710 == i) {
            setTrackingData((Map) obj);
        } else if (711 == i) {
            setSectionName((String) obj);
        } else if (195 == i) {
            setTabMap((Map) obj);
        } else if (66 == i) {
            setBlockerModel((StoryItemClickListener) obj);
        } else if (489 == i) {
            setStories((ArrayList) obj);
        } else if (194 == i) {
            // Only marks the binding dirty; the value itself is not kept.
            String sectionTopic = (String) obj;
            synchronized (this) {
                this.stories |= 128;
            }
            notifyPropertyChanged(194);
            super.requestRebind();
        } else {
            // Unknown ids return false so the caller knows the variable is not part of this
            // layout.
            if (192 != i) {
                return false;
            }
            // Kept for onClick, which passes it as the second bundle to the plan page.
            this.mcom_et_reader_subscription_ui_handler_PaywallModel6 = (Bundle) obj;
            synchronized (this) {
                this.stories |= 256;
            }
            notifyPropertyChanged(192);
            super.requestRebind();
        }
        return true;
    }
}
