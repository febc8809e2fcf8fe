package in.til.ui.subscription.sso.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.et.markets.traderecos.databinding.ActivityMobileCaptureFlowBinding;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.PlanGroup;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.LoginInfoModel;
import in.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.repo.RepoSuspendLambda;
import in.til.ui.subscription.sso.views.fragment.OnboardingFragment;
import in.til.ui.subscription.sso.views.fragment.PlansFullPageFragment;
import in.til.ui.subscription.viewmodel.SubscriptionViewModel;

import java.util.WeakHashMap;

import unnamed.AppContextHolder2;
import unnamed.AppDelegate;
import unnamed.AppDelegateImpl;
import unnamed.ClickListener2;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineScopes;
import unnamed.ErrorReporter;
import unnamed.LifecycleScopeHolder;
import unnamed.ReflectionFactory;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatState;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelScopes;
import unnamed.WindowInsetsHandler;

/**
 * Hosts the mobile-capture flow: each screen goes into R.id.container, three step indicators show
 * progress, and finishWithResult hands the outcome back to the caller.
 */
public final class MobileCaptureFlowActivity extends AppContextHolder2 {
  public ActivityMobileCaptureFlowBinding binding;

  public boolean isCurrencyCodeMismatch;

  public boolean isPlanTypeOld;

  public LoginInfoModel loginInfo;

  public WindowInsetsHandler insetsListener;

  public PlanGroup planGroup;

  public final LifecycleScopeHolder viewModel;

  public String palHeader = "";

  public String palSubHeader = "";

  public String currencyCodeFromPlayStore = "";


  /**
   * The view model is resolved lazily from this activity's own store (kind 1), factory (kind 0)
   * and creation extras (kind 2). These kind values must stay in step with
   * ActivityViewModelProvider.invoke.
   */
  public MobileCaptureFlowActivity() {
    ActivityViewModelProvider activityViewModelProvider = new ActivityViewModelProvider(this, 0);
    this.viewModel = new LifecycleScopeHolder(ReflectionFactory.factory.getOrCreateKotlinClass(SubscriptionViewModel.class), new ActivityViewModelProvider(this, 1), activityViewModelProvider, new ActivityViewModelProvider(this, 2));
  }

  /**
   * i2 is a flag mask. For example, onCreate passes 24: bit 1 is clear, so the step name is
   * hidden, and bit 16 is set, so user_details_fetch_failed is false whatever z2 says.
   */
  public static void showMobileNumberFragment$default(MobileCaptureFlowActivity mobileCaptureFlowActivity, String str, boolean z, boolean z2, int i2) {
    // Bit 1 clear hides the step name; bit 16 forces the fetch-failed flag off.
    boolean hideStepName = (i2 & 1) == 0;
    boolean userDetailsFetchFailed = (i2 & 16) != 0 ? false : z2;
    // Acts as a null check: a null number throws before any fragment is built.
    str.getClass();
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getClass();
    Fragment fragment = new PlansFullPageFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("hide_step_name", hideStepName);
    bundle.putString("mobile_number", str);
    bundle.putBoolean("is_new_user", z);
    // Always false from this entry point.
    bundle.putBoolean("oauth_permission_failed", false);
    bundle.putBoolean("user_details_fetch_failed", userDetailsFetchFailed);
    fragment.setArguments(bundle);
    mobileCaptureFlowActivity.addFragment(fragment);
  }

  /**
   * Every screen of the flow passes through this one transaction into R.id.container.
   */
  public final void addFragment(Fragment fragment) {
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getClass();
    FragmentManager fragmentManager = getSupportFragmentManager();
    fragmentManager.getClass();
    androidx.fragment.app.a aVar = new androidx.fragment.app.a(fragmentManager);
    aVar.g(R.id.container, fragment, null);
    aVar.c(null);
    aVar.l(true, true);
  }

  /**
   * 8 is View.GONE, so neither the container nor the loader keeps its layout space.
   */
  public final void hideProgress() {
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getClass();
    binding.getClass();
    binding.progressContainer.setVisibility(8);
    binding.getClass();
    ((ProgressBar) binding.progressLoader).setVisibility(8);
  }

