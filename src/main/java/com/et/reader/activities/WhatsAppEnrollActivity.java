/*
 * Drives a WhatsApp enroll screen: it reads the launching intent's extras, builds a
 * WhatsAppEnrollViewModel from them, and decides at creation whether to fetch data, show the error
 * view or load a not-subscribed fragment. The activity first pushes initial state into the view
 * model's LiveData and only then attaches lifecycle-bound observers, which still receive the
 * latest values once they become active. For request code 3001, onActivityResult and
 * buildResultIntent finish the screen with RESULT_OK in both outcomes. A night-mode change may
 * recreate the activity.
 */
package com.et.reader.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import com.et.reader.application.ETApplication;
import com.et.reader.fragments.whatsappEnroll.WhatsappSubscribedFragment;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.whatsappEnroll.FragmentModel;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;

import kotlin.text.StringsKt;

import unnamed.AppUtilities;
import unnamed.AppViewModelFactory;
import unnamed.ActivityBase;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.BackPressHandler;
import unnamed.CallbackDispatcher2;
import unnamed.ErrorStateBinding;
import unnamed.WhatsAppEnrollObserver;
import com.et.reader.viewmodel.WhatsAppEnrollViewModel;
import unnamed.FeedConfigRepository;
import unnamed.LazyFactory3;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.ResultContract;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.et.reader.helper.PrimeHelper;
import unnamed.SynchronizedLazy;
import unnamed.ThemeMode;
import unnamed.ViewBindingFactory;
import androidx.databinding.ViewDataBinding;
import unnamed.ViewModelResolver;
import unnamed.WhatsAppEnrollClickListener;

