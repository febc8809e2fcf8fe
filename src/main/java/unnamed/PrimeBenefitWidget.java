/*
 * Shows a home-feed card of complementary benefits and sends its analytics. bind stores the item
 * and binding, resolves the view model from the host context, and wires both header texts to click
 * handlers. It then either fills the horizontal list, or collapses the card and asks the view
 * model to fetch data. Finally it observes the view model's benefit data, replacing any observer
 * left by an earlier bind. Attaching sends a once-only impression and adds a lifecycle observer to
 * the activity's current fragment; detaching removes it from that same fragment.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItems;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class PrimeBenefitWidget extends BaseItemView {
    /**
     * Null until bind runs, so setContentVisible and the click wiring do nothing before then.
     */
    public HeaderItemBinding binding;
    public NewsItems newsItems;
    public com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel viewModel;
    /**
     * Computed once from getVoucherBenefitUrl("") and passed to the view model when it is asked to
     * fetch benefit data.
     */
    public final String label;
    /**
     * Set once the attach-time impression is sent. Nothing in this class clears it, so that
     * impression goes out once per widget instance.
     */
    public boolean impressionTracked;
    public final MultiTaskHandler clickListener;
    public boolean fromEtPrime;
    public final LifecycleDispatcher lifecycleObserver;
    /**
     * The LiveData and observer from the last bind. They are kept so the next bind can remove the
     * old observer before adding a new one; otherwise every bind would add another observer.
     */
    private androidx.lifecycle.LiveData observedBenefitsData;
    private ObserverWrapper2 benefitsObserver;
    /**
     * The fragment the lifecycle observer was added to. Detaching removes the observer from this
     * fragment even if the activity's current fragment has changed since.
     */
    private Fragment observedFragment;

    public PrimeBenefitWidget(Context context) {
        super(context);
        Objects.requireNonNull(context);
        MessageConfigData messageConfigData = MessageConfigHolder.messageConfigData;
        label = SubscriptionPlanHelper.getVoucherBenefitUrl("");
        // Given to each ComplementaryBenefitView built in bind as its click handler.
        clickListener = new MultiTaskHandler(8, this, context);
        lifecycleObserver = new LifecycleDispatcher(this, 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_home_complementary_benefit;
    }

    @Override
    public final void bind(Object object, ItemHolder2 holder) {
        Objects.requireNonNull(object);
        newsItems = (NewsItems) object;
        androidx.databinding.ViewDataBinding dataBindingBase2 = holder.binding;
        Objects.requireNonNull(dataBindingBase2);
        binding = (HeaderItemBinding) dataBindingBase2;
        NavigationControl navigationControl = this.navigationControl;
        Objects.requireNonNull(navigationControl);
        // With no page_template in cdpProperties, "primehome" is used.
        String pageTemplate = (String) cdpProperties.get("page_template");
        if (pageTemplate == null) {
            pageTemplate = "primehome";
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, pageTemplate, "HomeComplimentaryWidget");
        Context ownerContext = hostContext;
        Objects.requireNonNull(ownerContext);
        // The host context must be a ViewModelStoreOwner, or this cast throws. Going through the
        // owner's store returns the instance already kept there for this class, shared with
        // anything else using the same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerContext;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        // An owner with its own defaults supplies both the factory and the creation extras;
        // otherwise the default factory and empty extras are used.
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        if (hasDefaults) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = DefaultViewModelProviderFactory.INSTANCE;
        }

        CreationExtras extras;
        if (hasDefaults) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        Objects.requireNonNull(viewModelStore);
        Objects.requireNonNull(factory);
        Objects.requireNonNull(extras);
        ViewModelProvider resolver = new ViewModelProvider(viewModelStore, factory, extras);
        viewModel = resolver.get(
                com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel.class);

        // This impression fires on every bind, unlike the once-only impression sent on attach.
        sendWidgetImpressionGA("Benefits Widget", "Impression", "", "HomeComplimentaryWidget");
        HeaderItemBinding currentBinding = binding;
        if (currentBinding != null) {
            View seeAllText = currentBinding.seeAllText;
            if (seeAllText != null) {
                // Tags 0 and 1 give the two header texts separate actions in ViewAllClickListener.
                seeAllText.setOnClickListener(new ViewAllClickListener(this, 0));
            }
        }

        currentBinding = binding;
        if (currentBinding != null) {
            View subtitleText = currentBinding.subtitleText;
            if (subtitleText != null) {
                subtitleText.setOnClickListener(new ViewAllClickListener(this, 1));
            }
        }

        NewsItems widget = newsItems;
        // The labeled block lets the list-shown path break out and skip the collapse-and-fetch
        // fallback at its end.
        showBenefits:
        {
            if (widget != null && widget.getTemplate().equals("PrimeBenefit")) {
                PrimeHelper.getInstance().getClass();
                if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                    HeaderItemBinding binding = this.binding;
                    Objects.requireNonNull(binding);
                    NewsItems widget2 = newsItems;
                    if (widget2 != null) {
                        // For a PrimeBenefit item and a user who is not subscribed, the list shows
                        // only if there is at least one benefit. An empty list collapses the card
                        // and nothing is fetched.
                        if (widget2.getCompBenefitsList().size() > 0) {
                            ComplementaryBenefitView customView = new ComplementaryBenefitView(Objects.requireNonNull(hostContext), clickListener);
                            binding.scrollView.initAdapter(widget2.getCompBenefitsList().size(), new MultiRoleWrapper(9, customView, widget2));
                            binding.divider.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.color_dedede_4f4745));
                            binding.headerContainer.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.color_ffffff_000000));
                            binding.bindSubtitle(widget2.getSectionName());
                            binding.bindTitle(widget2.getCtaText());
                            View subtitleText = binding.subtitleText;
                            Objects.requireNonNull(subtitleText);
                            subtitleText.setVisibility(View.VISIBLE);
                            View seeAllText = binding.seeAllText;
                            Objects.requireNonNull(seeAllText);
                            seeAllText.setVisibility(View.GONE);
                            setContentVisible(true);
                        } else {
                            setContentVisible(false);
                        }
                    }
                    break showBenefits;
                }
            }

            // Reached when the item is missing, has another template, or the user is subscribed.
            // The card collapses and the view model fetches benefit data for label.
            setContentVisible(false);
            com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel pendingAction = viewModel;
            if (pendingAction != null) {
                pendingAction.fetchUserCompBenefitsData(label);
            }
        }

        com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel currentViewModel = viewModel;
        if (currentViewModel != null) {
            androidx.lifecycle.LiveData benefitsData = currentViewModel.getCompBenefitData();
            if (benefitsData != null) {
                Context observerContext = hostContext;
                Objects.requireNonNull(observerContext);
                // The host context must also be a LifecycleOwner. LiveData drops the observer by
                // itself when that owner is destroyed.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) observerContext;
                CallbackDispatcher7 callback = new CallbackDispatcher7(this, 1);
                // Only the observer from the previous bind is removed, and only when both it and
                // its LiveData were recorded.
                if (observedBenefitsData != null && benefitsObserver != null) {
                    observedBenefitsData.removeObserver(benefitsObserver);
                }
                benefitsObserver = new ObserverWrapper2(17, callback);
                observedBenefitsData = benefitsData;
                benefitsData.observe(lifecycleOwner, benefitsObserver);
            }
        }
    }

    public final void setContentVisible(boolean contentVisible) {
        HeaderItemBinding currentBinding = binding;
        if (currentBinding != null) {
            ViewGroup.LayoutParams layoutParams = currentBinding.getRoot().getLayoutParams();
            if (layoutParams != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a visible card takes its content's
                // height and a hidden one takes none. If there are no layout params, nothing
                // changes.
                layoutParams.height = !contentVisible ? 0 : -2;
                currentBinding.getRoot().setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Does nothing without a bound item. A user eligible for a free trial starts one through the
     * host activity, which must be a BaseActivity2; anyone else gets the plan page with analytics
     * bundles attached.
     */
    public final void trackRedeemBenefits() {
        NewsItems widget = newsItems;
        if (widget != null) {
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                Context context = getContext();
                Objects.requireNonNull(context);
                ((BaseActivity2) context).generateUserTrial("Prime-Home Page V2 referral_discovery", "redeem_benefits",
                        widget.getSectionName(), "redeem_benefits");
            } else {
                AnalyticsData analyticsData = new AnalyticsData("referral_discovery", "Prime-Home Page V2", "");
                FirebaseAnalyticsManager.getInstance();
                String screenName = widget.getTemplate();
                Objects.requireNonNull(screenName);
                String sectionName = widget.getSectionName();
                Objects.requireNonNull(sectionName);
                // The view-item-list bundle is only used as input to the select-item bundle below.
                Bundle etPrimeAnalyticsBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        screenName,
                        sectionName,
                        "redeem_benefits",
                        "prime",
                        "prime_listing"
                );
                FirebaseAnalyticsManager.getInstance();
                Bundle ga4GAnalyticsBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "redeem_benefits",
                        widget.getSectionName(),
                        "",
                        etPrimeAnalyticsBundle
                );
                FirebaseAnalyticsManager.getInstance();
                String cleverTapSectionName = widget.getSectionName();
                Objects.requireNonNull(cleverTapSectionName);
                Bundle cleverTapAnalyticsBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        cleverTapSectionName,
                        "prime",
                        "redeem_benefits",
                        analyticsData
                );
                MessageConfigData messageConfigData = MessageConfigHolder.messageConfigData;
                // Only the select-item and page-view bundles reach the plan page.
                SubscriptionPlanHelper.showPlanPage(
                        this.getContext(),
                        "",
                        widget.getSectionName(),
                        GADimensions.INSTANCE.getPrimeL2TabGaDimension(this.getContext()),
                        null,
                        ga4GAnalyticsBundle,
                        cleverTapAnalyticsBundle,
                        false
                );
            }
        }
    }

    /**
     * fromEtPrime chooses the event. When true, it sends "Prime Story Click" under the section
     * name (or "PrimeBenefit" if there is none), labelled actionLabel + " - " + the voucher base
     * URL. Otherwise it sends "Benefits Widget"/"Click" with actionLabel unchanged.
     */
    public final void trackClick(String actionLabel) {
        boolean fromEtPrime = this.fromEtPrime;
        AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
        if (fromEtPrime) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            NewsItems widget = newsItems;
            String sectionName;
            if (widget == null || (sectionName = widget.getSectionName()) == null) {
                sectionName = "PrimeBenefit";
            }
            String eventLabel = actionLabel + " - " + FeedConfigRepository.shared.getPrimeVoucherBaseUrl();
            Map<String, String> dimensions = GADimensions.INSTANCE.getPrimeL2TabGaDimension(getContext());
            tracker.getClass();
            AnalyticsTracker2.trackEvent("Prime Story Click", sectionName, eventLabel, dimensions, target);
            return;
        }
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        Map<String, String> dimensions = GADimensions.INSTANCE.getETHomePageGADimen("");
        tracker.getClass();
        AnalyticsTracker2.trackEvent("Benefits Widget", "Click", actionLabel, dimensions, target);
    }

    @Override
    public final void onViewAttachedToWindow() {
        // Only PrimeBenefit items send this impression, and a missing section name or deeplink is
        // sent as "".
        if (!impressionTracked) {
            NewsItems widget = newsItems;
            if (widget != null && widget.getTemplate().equals("PrimeBenefit")) {
                NewsItems sectionItem = newsItems;
                String sectionLabel;
                if (sectionItem == null || (sectionLabel = sectionItem.getSectionName()) == null) {
                    sectionLabel = "";
                }
                NewsItems deeplinkItem = newsItems;
                String deeplinkLabel;
                if (deeplinkItem == null || (deeplinkLabel = deeplinkItem.getDeeplink()) == null) {
                    deeplinkLabel = "";
                }

                Map<String, String> primeL2TabGaDimension = GADimensions.INSTANCE.getPrimeL2TabGaDimension(this.getContext());
                NewsItems clickStreamItem = newsItems;
                String sectionName;
                if (clickStreamItem == null || (sectionName = clickStreamItem.getSectionName()) == null) {
                    sectionName = "";
                }

                String deeplink = "";
                NewsItems clickStreamDeeplinkItem = newsItems;
                if (clickStreamDeeplinkItem != null) {
                    String itemDeeplink = clickStreamDeeplinkItem.getDeeplink();
                    if (itemDeeplink != null) {
                        deeplink = itemDeeplink;
                    }
                }

                HashMap clickStreamMap = Utility.createMapForClickStream(sectionName, "Prime-Home Page V2", deeplink, navigationControl.getClickStreamProperties());
                GaModel gaModel = new GaModel("Prime Section Impression", sectionLabel, deeplinkLabel, primeL2TabGaDimension, null, clickStreamMap, null, null);
                // The flag is set before dispatch, so a dispatch that fails is not retried on the
                // next attach.
                impressionTracked = true;
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
            }
        }
        Context ownerContext = hostContext;
        // The view model is resolved again here. The lifecycle observer is added only when the
        // host context is both owner types and a BaseActivity2 with a current fragment.
        if (ownerContext instanceof ViewModelStoreOwner && ownerContext instanceof LifecycleOwner) {
            Objects.requireNonNull(ownerContext);
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerContext;
            ViewModelStore viewModelStore = owner.getViewModelStore();
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            ViewModelProvider.Factory factory;
            if (hasDefaults) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = DefaultViewModelProviderFactory.INSTANCE;
            }

            CreationExtras extras;
            if (hasDefaults) {
                extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            } else {
                extras = CreationExtras.Empty.INSTANCE;
            }

            Objects.requireNonNull(viewModelStore);
            Objects.requireNonNull(factory);
            Objects.requireNonNull(extras);
            ViewModelProvider resolver = new ViewModelProvider(viewModelStore, factory, extras);
            viewModel = resolver.get(
                    com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel.class);
            Context activityContext = hostContext;
            Fragment fragment = null;
            BaseActivity2 activity;
            if (activityContext instanceof BaseActivity2) {
                activity = (BaseActivity2) activityContext;
            } else {
                activity = null;
            }

            if (activity != null) {
                Fragment currentFragment = activity.getCurrentFragment();
                if (currentFragment != null) {
                    fragment = currentFragment;
                }

                // The observer goes on the fragment current at attach time. onViewDetachedFromWindow
                // removes it from that same fragment.
                if (fragment != null) {
                    androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(lifecycleObserver);
                        observedFragment = fragment;
                    }
                }
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow() {
        Context ownerContext = hostContext;
        if (ownerContext instanceof LifecycleOwner) {
            Fragment fragment = null;
            BaseActivity2 activity;
            if (ownerContext instanceof BaseActivity2) {
                activity = (BaseActivity2) ownerContext;
            } else {
                activity = null;
            }

            if (activity != null) {
                Fragment currentFragment = activity.getCurrentFragment();
                if (currentFragment != null) {
                    fragment = currentFragment;
                }

                // Removal uses the stored fragment rather than the current one, and clears it so a
                // second detach does nothing.
                if (observedFragment != null) {
                    androidx.lifecycle.Lifecycle lifecycle = observedFragment.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(lifecycleObserver);
                    }
                    observedFragment = null;
                }
            }
        }
    }

    @Override
    public final void onItemVisible(int position, Object item) {
        Objects.requireNonNull(item);
        // Visibility is logged with both flags false and an empty extra map.
        trackHomeFeedEvent("Complimentary Benefits Card", false, false, new HashMap<>(), item, position);
    }

    public final HeaderItemBinding getBinding() {
        return binding;
    }

    public final void setBinding(HeaderItemBinding headerItemBinding) {
        binding = headerItemBinding;
    }

    /**
     * Decides which event trackClick sends.
     */
    public final void setFromEtPrime(boolean fromEtPrime) {
        this.fromEtPrime = fromEtPrime;
    }
}