  /**
   * i2 is the number of completed steps, from 0 to 3. 0 is VISIBLE and 4 is INVISIBLE, so hidden
   * steps keep their space. For example, 2 shows steps 1 and 2 and hides step 3. Values outside
   * 0..3 leave the views unchanged.
   */
  public final void updateStepViews(int i2) {
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getClass();
    if (i2 == 0) {
      binding.getClass();
      binding.step1View.setVisibility(4);
      binding.getClass();
      binding.step2View.setVisibility(4);
      binding.getClass();
      binding.step3View.setVisibility(4);
    } else if (i2 == 1) {
      binding.getClass();
      binding.step1View.setVisibility(0);
      binding.getClass();
      binding.step2View.setVisibility(4);
      binding.getClass();
      binding.step3View.setVisibility(4);
    } else if (i2 == 2) {
      binding.getClass();
      binding.step1View.setVisibility(0);
      binding.getClass();
      binding.step2View.setVisibility(0);
      binding.getClass();
      binding.step3View.setVisibility(4);
    } else if (i2 == 3) {
      binding.getClass();
      binding.step1View.setVisibility(0);
      binding.getClass();
      binding.step2View.setVisibility(0);
      binding.getClass();
      binding.step3View.setVisibility(0);
    }
  }

  /**
   * Both strings must be non-null or this throws before any result is set.
   */
  public final void finishWithResult(boolean z, boolean z2, boolean z3, String str, String str2, boolean z4) {
    str.getClass();
    str2.getClass();
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk sdk = SubscriptionUISdk.INSTANCE;
    sdk.getClass();
    Intent intent = new Intent();
    intent.putExtra("is_subscribed_user", z);
    intent.putExtra("is_user_expired", z2);
    intent.putExtra("initiate_payment", z3);
    intent.putExtra("plan_code", str);
    intent.putExtra("is_new_user", z4);
    // -1 is RESULT_OK. This is sent even when handleBack abandons the flow with all flags false.
    setResult(-1, intent);
    SubscriptionUISdkEventListener subscriptionUiSdkEventListener$subscription_ui_android = sdk.getSubscriptionUiSdkEventListener$subscription_ui_android();
    // The dismissal event is sent only when a listener is registered.
    if (subscriptionUiSdkEventListener$subscription_ui_android != null) {
      subscriptionUiSdkEventListener$subscription_ui_android.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_DISMISSED,
              new SDKEventData.MobileCaptureFlowData("", "", z4, null, null, 24, null)), null);
    }
    finish();
  }

  /**
   * Order matters. A PlansFullPageFragment on top always ends the flow with an empty result. z
   * forces a plain finish. Otherwise one back-stack entry is popped, or the activity finishes when
   * at most one remains.
   */
  public final void handleBack(boolean z) {
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getClass();
    Fragment fragment = getSupportFragmentManager().D(R.id.container);
    int backStackCount = getSupportFragmentManager().I();
    if (fragment instanceof PlansFullPageFragment) {
      FragmentActivity activity = ((PlansFullPageFragment) fragment).getActivity();
      // If the fragment has no activity, back is swallowed and nothing happens.
      if (activity != null && (activity instanceof MobileCaptureFlowActivity)) {
        ((MobileCaptureFlowActivity) activity).finishWithResult(false, false, false, "", "", false);
        return;
      }
      return;
    } else if (z) {
      finish();
      return;
    } else if (backStackCount > 1) {
      getSupportFragmentManager().W();
      return;
    } else {
      finish();
      return;
    }
  }

  /**
   * Does nothing unless the input method is active and a view has focus. Flag 2 is
   * HIDE_NOT_ALWAYS.
   */
  public final void hideKeyboard() {
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getEnableLogging$subscription_ui_android();
    Object systemService = getSystemService("input_method");
    systemService.getClass();
    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
    if (inputMethodManager.isActive() && getCurrentFocus() != null) {
      View currentFocus = getCurrentFocus();
      currentFocus.getClass();
      inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
    }
  }

  public final void openSoftKeyBoard(View view) {
    view.getClass();
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getEnableLogging$subscription_ui_android();
    Object systemService = getSystemService("input_method");
    systemService.getClass();
    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
    // Flag 1 is SHOW_IMPLICIT, a request the system may decline.
    inputMethodManager.showSoftInput(view, 1);
  }

  @Override
  public final void onBackPressed() {
    handleBack(false);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    AppDelegate delegate = getDelegate();
    Context baseContext = getBaseContext();
    baseContext.getClass();
    // Apply the dark-mode setting to this activity's delegate before the view is built.
    int nightMode = (SubscriptionUtils2.isDarkMode(baseContext)) ? 2 : 1;
    AppDelegateImpl delegateImpl = (AppDelegateImpl) delegate;
    if (delegateImpl.localNightMode != nightMode) {
      delegateImpl.localNightMode = nightMode;
      // The change is applied at once only if the delegate has already been created.
      if (delegateImpl.created) {
        delegateImpl.applyDayNight(true, true);
      }
    }
    // Set before super.onCreate, so the window draws behind the system bars. Padding then comes
    // from insetsListener on android.R.id.content.
    CoroutineScopes.setDecorFitsSystemWindows(getWindow(), false);
    super.onCreate(bundle);
    View inflate = getLayoutInflater().inflate(R.layout.activity_mobile_capture_flow, null, false);
    // i2 tracks the ID being looked up, so the error at the end names the first missing view.
    int i2 = R.id.close_cta;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.close_cta);
    if (appCompatImageView != null) {
      i2 = R.id.container;
      if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container)) != null) {
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        i2 = R.id.overlay_view;
        View overlayView = ViewBindings.findChildViewById(inflate, R.id.overlay_view);
        if (overlayView != null) {
          i2 = R.id.progress_container;
          LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.progress_container);
          if (linearLayout != null) {
            i2 = R.id.progress_loader;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_loader);
            if (progressBar != null) {
              i2 = R.id.step1_view;
              View step1View = ViewBindings.findChildViewById(inflate, R.id.step1_view);
              if (step1View != null) {
                i2 = R.id.step2_view;
                View step2View = ViewBindings.findChildViewById(inflate, R.id.step2_view);
                if (step2View != null) {
                  i2 = R.id.step3_view;
                  View step3View = ViewBindings.findChildViewById(inflate, R.id.step3_view);
                  if (step3View != null) {
                    this.binding = new ActivityMobileCaptureFlowBinding(constraintLayout, appCompatImageView, overlayView, linearLayout, progressBar, step1View, step2View, step3View, 2);
                    setContentView(constraintLayout);
                    SubscriptionUISdk.INSTANCE.getClass();
                    this.insetsListener = new WindowInsetsHandler(this, 16);
                    View findViewById = findViewById(android.R.id.content);
                    WindowInsetsHandler windowInsetsHandler = this.insetsListener;
                    WeakHashMap weakHashMap = ViewCompatState.viewMap;
                    ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, windowInsetsHandler);
                    // The typed getParcelableExtra and getSerializableExtra overloads exist only
                    // from API 33. Older versions use the untyped calls and cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                      this.loginInfo = (LoginInfoModel) getIntent().getParcelableExtra("login_info", LoginInfoModel.class);
                    } else {
                      this.loginInfo = (LoginInfoModel) getIntent().getParcelableExtra("login_info");
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                      this.planGroup = (PlanGroup) getIntent().getSerializableExtra("plan_list", PlanGroup.class);
                    } else {
                      this.planGroup = (PlanGroup) getIntent().getSerializableExtra("plan_list");
                    }
                    // Missing string extras become empty strings, so these fields are never null.
                    String palHeaderExtra = getIntent().getStringExtra("pal_header");
                    this.palHeader = palHeaderExtra == null ? "" : palHeaderExtra;
                    String palSubHeaderExtra = getIntent().getStringExtra("pal_sub_header");
                    this.palSubHeader = palSubHeaderExtra == null ? "" : palSubHeaderExtra;
                    this.isPlanTypeOld = getIntent().getBooleanExtra("is_plan_type_old", false);
                    this.isCurrencyCodeMismatch = getIntent().getBooleanExtra("is_currency_code_mismatch", false);
                    String currencyCodeExtra = getIntent().getStringExtra("currency_code_from_play_store");
                    this.currencyCodeFromPlayStore = currencyCodeExtra != null ? currencyCodeExtra : "";
                    // Forwarded to the plans page as its is_new_user flag.
                    boolean booleanExtra = getIntent().getBooleanExtra("has_user_signed_up_from_pal", false);
                    updateStepViews(0);
                    // With an SSO session, the plans page opens straight away for the session's
                    // contact. Otherwise onboarding starts.
                    if (SubscriptionUtils2.hasSsoSession()) {
                      showMobileNumberFragment$default(this, SubscriptionUtils2.getSsoContact(), booleanExtra, false, 24);
                    } else {
                      addFragment(new OnboardingFragment());
                    }
                    binding.getClass();
                    ((AppCompatImageView) binding.closeCta).setOnClickListener(new ClickListener2(this, 17));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the required views is absent from the inflated layout.
    ErrorReporter.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    binding = null;
    insetsListener = null;
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getClass();
  }

  /**
   * str must be non-null. The request runs on the view model's scope and gets the application
   * context, not this activity.
   */
  public final void requestOtp(String str, boolean z) {
    str.getClass();
    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
    SubscriptionUISdk.INSTANCE.getClass();
    SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) viewModel.getValue();
    Context applicationContext = getApplicationContext();
    applicationContext.getClass();
    PlanAssistanceSubmitDataRequest request = new PlanAssistanceSubmitDataRequest(
            "", z, "", str, "PAL_OTP",
            SubscriptionUtils2.getAppName(), null, 64, null);
    CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(subscriptionViewModel), null, null,
            new RepoSuspendLambda(subscriptionViewModel, applicationContext, request, null), 3);
  }
}