public final class WhatsAppEnrollActivity extends ActivityBase
{
    /**
     * Assigned in onCreate; the observer registrations later in onCreate read it back through this
     * field, so the assignment must come before them.
     */
    public WhatsAppEnrollViewModel viewModel;
    /**
     * Sign-in client obtained in onCreate from this activity.
     */
    public SignInClient enrollHelper;
    /**
     * Taken from the entry_source extra, or empty when the intent or the extra is missing; it is
     * also put into the view model factory's map.
     */
    public String entrySource;
    /**
     * Used as the observer index for the loadFragment stream.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first getBinding call, which is the one in setContentView; every later access
     * reuses that same binding.
     */
    public final SynchronizedLazy binding = LazyFactory3.lazy(new ViewBindingFactory(this, 1));
    public final com.et.reader.activities.databinding.ActivityWhatsAppEnrollBinding getBinding() {
        return (com.et.reader.activities.databinding.ActivityWhatsAppEnrollBinding) binding.getValue();
    }
    /**
     * Registered while fields initialize, before onCreate runs, which meets the rule that result
     * launchers be registered before the activity is started.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ResultContract(3), new CallbackDispatcher2(this, 7));


    /**
     * Only request code 3001 is handled, and both branches finish with RESULT_OK (-1). The result
     * code only sets is_plan_purchased: -1 gives true, and anything else, such as a cancel, gives
     * false.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i != 3001) {
            return;
        }
        if (i2 == -1) {
            setResult(-1, buildResultIntent(intent, true));
            finish();
        } else {
            setResult(-1, buildResultIntent(intent, false));
            finish();
        }
    }

    /**
     * Re-applies night mode only on Android Q or later, and only when the stored preference equals
     * 2; in that case the system's night bits choose the mode.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        SharedPreferences preferences = com.et.reader.util.Utils.getmSettings();
        int prefInt = AppUtilities.getUserInt(this, "PREFERENCE_KEY_NIGHT_MODE", AppUtilities.getDefaultNightMode());
        if (AppUtilities.isAndroidQOrLater()) {
            ThemeMode dayMode = ThemeMode.DAY;
            if (prefInt == 2) {
                // Masking with 48 keeps the night bits. 16 means day and 32 means night; any other
                // value, such as undefined, returns without change.
                int i = configuration.uiMode & 48;
                if (i != 16) {
                    if (i == 32) {
                        AppCompatDelegate.setDefaultNightMode(2);
                        recreate();
                        return;
                    }
                    return;
                }
                // Day sets MODE_NIGHT_NO (1) and night sets MODE_NIGHT_YES (2); each then
                // recreates the activity so the new theme takes effect.
                AppCompatDelegate.setDefaultNightMode(1);
                recreate();
            }
        }
    }

    /**
     * Order matters here: the view model is built from the extras, its initial state is set, then
     * the observers attach and replay the latest values, and the click listeners are set last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 4));
        setContentView(getBinding().getRoot());
        enrollHelper = Identity.getSignInClient(this);
        CheckFeedItems.WhatsAppEnroll whatsAppEnroll = FeedConfigRepository.shared.getWhatsAppEnroll();
        String apiFailMessage = whatsAppEnroll != null ? whatsAppEnroll.getApiFailMessage() : null;
        com.et.reader.activities.databinding.ErrorLayoutBinding errorStateBinding = getBinding().llErrorView;
        // A missing feed config, or a null or empty message, falls back to the stock error header.
        if (apiFailMessage == null || apiFailMessage.length() == 0) {
            apiFailMessage = getResources().getString(R.string.oops_this_should_not_have_happened);
        }
        errorStateBinding.setErrorHeader(apiFailMessage);
        errorStateBinding.setErrorMessage(getResources().getString(R.string.error_msg_no_connection));
        errorStateBinding.setHideRetryButton(Boolean.TRUE);
        Window window = getWindow();
        // Integer.MIN_VALUE is the flag that lets the window draw the system bar backgrounds
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.color_fff9f7_3e2e2a));
        // A missing email extra, or the literal text null in any letter case, becomes an empty
        // string, which sends the flow to the error branch below.
        String emailId = (getIntent() == null || getIntent().getStringExtra("email_id") == null || StringsKt.equals(getIntent().getStringExtra("email_id"), "null", true)) ? "" : getIntent().getStringExtra("email_id");
        String ga_label = (getIntent() == null || getIntent().getStringExtra("GA_LABEL") == null) ? "" : getIntent().getStringExtra("GA_LABEL");
        this.entrySource = (getIntent() == null || getIntent().getStringExtra("entry_source") == null) ? "" : getIntent().getStringExtra("entry_source");
        // Unlike the other extras, isPaidArticle stays null when missing, and that null goes into
        // both the factory map and the analytics dimensions.
        String isPaidArticle = (getIntent() == null || getIntent().getStringExtra("isPaidArticle") == null) ? null : getIntent().getStringExtra("isPaidArticle");
        HashMap map = new HashMap();
        map.put("email_id", emailId);
        map.put("entry_source", this.entrySource);
        map.put("isPaidArticle", isPaidArticle);
        AppViewModelFactory viewModelFactory = new AppViewModelFactory(map, getApplication());
        WhatsAppEnrollViewModel enrollViewModel = (WhatsAppEnrollViewModel) ViewModelResolver.resolve(new ViewModelResolver(getViewModelStore(), viewModelFactory, getDefaultViewModelCreationExtras()), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WhatsAppEnrollViewModel.class));
        this.viewModel = enrollViewModel;
        SharedPreferences preferences = com.et.reader.util.Utils.getmSettings();
        String contactEmail = AppUtilities.getContactEmail();
        PrimeHelper.getInstance();
        boolean userSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
        // Both UI flags start true; only the not-subscribed branch below turns hideUI off, and it
        // does so before the observers attach.
        MutableLiveData liveData = enrollViewModel.hideUI;
        Boolean bool = Boolean.TRUE;
        liveData.setValue(bool);
        enrollViewModel.hideHeaderView.setValue(bool);
        String str = enrollViewModel.getEmail();
        // There are three cases. An empty email shows the error view with the loader off. An email
        // exactly equal (case-sensitive) to the contact email fetches data for a subscribed user
        // and otherwise shows the not-subscribed fragment. Any other email fetches straight away.
        if (str != null && str.length() != 0) {
            if (StringsKt.equals(str, contactEmail, false)) {
                if (userSubscribed == true) {
                    enrollViewModel.fetchWhatsAppData(str, contactEmail);
                } else {
                    MutableLiveData liveData2 = enrollViewModel.hideUI;
                    Boolean bool2 = Boolean.FALSE;
                    liveData2.setValue(bool2);
                    enrollViewModel.hideHeaderView.setValue(Boolean.TRUE);
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("user_not_subscribed", true);
                    WhatsappSubscribedFragment whatsappSubscribedFragment = new WhatsappSubscribedFragment();
                    whatsappSubscribedFragment.setArguments(bundle2);
                    // The fragment travels through the view model's loadFragment stream, so it
                    // only appears once the observer registered below delivers it.
                    FragmentModel fragmentModel = new FragmentModel(whatsappSubscribedFragment, false, false, null);
                    enrollViewModel.loadFragment(fragmentModel);
                }
            } else {
                enrollViewModel.fetchWhatsAppData(str, contactEmail);
            }
        } else {
            enrollViewModel.showErrorView.setValue(Boolean.TRUE);
            enrollViewModel.showLoader.setValue(Boolean.FALSE);
        }
        AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
        WhatsAppEnrollViewModel enrollViewModel2 = this.viewModel;
        String eventAction = enrollViewModel2 != null ? enrollViewModel2.getAnalyticsAction("WA_Banner") : null;
        // Tracked on every onCreate, including each recreate after a night-mode change.
        AnalyticsTracker2.track("WhatsApp_Engagement", eventAction, ga_label, GADimensions.INSTANCE.getWADimensions(isPaidArticle, getApplicationContext()), AnalyticsTarget.GA_SELDELIX);
        WhatsAppEnrollViewModel enrollViewModel3 = this.viewModel;
        if (enrollViewModel3 != null) {
            LiveData eventObservable = enrollViewModel3.loadFragment;
            if (eventObservable != null) {
                // Each stream gets a WhatsAppEnrollObserver bound to this activity's lifecycle,
                // told apart by its integer index; because the observers attach after the values
                // were set, each one gets the latest value once the activity starts.
                eventObservable.observe(this, new WhatsAppEnrollObserver(this, DEFAULT_VALUE));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel4 = this.viewModel;
        if (enrollViewModel4 != null) {
            LiveData eventObservable2 = enrollViewModel4.hideSoftKeyboard;
            if (eventObservable2 != null) {
                eventObservable2.observe(this, new WhatsAppEnrollObserver(this, 1));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel5 = this.viewModel;
        if (enrollViewModel5 != null) {
            LiveData eventObservable3 = enrollViewModel5.isSubmitting;
            if (eventObservable3 != null) {
                eventObservable3.observe(this, new WhatsAppEnrollObserver(this, 2));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel6 = this.viewModel;
        if (enrollViewModel6 != null) {
            LiveData eventObservable4 = enrollViewModel6.hideUI;
            if (eventObservable4 != null) {
                eventObservable4.observe(this, new WhatsAppEnrollObserver(this, 4));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel7 = this.viewModel;
        if (enrollViewModel7 != null) {
            LiveData eventObservable5 = enrollViewModel7.hideHeaderView;
            if (eventObservable5 != null) {
                eventObservable5.observe(this, new WhatsAppEnrollObserver(this, 5));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel8 = this.viewModel;
        if (enrollViewModel8 != null) {
            LiveData eventObservable6 = enrollViewModel8.showLoader;
            if (eventObservable6 != null) {
                eventObservable6.observe(this, new WhatsAppEnrollObserver(this, 3));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel9 = this.viewModel;
        if (enrollViewModel9 != null) {
            LiveData eventObservable7 = enrollViewModel9.showErrorView;
            if (eventObservable7 != null) {
                eventObservable7.observe(this, new WhatsAppEnrollObserver(this, 6));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel10 = this.viewModel;
        if (enrollViewModel10 != null) {
            LiveData eventObservable8 = enrollViewModel10.finishFlow;
            if (eventObservable8 != null) {
                eventObservable8.observe(this, new WhatsAppEnrollObserver(this, 7));
            }
        }
        WhatsAppEnrollViewModel enrollViewModel11 = this.viewModel;
        if (enrollViewModel11 != null) {
            LiveData eventObservable9 = enrollViewModel11.loadSubscribeFlow;
            if (eventObservable9 != null) {
                eventObservable9.observe(this, new WhatsAppEnrollObserver(this, 8));
            }
        }
        // The three close and back controls share one listener type, told apart by its index.
        getBinding().ivErrorClose.setOnClickListener(new WhatsAppEnrollClickListener(this, 2));
        getBinding().ivClose.setOnClickListener(new WhatsAppEnrollClickListener(this, 0));
        getBinding().ivBackBtn.setOnClickListener(new WhatsAppEnrollClickListener(this, 1));
    }

    /**
     * Copies showOnBoardingFlow (default true) and showWhatsAppFlow (default false) only when data
     * is non-null, and always adds is_plan_purchased. For example, null data with true yields only
     * is_plan_purchased=true.
     */
    public static Intent buildResultIntent(Intent data, boolean isPlanPurchased) {
        Intent result = new Intent();
        if (data != null) {
            boolean showOnBoardingFlow = data.getBooleanExtra("showOnBoardingFlow", true);
            boolean showWhatsAppFlow = data.getBooleanExtra("showWhatsAppFlow", false);
            result.putExtra("showOnBoardingFlow", showOnBoardingFlow);
            result.putExtra("showWhatsAppFlow", showWhatsAppFlow);
        }
        result.putExtra("is_plan_purchased", isPlanPurchased);
        return result;
    }
}
