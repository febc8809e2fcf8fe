/*
 * A single callback type whose behaviour is fixed by the mode given at construction: 0 reacts to a
 * smart-insight load result, 1 reacts to a follow or unfollow result for one topic, and any other
 * mode reacts to the number of selected topics. Every branch mutates the fragment it holds (its
 * topic list, adapter, binding and view model) and returns Unit.INSTANCE. The follow branch
 * updates the topic model, refreshes that adapter row, reports the change to MyETViewModel outside
 * onboarding, and then sends one analytics event whose name depends on whether the fragment is
 * onboarding.
 */
package unnamed;

import com.et.reader.myet.viewmodel.MyETViewModel;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.GADimensions;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.SectionItem;
import com.et.reader.myet.model.response.SmartInsightResponse;
import com.et.reader.myet.model.response.TopicItem;
import com.et.reader.myet.view.fragments.TopicsFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopicsFragmentAction implements Function1 {
    /**
     * 0 selects the smart-insight branch, 1 the follow branch, and any other value the
     * selected-count branch.
     */
    public final int mode;
    public final TopicsFragment fragment;

    public TopicsFragmentAction(TopicsFragment ctx, int actionType) {
        this.mode = actionType;
        this.fragment = ctx;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        TopicsFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                // Results that are not SingleValueState are ignored, and the callback still
                // returns Unit.
                ResourceState result = (ResourceState) input;
                int updateType = TopicsFragment.SCREEN_ID;

                if (result instanceof SingleValueState) {
                    SingleValueState single = (SingleValueState) result;
                    Object data = single.data;

                    SmartInsightResponse model = data != null ? (SmartInsightResponse) data : null;
                    String statusCheck = data != null ? ((SmartInsightResponse) data).getDataStatus() : null;

                    // A null payload makes statusCheck null and equalsIgnoreCase false, so it
                    // counts as loaded; only a status equal to "data_in_progress", ignoring case,
                    // holds back onSmartInsightLoaded.
                    if (!"data_in_progress".equalsIgnoreCase(statusCheck)) {
                        fragment.onSmartInsightLoaded();
                    }
                }

                return Unit.INSTANCE;
            }

            case 1: {
                ResourceState result = (ResourceState) input;
                int updateType = TopicsFragment.SCREEN_ID;

                if (result instanceof SingleValueState) {
                    SingleValueState single = (SingleValueState) result;
                    // The payload is expected to be a Pair of (position as a Number, followed as a
                    // Boolean); a null pair leaves everything unchanged.
                    Pair pairData = (Pair) single.data;

                    if (pairData != null) {
                        Object position = pairData.getFirst();
                        Object isFollowed = pairData.getSecond();

                        // Only the upper bound is checked: with 5 topics, position 5 does nothing,
                        // while position 4 updates the last item.
                        if (fragment.topicItems.size() > ((Number) position).intValue()) {
                            int pos = ((Number) position).intValue();
                            TopicItem topic = (TopicItem) fragment.topicItems.get(pos);
                            // A null entry skips the model update, but its adapter row is still
                            // refreshed.
                            if (topic != null) {
                                topic.setFollowed((Boolean) isFollowed);
                            }

                            RecyclerView.Adapter adapter = fragment.topicsAdapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(pos);
                            }

                            if (!fragment.isOnboarding) {
                                fragment.getViewModel();
                                ArrayList<TopicItem> topics = fragment.topicItems;
                                // The entry is fetched again; it is passed to onFollowChanged even
                                // when null.
                                TopicItem item = topics != null ? (TopicItem) topics.get(pos) : null;
                                MyETViewModel.onFollowChanged(item, (Boolean) isFollowed);
                            }

                            boolean followed = (Boolean) isFollowed;
                            String action = followed ? "Follow" : "Unfollow";

                            if (fragment.isOnboarding) {
                                String actionString = action;
                                // During onboarding, with at least one selected topic, the action
                                // goes through StringUtils.formatCount with the selected count and
                                // "-", and the event becomes "Onboarding-" followed by that
                                // result.
                                if (fragment.getViewModel().selectedTopics.size() > 0) {
                                    int count = fragment.getViewModel().selectedTopics.size();
                                    actionString = StringUtils.formatCount(count, action, "-");
                                }

                                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                                String category = "MyET Clicks";
                                String event = "Onboarding-".concat(actionString);
                                ArrayList<TopicItem> topics = fragment.topicItems;
                                // getClass() serves as a null check, so a null topic list throws
                                // here before get is reached.
                                topics.getClass();
                                String topicName = ((TopicItem) topics.get(pos)).getKeyword();
                                Map<String, String> dimensions = GADimensions.INSTANCE.getMyETGaDimension(false);
                                AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;

                                tracker.getClass();
                                AnalyticsTracker2.track(category, event, topicName, dimensions, target);
                            } else {
                                // Outside onboarding, each follow change sets both static
                                // MyEtTopicStore flags to true before the event is tracked.
                                MyEtTopicStore.isLoaded = true;
                                MyEtTopicStore.isRefreshing = true;

                                // The event prefix falls back to "Topics" unless the section has a
                                // non-empty display name; with a name of "Markets" and a follow,
                                // the event is "Markets-Follow".
                                String sectionName = "Topics";
                                SectionItem section = fragment.sectionItem;
                                if (section != null) {
                                    String name = section.dn;
                                    if (name != null && name.length() != 0) {
                                        sectionName = fragment.sectionItem.dn;
                                    }
                                }

                                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                                String category = "MyET Clicks";
                                String event = sectionName + "-" + action;
                                ArrayList<TopicItem> topics = fragment.topicItems;
                                topics.getClass();
                                String topicName = ((TopicItem) topics.get(pos)).getKeyword();
                                Map<String, String> dimensions = GADimensions.INSTANCE.getMyETGaDimension(false);
                                AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;

                                tracker.getClass();
                                AnalyticsTracker2.track(category, event, topicName, dimensions, target);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            default: {
                // The input is the selected-topic count; outside onboarding this branch changes
                // nothing.
                Integer selectedCount = (Integer) input;
                int updateType = TopicsFragment.SCREEN_ID;
                int count = selectedCount;

                if (fragment.isOnboarding) {
                    fragment.getBinding().setTopicCount(String.valueOf(count));

                    // A count of 0 or 1 uses the singular label and 2 or more the plural one.
                    String message = count < 2 ? fragment.getString(R.string.topic_selected) 
                                              : fragment.getString(R.string.topics_selected);
                    fragment.getBinding().setTopicLabel(message);

                    // Default minimum number of topics needed to proceed; it is replaced by the
                    // configured onboarding topic count when that is present and parses as an
                    // integer.
                    int threshold = 5;
                    FeedConfigRepository repo = FeedConfigRepository.shared;
                    RootFeedItems rootItems = repo.getRootFeedItems();
                    if (rootItems != null) {
                        // A value that cannot be parsed, such as "abc", throws
                        // NumberFormatException, which is caught here, so the threshold stays at
                        // 5.
                        try {
                            if (rootItems.getMyET() == null) {
                                // no MyET config: keep the default threshold
                            } else if (!TextUtils.isEmpty(rootItems.getMyET().getOnboardingTopicCount())) {
                                String thresholdStr = rootItems.getMyET().getOnboardingTopicCount();
                                Integer parsed = Integer.parseInt(thresholdStr);
                                threshold = ((Number) parsed).intValue();
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // With the threshold at 5, a count of 4 dims the button to 0.55 alpha and
                    // disables it, while a count of 5 enables it at full alpha.
                    if (count >= threshold) {
                        fragment.getBinding().proceedButton.setAlpha(1.0f);
                        fragment.getBinding().proceedButton.setEnabled(true);
                    } else {
                        fragment.getBinding().proceedButton.setAlpha(0.55f);
                        fragment.getBinding().proceedButton.setEnabled(false);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
