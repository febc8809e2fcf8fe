/*
 * Runs the agent feedback screen: it shows the agent's details, then swaps in a follow-up fragment
 * chosen from the star rating the user gives. Feedback is sent to OffersApi at most once per
 * activity instance, guarded by feedbackSubmitted. It goes right away for ratings above 3, when a
 * comment is entered, or when the activity stops after a rating has been chosen. Each submission
 * also stores a local feedbackgiven chat record and sends an analytics event. When the activity
 * was opened for a chat, the {feedback} token is stripped from that chat's message once the
 * request finishes.
 */
package ai.welraro.android.sdk.feedback;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.data.api.OffersApi;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.local.BusinessRecords;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.messaging.SmartActionsHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AgentDetailsActivity extends SdkBaseActivity {

    String assistantName;
    Business business;
    FrameLayout fragmentContainer;
    Float agentRating;
    Chat chat;
    FragmentManager fragmentManager;
    int rating = 0;
    boolean feedbackSubmitted = false;
    private String feedbackSource;

    /**
     * Opens the activity with "Assistant_Profile" as the source and no chat, so the feedback
     * marker is never removed.
     */
    public static void openForExpert(Context context, String assistantName, int businessId) {
        Intent intent = new Intent(context, AgentDetailsActivity.class);
        intent.putExtra("expert", assistantName);
        intent.putExtra("intent_extra_key_business_id", businessId);
        intent.putExtra("intent_extra_source", "Assistant_Profile");
        context.startActivity(intent);
    }

    /**
     * The chat is passed as a JSON string. If serialising fails, the activity still opens without
     * the chat.
     */
    public static void openForChat(Context context, Chat chat, String source) {
        Intent intent = new Intent(context, AgentDetailsActivity.class);
        intent.putExtra("expert", chat.getAgentName());
        intent.putExtra("intent_extra_key_business_id", chat.getBusiness().getId());
        intent.putExtra("intent_extra_source", source);
        try {
            intent.putExtra("chat", chat.toJSONString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early before any layout or extras are read when the base activity says so.
        if (shouldReturnFromOnCreate()) {
            return;
        }
        setContentView(AppResources.LayoutRes.welraro_activity_agent_details);
        assistantName = getIntent().getStringExtra("expert");
        feedbackSource = getIntent().getStringExtra("intent_extra_source");
        // -1 is used when the business id extra is missing, and business.getName() below requires
        // a business to exist.
        business = DataHelper.getBusiness(getIntent().getIntExtra("intent_extra_key_business_id", -1));
        // Read with a default of 0 when the extra is absent.
        agentRating = getIntent().getFloatExtra("agentRating", 0.0f);
        // A chat JSON that fails to parse is logged, and chat stays null.
        String chatJSON = getIntent().getStringExtra("chat");
        if (chatJSON != null) {
            try {
                chat = new Chat(new JSONObject(chatJSON));
            } catch (JSONException | NullPointerException e) {
                AnalyticUtils.logException(e);
            }
        }
        fragmentContainer = (FrameLayout) findViewById(AppResources.IdRes.fragment);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(AppResources.IdRes.fragment, AgentDetailsFragment.newInstance(business.getName(), assistantName));
        transaction.commit();
    }

    void showRatingFragment(int rating) {
        this.rating = rating;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Ratings 4 and 5 send the feedback at once, with no comment. Rating 3 and lower wait for
        // a comment or for onStop.
        if (this.rating > 3) {
            //show rate us fragment
            if(!PrefUtils.hasRated(this)) {
                transaction.replace(AppResources.IdRes.fragment, new RateAppFragment());
            } else {
                transaction.replace(AppResources.IdRes.fragment, new ThankYouFragment());
            }
            submitFeedback(null);
        } else if (this.rating == 3) {
            //show rating fragment
            transaction.replace(AppResources.IdRes.fragment, new RatingFragment());
        } else {
            //show low rating fragment
            transaction.replace(AppResources.IdRes.fragment, new LowRatingFragment());
        }
        transaction.commit();
    }

    /**
     * The comment is sent with the rating chosen earlier, unless that rating was already sent.
     */
    void showFeedbackComment(String comment) {
        // The fragment is swapped before the request is sent, so the comment screen appears
        // whether or not sending happens.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(AppResources.IdRes.fragment, new FeedbackCommentFragment());
        transaction.commit();
        if (!feedbackSubmitted) {
            submitFeedback(comment);
        }
    }


    private void submitFeedback(String feedback) {
        // Rating 3 or higher counts as resolved, so 3 gives true and 2 gives false.
        boolean isQueryResolved = rating >= 3;
        JsonObject info = new JsonObject();
        info.addProperty("business_id", Integer.valueOf(business.getId()));
        info.addProperty("user_id", PrefUtils.getUserId(this));
        info.addProperty("query_resolved", Boolean.valueOf(isQueryResolved));
        info.addProperty("query_rating", Integer.valueOf(rating));
        info.addProperty("feedback", feedback);
        // The marker is removed on both success and failure, so a failed request does not leave
        // the chat still asking for feedback.
        ApiClient.create(OffersApi.class).sendFeedback(info).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (chat != null) {
                    removeFeedbackMarker();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                AnalyticUtils.logException(t);
                if (chat != null) {
                    removeFeedbackMarker();
                }
            }
        });
        // Stored as a local chat message of the form {feedbackgiven}{name}{rating}, with a
        // timestamp-based id.
        Chat feedbackGiven = new Chat("{feedbackgiven}{" + assistantName + "}{" + rating + "}", business, 0);
        feedbackGiven.id = "feedbackgiven_" + System.currentTimeMillis();
        feedbackGiven.store();
        // Set as soon as the request is queued, not when the server answers, which blocks later
        // submissions from onStop or showFeedbackComment.
        feedbackSubmitted = true;
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("Channel_Name", business.getName());
        properties.put("Rating", rating);
        properties.put("Feedback_Source", feedbackSource);
        properties.put("Assistant_Name", assistantName);
        AnalyticsManager.sendEvent("Feedback_Submitted", properties);
    }

    /**
     * Strips the {feedback} token and saves the message only when the first smart action parameter
     * of the message is the FEEDBACK key. A NullPointerException here is printed and ignored.
     */
    void removeFeedbackMarker() {
        try {
            if (SmartActionsHelper.getActionKey(chat.MESSAGE)!= null
                    && SmartActionsHelper.getFirstParam(chat.MESSAGE).equals(SmartActionsHelper.Actions.FEEDBACK.key)) {
                chat.MESSAGE = chat.MESSAGE.replace("{feedback}", "");
                BusinessRecords.updateMessage(chat.id, chat.MESSAGE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A rating that was chosen but never sent, for example 2 with no comment entered, is sent
        // without a comment when the screen stops.
        if (rating > 0 && !feedbackSubmitted) {
            submitFeedback(null);
        }
    }
}
