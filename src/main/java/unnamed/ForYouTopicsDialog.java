/*
 * Topic-selection view shown in onboarding, tabbed or bottom-tab mode, fixed by the LayoutStyle2
 * passed at construction. setupLayout runs first: it inflates the layout, builds the binding the
 * other UI methods read, fills the title and subtitle from the feed config or string resources,
 * and wires up the list and buttons. Selected topics come from PersonalisationSdk. They seed
 * topicsMap at construction and set the snackbar's count, which is shown while at least one topic
 * is chosen. bindViewModel observes the view model's topics in the hosting BaseActivity.
 */
package unnamed;

import com.google.android.gms.common.util.CollectionUtils;

import kotlinx.coroutines.CoroutineScopeKt;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;
import com.et.reader.articleShow.fragments.OneDaySuccessSnackBarCallback;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.ForYou;
import com.et.reader.views.ForYouTopicsView.OnBoardingListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ForYouTopicsDialog extends BaseCustomView {
    public OnboardingScreenBinding binding;
    public OnBoardingListener onBoardingListener;
    public NativeAdContainer snackbar;
    public com.et.reader.views.ForYouTopicsView.ReadNowListener readNowListener;
    public TextView messageView;
    /**
     * Number of personalised topics counted by the last updateSnackbar call.
     */
    public int selectedCount;
    public final LayoutStyle2 mode;
    /**
     * Read through getViewModel and getAdapter, which cast each lazy's value to its type.
     */
    public final SynchronizedLazy viewModelLazy;
    public final SynchronizedLazy adapterLazy;
    /**
     * Topic name to selection flag, filled once at construction with every personalised topic set
     * to true.
     */
    public HashMap<String, Boolean> topicsMap;
    public final CheckedChangeHandler listener;

    public ForYouTopicsDialog(Context context, LayoutStyle2 layoutStyle2) {
        super(context, 0);
        this.mode = layoutStyle2;
        this.viewModelLazy = LazyFactory3.lazy(new ProviderFunction(context, 8));
        this.adapterLazy = LazyFactory3.lazy(new DeferredFactory2(this, 14));
        this.topicsMap = getTopicsMap();
        this.listener = new CheckedChangeHandler(this, 2);
    }

    /**
     * These static accessors let code outside the class reach the private getters.
     */
    public static final FollowedTopicsAdapter adapterOf(ForYouTopicsDialog forYouTopicsDialog) {
        return forYouTopicsDialog.getAdapter();
    }

    /**
     * Builds a fresh map from PersonalisationSdk instead of returning the topicsMap field, so
     * later changes to that field are not seen here.
     */
    public static final HashMap topicsMapOf(ForYouTopicsDialog forYouTopicsDialog) {
        return forYouTopicsDialog.getTopicsMap();
    }

    public static final com.et.reader.viewmodel.ForYouViewModel viewModelOf(ForYouTopicsDialog forYouTopicsDialog) {
        return forYouTopicsDialog.getViewModel();
    }

    private final FollowedTopicsAdapter getAdapter() {
        return (FollowedTopicsAdapter) this.adapterLazy.getValue();
    }

    /**
     * Maps each personalised topic to TRUE. Repeated names collapse into one key, and no topics
     * gives an empty map.
     */
    private final HashMap<String, Boolean> getTopicsMap() {
        PersonalisationSdk.Companion.getClass();
        Iterable iterable = PersonalisationSdk.getPersonalisationTopics();
        HashMap<String, Boolean> hashMap = new HashMap<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            hashMap.put((String) iterator.next(), Boolean.TRUE);
        }
        return hashMap;
    }

    private final com.et.reader.viewmodel.ForYouViewModel getViewModel() {
        return (com.et.reader.viewmodel.ForYouViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Prefers the feed config's ForYou texts and falls back to string resources when the config,
     * its ForYou block or the text is missing or empty. Onboarding reads the ob fields, tabbed and
     * bottom tabs read the tabbed fields, and any other mode changes nothing.
     */
    public final void updateTitleText() {
        FeedConfigRepository repository = FeedConfigRepository.shared;
        CheckFeedItems checkFeedItems = repository.getCheckFeedItems();
        String subtitle = null;
        ForYou forYou;
        if (checkFeedItems != null) {
            forYou = checkFeedItems.getForYou();
        } else {
            forYou = null;
        }
        LayoutStyle2 onboarding = LayoutStyle2.ONBOARDING;
        LayoutStyle2 mode = this.mode;
        if (mode == onboarding) {
            OnboardingScreenBinding binding = this.binding;
            if (binding != null) {
                binding.setTitle(!TextUtils.isEmpty(forYou != null ? forYou.getObTitle() : null)
                        ? forYou != null ? forYou.getObTitle() : null
                        : getContext().getString(R.string.topics_that_matter_to_you));
            }
            OnboardingScreenBinding binding2 = this.binding;
            if (binding2 != null) {
                if (!TextUtils.isEmpty(forYou != null ? forYou.getObSubTitle() : null)) {
                    if (forYou != null) {
                        subtitle = forYou.getObSubTitle();
                    }
                } else {
                    subtitle = getContext().getString(R.string.choose_topics_you_like_read_stories_that_interest_you);
                }
                binding2.setSubtitle(subtitle);
                return;
            }
        } else if (mode == LayoutStyle2.TABBED || mode == LayoutStyle2.BOTTOM_TABS) {
            OnboardingScreenBinding binding = this.binding;
            if (binding != null) {
                binding.setTitle(!TextUtils.isEmpty(forYou != null ? forYou.getTabbedTitle() : null)
                        ? forYou != null ? forYou.getTabbedTitle() : null
                        : getContext().getString(R.string.topics_that_matter_to_you));
            }
            OnboardingScreenBinding binding2 = this.binding;
            if (binding2 != null) {
                if (!TextUtils.isEmpty(forYou != null ? forYou.getTabbedSubTitle() : null)) {
                    if (forYou != null) {
                        subtitle = forYou.getTabbedSubTitle();
                    }
                } else {
                    subtitle = getContext().getString(R.string.select_topics_you_like_and_personalize_your_reading_experience);
                }
                binding2.setSubtitle(subtitle);
            }
        }
    }

    /**
     * Does nothing until updateSnackbar has created the snackbar. It also does nothing while the
     * snackbar is showing or when no topics are selected.
     */
    public final void showSnackbarIfNeeded() {
        NativeAdContainer snackbar = this.snackbar;
        if (snackbar != null && !snackbar.isShown()) {
            PersonalisationSdk.Companion.getClass();
            if (!CollectionUtils.isEmpty(PersonalisationSdk.getPersonalisationTopics())) {
                updateSnackbar();
            }
        }
    }

    public final void updateSnackbar() {
        NativeAdContainer snackbar = this.snackbar;
        // Count used when the topic list is empty.
        int i = 0;
        if (snackbar == null) {
            // First call only: inflate the custom snackbar layout and hook up its read-now click
            // before finding a parent for it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.snackbar_custom_topics, null);
            view.findViewById(R.id.ll_readnow).setOnClickListener(new TopicOnClickListener(this, 2));
            // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout as fallback.
            View current = this;
            ViewGroup parentGroup = null;
            while (true) {
                // A CoordinatorLayout ends the walk at once. A FrameLayout ends it only when it is
                // the content frame, so reaching the root leaves the outermost FrameLayout seen as
                // the parent.
                if (current instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    parentGroup = (ViewGroup) current;
                    if (current.getId() == android.R.id.content) {
                        break;
                    }
                }
                ViewParent parent = current.getParent();
                if (parent instanceof View) {
                    current = (View) parent;
                } else {
                    current = null;
                }
                if (current == null) {
                    break;
                }
            }
            if (parentGroup == null) {
                // Reached when the walk finds neither a CoordinatorLayout nor any FrameLayout
                // above this view.
                ThrowHelper.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
                return;
            }
            BaseTransientBottomBar.ContentViewCallback contentCallback = new OneDaySuccessSnackBarCallback();
            Context context = parentGroup.getContext();
            NativeAdContainer created = new NativeAdContainer(context, parentGroup, view, contentCallback);
            this.snackbar = created;
            // -2 is the indefinite duration of BaseTransientBottomBar, so the bar stays until it
            // is dismissed.
            created.setDuration(-2);
            created.getView().setPadding(0, 0, 0, 0);
            // messageView is assigned only here, so it is the label of the snackbar this method
            // created.
            this.messageView = (TextView) view.findViewById(R.id.tv_message);
        }
        PersonalisationSdk.Companion.getClass();
        ArrayList list = PersonalisationSdk.getPersonalisationTopics();
        // Equals the list size, since i is 0 for an empty list.
        this.selectedCount = !list.isEmpty() ? list.size() : i;
        TextView messageView = this.messageView;
        int count = this.selectedCount;
        // Examples: a count of 1 gives "1 item selected", 3 gives "3 items selected", and 0 gives
        // empty text.
        messageView.setText(count == 1 ? "1 item selected" : count > 1 ? (count + " items selected") : "");
        int selected = this.selectedCount;
        NativeAdContainer bar = this.snackbar;
        // Shown while at least one topic is selected and dismissed when none are.
        if (selected > 0) {
            bar.show();
            return;
        }
        bar.dismiss();
    }

    public final OnBoardingListener getOnBoardingListener() {
        return this.onBoardingListener;
    }

    public final com.et.reader.views.ForYouTopicsView.ReadNowListener getReadNowListener() {
        return this.readNowListener;
    }

    public final void setOnBoardingListener(OnBoardingListener onBoardingListener) {
        this.onBoardingListener = onBoardingListener;
    }

    public final void setReadNowListener(com.et.reader.views.ForYouTopicsView.ReadNowListener readNowListener) {
        this.readNowListener = readNowListener;
    }

    /**
     * Both button styles set the continue button's background and replace its click listener; grey
     * uses listener kind 4 and red uses kind 3.
     */
    public final void setGreyButtonStyle() {
        OnboardingScreenBinding binding = this.binding;
        if (binding != null) {
            AppCompatTextView continueButton = binding.continueButton;
            if (continueButton != null) {
                continueButton.setBackgroundResource(R.drawable.grey_round_3dp_bg);
            }
        }
        OnboardingScreenBinding binding2 = this.binding;
        if (binding2 != null) {
            View continueButton = binding2.continueButton;
            if (continueButton != null) {
                continueButton.setOnClickListener(new TopicOnClickListener(this, 4));
            }
        }
    }

    public final void dismissSnackbar() {
        NativeAdContainer snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public final void setRedButtonStyle() {
        OnboardingScreenBinding binding = this.binding;
        if (binding != null) {
            AppCompatTextView continueButton = binding.continueButton;
            if (continueButton != null) {
                continueButton.setBackgroundResource(R.drawable.red_round_3dp_bg);
            }
        }
        OnboardingScreenBinding binding2 = this.binding;
        if (binding2 != null) {
            View continueButton = binding2.continueButton;
            if (continueButton != null) {
                continueButton.setOnClickListener(new TopicOnClickListener(this, 3));
            }
        }
    }

    public final void setupLayout() {
        LayoutStyle2 tabbed = LayoutStyle2.TABBED;
        LayoutStyle2 mode = this.mode;
        if (mode == tabbed) {
            // Tabbed mode records a screen view named tabs/ForYou/No topics, with content params
            // and the navigation control's click-stream properties.
            HashMap contentParams = AnalyticsParams.buildContentParams("for_you");
            HashMap analyticsParams = Utility.buildAnalyticsParamsWithFlag("for_you", "for_you", "tabs/ForYou/No topics", false, mNavigationControl.getClickStreamProperties());
            ClickStreamCustomDimension.setCommonProperties(analyticsParams);
            com.et.reader.analytics.AnalyticsScreenViewModel analyticsEvent = new com.et.reader.analytics.AnalyticsScreenViewModel("tabs/ForYou/No topics", null, contentParams, analyticsParams, null);
            AnalyticsTracker2.getInstance();
            AnalyticsTracker2.dispatchEvent(analyticsEvent, AnalyticsTarget.GA_SELDELIX);
        }
        // The app's mapper binds this layout with the other version's class (ViewForyouTopicsBindingImpl),
        // so this view makes its own binding of the inflated layout, whose fields it reads below.
        mInflater.inflate(R.layout.view_foryou_topics, this, true);
        // With attachToRoot true, the inflated root is added as the last child, which is the view
        // getChildAt(getChildCount() - 1) picks up.
        this.binding = new OnboardingScreenBinding(null, getChildAt(getChildCount() - 1));
        FeedConfigRepository repository = FeedConfigRepository.shared;
        // If the feed config is not loaded yet, it is fetched with a callback instead of the
        // titles being set now; if it is cached, the titles are set at once.
        if (repository.getCheckFeedItems() == null) {
            repository.fetchCheckFeedItems(new WrapperHolder2(this, 13));
        } else {
            updateTitleText();
        }
        OnboardingScreenBinding binding = this.binding;
        if (binding != null) {
            binding.setPageType(mode);
        }
        OnboardingScreenBinding binding2 = this.binding;
        if (binding2 != null) {
            RecyclerView recyclerView = binding2.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }
        OnboardingScreenBinding binding3 = this.binding;
        View recyclerView2;
        ViewGroup.LayoutParams layoutParams;
        if (binding3 != null && (recyclerView2 = binding3.recyclerView) != null) {
            layoutParams = recyclerView2.getLayoutParams();
        } else {
            layoutParams = null;
        }
        // The cast requires the recycler's layout params to be ConstraintLayout params.
        ViewGroup.MarginLayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutParams;
        LayoutStyle2 bottomTabs = LayoutStyle2.BOTTOM_TABS;
        Context context = this.mContext;
        // Bottom-tab mode gets no bottom margin under the list; the other modes get 30 dp.
        if (mode == bottomTabs) {
            SharedPreferences prefs = AppUtils.prefs;
            params.bottomMargin = AppUtilities.dpToPxInt(0.0F, context);
        } else {
            SharedPreferences prefs = AppUtils.prefs;
            params.bottomMargin = AppUtilities.dpToPxInt(30.0F, context);
        }
        OnboardingScreenBinding binding4 = this.binding;
        if (binding4 != null) {
            View recyclerView = binding4.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutParams(params);
            }
        }
        OnboardingScreenBinding binding5 = this.binding;
        if (binding5 != null) {
            View tryAgainButton = binding5.tryAgainButton;
            if (tryAgainButton != null) {
                tryAgainButton.setOnClickListener(new TopicOnClickListener(this, 0));
            }
        }
        // Onboarding loads its topics in a coroutine on a new main scope; the other modes attach
        // the lazily created adapter directly.
        if (mode == LayoutStyle2.ONBOARDING) {
            CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, (scope, continuation) -> new ManageTopicOnboardingLambda(this).loadTopics((kotlin.coroutines.Continuation) continuation), 3);
        } else {
            OnboardingScreenBinding binding6 = this.binding;
            if (binding6 != null) {
                RecyclerView recyclerView = binding6.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(getAdapter());
                }
            }
        }
        OnboardingScreenBinding binding7 = this.binding;
        if (binding7 != null) {
            View skipButton = binding7.skipButton;
            if (skipButton != null) {
                skipButton.setOnClickListener(new TopicOnClickListener(this, 1));
            }
        }
    }

    /**
     * True when any topic in topicsMap is marked true; an empty map or all-false values give
     * false.
     */
    public final boolean hasSelectedTopics() {
        Collection<Boolean> values = topicsMap.values();
        if (values.isEmpty()) {
            return false;
        }
        for (Boolean selected : values) {
            if (selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the content and hides the footer. It then observes the view model's topics, with the
     * hosting activity as lifecycle owner, before asking the view model to load.
     */
    public final void bindViewModel() {
        OnboardingScreenBinding binding = this.binding;
        if (binding != null) {
            binding.setShowContent(Boolean.TRUE);
        }
        OnboardingScreenBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.setShowFooter(Boolean.FALSE);
        }
        SwitchObserver observer = new SwitchObserver(this, 9);
        com.et.reader.viewmodel.ForYouViewModel viewModel = getViewModel();
        viewModel.initTopicsLiveData();
        androidx.lifecycle.LiveData topicsData = getViewModel().getTopicsLiveData();
        Context context = this.mContext;
        // Requires mContext to be a BaseActivity; any other context fails the cast.
        topicsData.observe((BaseActivity) context, observer);
        com.et.reader.viewmodel.ForYouViewModel viewModel2 = getViewModel();
        viewModel2.loadTopicsData(null);
    }
}
