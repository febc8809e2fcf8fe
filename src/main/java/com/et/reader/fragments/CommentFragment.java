/*
 * Shows an article's comments and lets a signed-in user post one, dictate one, or go to sign-in.
 * onCreateView builds the screen once and may first fetch premium top comments from a configured
 * URL. It then calls fetchRootFeed, which stores the post URL and starts loadCommentList. That
 * method pages the comment feed into the shared items list behind a MultiTypeAdapter. The list
 * load, its retry hook and the toolbar title share items, pageNum, totalPages, isLoadingMore and
 * nextPageToken, while onClick handles the post, login, speech and retry buttons.
 */
package com.et.reader.fragments;

import com.et.reader.manager.RatingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import kotlinx.coroutines.CoroutineScopeKt;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.et.fonts.FontFactory;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.model.PostCommentResponseModel;
import com.et.reader.gdpr.ConsentConfig;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.CommentListModel;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RootFeedItems;
import com.et.reader.models.StoryCommentItems;
import com.et.reader.sso.library.models.User;
import com.et.reader.util.CustomTypefaceSpan;

import in.til.subscription.model.network.APICallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityBase;
import unnamed.ActivityResultCallback;
import unnamed.AnalyticsTracker2;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTarget;
import unnamed.ApiResponse;
import unnamed.AppContextProvider;
import unnamed.AppUtilities;
import unnamed.ArticleAnalytics;
import com.et.reader.activities.BaseActivity;
import unnamed.ClientServices;
import unnamed.CommentHeadingDelegate;
import unnamed.CommentListAdapter;
import unnamed.CompatHelpers;
import com.et.reader.gdpr.CompliancePolicyHelper;
import unnamed.CoroutineLauncher;
import unnamed.FailureListener;
import unnamed.FeedConfigRepository;
import com.et.reader.analytics.GaModel;
import unnamed.HttpCall;
import unnamed.HttpClientHolder;
import unnamed.ListEntry;
import unnamed.MultiItemRecyclerView;
import unnamed.MultiTypeAdapter;
import unnamed.PoolHolder;
import unnamed.AppPreferences;
import unnamed.ResourceState;
import unnamed.RootFeedListener;
import com.et.reader.analytics.ClickStreamCustomDimension;
import unnamed.SingleValueState;
import unnamed.SsoSessionManager;
import unnamed.StringConcatUtils;
import com.et.reader.util.Utility;
import unnamed.SuspendCaseLambda;
import unnamed.ResultCallback7;
import unnamed.TopCommentsAdapter;

public class CommentFragment extends NewsBaseFragment implements View.OnClickListener {

    /**
     * Unused by the methods shown; the speech flow uses request code 1 and the login flow uses
     * 9001.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Kept across view recreations so a fragment coming back from the back stack reuses its
     * inflated layout instead of inflating and re-tracking the screen again.
     */
    public View rootView;
    public MultiTypeAdapter recyclerAdapter;
    /**
     * Raw list of ListEntry rows handed to recyclerAdapter. The first page rebuilds it with a
     * heading row, an optional top-comments row and a comment-list row; later pages append more
     * comment-list rows.
     */
    public ArrayList items;
    public EditText commentEditText;
    public Button postButton, postLoginButton;
    public LinearLayout commentListContainer, noInternetLayout;
    public TextView noInternetText;
    public Button tryAgainButton;
    /**
     * nextPageToken holds the pagination "tr" string from the last list response and is parsed as
     * the comment count for the toolbar title. commentPostUrl stays null until the root feed
     * answers, and posting is refused while it is empty.
     */
    public String articleId = "", commentPostUrl, nextPageToken = "";
    public NewsItem newsItem = null;
    public ProgressBar progressBar;
    public int totalPages = 0;// Total number of pages
    public int pageNum = 1;//Current page number
    /**
     * Wrapper around the recycler view that supplies paging callbacks, the refresh state and the
     * rootView added into commentListContainer.
     */
    public MultiItemRecyclerView pullToRefresh;
    /**
     * When true, a response is treated as a later page: the last row is dropped and the new page
     * is appended instead of the list being rebuilt.
     */
    public boolean isLoadingMore = false;
    /**
     * Premium top comments from the optional brandwire request; must be set before the first page
     * is built for the top-comments row to appear.
     */
    public StoryCommentItems storyComments;
    public LoginFlowGa4Model loginGa4Model;
    public CommentListAdapter commentAdapter;
    /**
     * At most one recognizer is kept; the speech button destroys any previous one before creating
     * the next, and onDestroy releases the last.
     */
    private SpeechRecognizer speechRecognizer;

    public CommentFragment() {
        // Required empty public constructor
    }

    /**
     * New comments screen for the article, which onCreate reads back from the arguments under
     * "ni". The context is not used.
     */
    public static CommentFragment getFragment(Context context, NewsItem newsItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ni", newsItem);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Title comes from the last known comment count when one has arrived, else the plain
     * "Comments" title; the toolbar is then forced visible.
     */
    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        if (!TextUtils.isEmpty(nextPageToken)) {
            updateCommentCountTitle(nextPageToken);
        } else {
            ((BaseActivity) hostContext).setToolbarTitle("Comments", false);
        }
        BaseActivity baseActivity = (BaseActivity) hostContext;
        baseActivity.setToolbarVisibility(true);
    }

    /**
     * Request code 1 is the dictation activity started from the speech button. Its first
     * recognition result replaces the comment text, and the cursor moves to the end of it.
     */
    @Override
    public final void onActivityResult(int request_code, int result_code, Intent intent) {
        super.onActivityResult(request_code, result_code, intent);
        switch (request_code) {
            case 1:
                if (result_code == Activity.RESULT_OK && intent != null) {
                    ArrayList<String> text = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    commentEditText.setText(text.get(0));
                    commentEditText.setSelection(text.get(0).length());
                }
                break;
        }
    }

    /**
     * Requires arguments built by getFragment; without the "ni" entry, newsItem is null and
     * reading its id fails. articleId is set here so loadCommentList and the post request can use
     * it before any view exists.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        newsItem = (NewsItem) getArguments().getSerializable("ni");
        articleId = newsItem.getId();
    }

    @Override
    public final void onClick(View v) {

        if (v.getId() == R.id.comment_post) {
            // Posting only proceeds for a signed-in user; the button is normally hidden for
            // signed-out users by onResume.
            if (SsoSessionManager.getInstance().getUser() == null) return;

            RatingManager analyticsManager = RatingManager.getInstance();
            Context context = hostContext;
            // The rating counter is bumped before the comment text or post URL are checked, so
            // empty or refused attempts still count.
            analyticsManager.incrementRatingCount(context, RatingManager.RATING_COUNT.COMMENT_RATING_COUNT);

            final User user = SsoSessionManager.getInstance().getUser();
            // Missing user fields are sent as the literal text "null" rather than an empty value.
            String ssoid = !TextUtils.isEmpty(user.getSsoid()) ? user.getSsoid() : "null";
            String name = !TextUtils.isEmpty(user.getFirstName()) ? user.getFirstName() : "null";
            String email = !TextUtils.isEmpty(user.getEmailId()) ? user.getEmailId() : "null";
            String address = !TextUtils.isEmpty(user.getAddress()) ? user.getAddress() : "null";
            final String msid = articleId;
            final String commentText = commentEditText.getText().toString().trim();
            if (TextUtils.isEmpty(commentText)) {
                ((BaseActivity) hostContext).showMessage("Please enter comment for posting");
                return;
            }
            if (TextUtils.isEmpty(commentPostUrl)) {
                ((BaseActivity) hostContext).showMessage("Unable to post comment. Please try after some time.");
                return;
            }
            // The redirection parameter is joined with "&" when the URL already has a query and
            // "?" otherwise. For example, ".../post" becomes ".../post?redirectionurl=" and
            // ".../post?x=1" becomes ".../post?x=1&redirectionurl=", followed by the encoded web
            // URL of the article.
            String commentUrl = commentPostUrl;
            if (commentUrl.contains("?")) {
                commentUrl += "&redirectionurl=";
            } else {
                commentUrl += "?redirectionurl=";
            }
            // Every user-supplied value is URL-encoded as UTF-8 before being passed to the API.
            // Any exception thrown while building or enqueueing the call falls into the catch
            // below and shows the generic failure message.
            try {
                retrofit2.Call<PostCommentResponseModel> call = HttpClientHolder.getApiService().postComment(
                        commentUrl + URLEncoder.encode(String.valueOf(newsItem.getWu()), "UTF-8"),
                        "1",
                        "0",
                        "0",
                        URLEncoder.encode(ssoid, "UTF-8"),
                        URLEncoder.encode(msid, "UTF-8"),
                        URLEncoder.encode(name, "UTF-8"),
                        URLEncoder.encode(email, "UTF-8"),
                        URLEncoder.encode(address, "UTF-8"),
                        URLEncoder.encode(commentText, "UTF-8"),
                        URLEncoder.encode(newsItem.getCommentChannelName(), "UTF-8"),
                        URLEncoder.encode(newsItem.getCommentChannelName(), "UTF-8")
                );
                call.enqueue(new APICallback<PostCommentResponseModel>() {
                    @Override
                    public void onSuccess(retrofit2.Call call, retrofit2.Response response) {
                        if (response != null && response.body() != null) {
                            PostCommentResponseModel postObj = (PostCommentResponseModel) response.body();
                            // An empty status, or one that matches neither accepted spelling
                            // ignoring case, counts as failure. The message is skipped when the
                            // hosting activity is already finishing.
                            if (TextUtils.isEmpty(postObj.getStatus()) || !postObj.getStatus().equalsIgnoreCase("success") && !postObj.getStatus().equalsIgnoreCase("sucess")) {
                                if (!((BaseActivity) CommentFragment.this.hostContext).isFinishing()) {
                                    ((BaseActivity) CommentFragment.this.hostContext).showMessage("Unable to post comment. Please try after some time.");
                                }
                            } else {
                                SharedPreferences prefs = AppPreferences.prefs;
                                // Subscribers get a short thanks. Others are told their post will
                                // appear later and that they will be notified by email.
                                if (AppUtilities.isSsoSubscriber()) {
                                    ((BaseActivity) CommentFragment.this.hostContext).showMessage("Thank you for commenting.");
                                } else {
                                    ((BaseActivity) CommentFragment.this.hostContext).showMessage("Thank you for commenting. You will be intimated by email when your post appears in the comment's list.");
                                }

                                // The box is cleared and given a shorter hint, replacing the
                                // styled consent hint set in onCreateView.
                                commentEditText.setText("");
                                commentEditText.setHint("Add Your Review here");

                                final Context context2 = getContext();
                                final NewsItem newsItem = CommentFragment.this.newsItem;
                                // The article's GA dimensions feed both the plain parameter map
                                // and the merged click-stream map, so all three targets of the
                                // GaModel carry the same article context.
                                Map<String, String> gaCustomDimention = GADimensions.getArticleGADimension(newsItem, context2);
                                HashMap<String, String> params = AnalyticsParams.buildContentParams("");
                                params.putAll(gaCustomDimention);

                                HashMap<String, String> clickStreamUrl = newsItem.getAnalyticsCDP();
                                HashMap<String, String> cdpParams = AnalyticsParams.mergeWithDefaults(clickStreamUrl, (HashMap<String, String>) gaCustomDimention);

                                GaModel gaModel = new GaModel("UB - Comment Clicks", "comment_posted",
                                        commentText, gaCustomDimention, params, cdpParams, null, null);
                                // Records the comment share tag with the parent and personalised
                                // sections from navigationControl before the event is dispatched.
                                ArticleAnalytics.setShareTag(context2, "cmt:newsreader/", navigationControl.getParentSection(),
                                        navigationControl.getPersonlisedParentSection());
                                AnalyticsTracker2.getInstance();
                                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                            }
                        } else {
                            ((BaseActivity) CommentFragment.this.hostContext).showMessage("Unable to post comment. Please try after some time.");
                        }
                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable t) {
                        ((BaseActivity) CommentFragment.this.hostContext).showMessage("Unable to post comment. Please try after some time.");
                    }
                });
            } catch (Exception e) {
                ((BaseActivity) hostContext).showMessage("Unable to post comment. Please try after some time.");
            }
        } else if (v.getId() == R.id.comment_post_login) {
            // When the host is a BaseActivity, the login screen is started for result with code
            // 9001 and gets the source label and GA4 model. Any other host gets a plain start with
            // no extras.
            Intent intent = new Intent(hostContext, LoginActivity.class);

            if (hostContext instanceof BaseActivity) {
                new Object() {
                };
                AnalyticsTracker2.getInstance();
                // Sign-in tap is tracked with the comment screen as its label before the login
                // screen opens.
                AnalyticsTracker2.track("App Login", "Sign in", "Comment_Screen", null, AnalyticsTarget.GA_SELDELIX);
                // Add login source in Intent
                intent.putExtra("LABEL_LOGIN_POSITION", "Comment_Screen");
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGa4Model);
                ((BaseActivity) hostContext).startActivityForResult(intent, 9001);
            } else {
                hostContext.startActivity(intent);
            }
        } else if (v.getId() == R.id.ib_speak) {
            // Free-form dictation in the device's default locale, with partial results turned off.
            Intent speakIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speakIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            speakIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            speakIntent.putExtra("android.speech.extra.DICTATION_MODE", true);
            speakIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false);

            // Destroying the previous recognizer first keeps at most one live instance per
            // fragment.
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            SpeechRecognizer mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(hostContext);
            speechRecognizer = mSpeechRecognizer;
            mSpeechRecognizer.setRecognitionListener(new RecognitionListener() {

                @Override
                public void onEvent(int arg0, Bundle arg1) {

                }

                // Each match overwrites the text in turn, so the last entry in the result list is
                // what stays in the box.
                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> matches = results
                            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (matches != null) {
                        for (String match : matches) {
                            commentEditText.setText(match);
                        }
                    }
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onReadyForSpeech(Bundle params) {

                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                    Objects.toString(partialResults);
                }

                @Override
                public void onError(int error) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }
            });
            // Listening starts in the background recognizer, and the system dictation activity is
            // also launched. Its result arrives in onActivityResult with code 1, and a device
            // without one shows "Not Supported".
            mSpeechRecognizer.startListening(speakIntent);
            try {
                startActivityForResult(speakIntent, 1);
            } catch (ActivityNotFoundException anf) {
                Toast.makeText(hostContext, "Not Supported",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.button_try_again) {
            // Retry reloads the root feed with the spinner shown.
            fetchRootFeed(true);
        }
    }

    /**
     * Clearing the menu hides any items the host added; setHasOptionsMenu in onCreateView is what
     * makes this callback run.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Everything in this branch runs only on the first creation, including the screen-view
        // tracking. A view restored from the back stack is neither re-tracked nor reloaded.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_comment, container, false);
            // ga event and screen view
            final NewsItem newsItem = this.newsItem;
            String siteSection = "comment";
            FirebaseAnalyticsManager.getInstance();
            String pageDepth = FirebaseAnalyticsManager.getInstance().getSectionName(newsItem);
            HashMap<String, String> standardParams = AnalyticsParams.buildContentParams(siteSection);
            String screenViewName = "commentspage";
            // Click-stream properties for "commentspage" are built from navigationControl and
            // stored as common properties before the screen view is sent.
            HashMap<String, String> calculatedParam = Utility.buildAnalyticsParamsWithFlag(screenViewName, "commentspage",
                    "", true, navigationControl.getClickStreamProperties());
            ClickStreamCustomDimension.setCommonProperties(calculatedParam);

            String template = "comment";
            FirebaseAnalyticsManager.getInstance();
            HashMap<String, String> eventParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(template, pageDepth);
            AnalyticsScreenViewModel event = new AnalyticsScreenViewModel(screenViewName, null, standardParams, calculatedParam, eventParams);
            trackScreenView(event, AnalyticsTarget.GA_SELDELIX);
            commentListContainer = rootView.findViewById(R.id.comment_list_container);
            progressBar = rootView.findViewById(R.id.comment_progress_bar);

            noInternetLayout = rootView.findViewById(R.id.ll_no_internet);
            noInternetLayout.setVisibility(View.GONE);
            noInternetText = rootView.findViewById(R.id.tv_no_internet);
            tryAgainButton = rootView.findViewById(R.id.button_try_again);
            tryAgainButton.setOnClickListener(this);

            commentEditText = (EditText) rootView.findViewById(R.id.comment_edit_text);
            ImageButton speakButton = (ImageButton) rootView.findViewById(R.id.ib_speak);
            Drawable icon = hostContext.getDrawable(android.R.drawable.ic_btn_speak_now);
            if (icon != null) {
                icon.setColorFilter(hostContext.getColor(R.color.color_article_text), PorterDuff.Mode.SRC_ATOP);
            }
            // Speech input is offered only to a user signed in when the view is first built; this
            // is not rechecked in onResume.
            speakButton.setVisibility(SsoSessionManager.getInstance().getUser() == null ? View.GONE : View.VISIBLE);
            speakButton.setOnClickListener(this);

            CharSequence commentHint = "Add Your Comment.";
            CompliancePolicyHelper.getInstance();
            // With a CCPA or GDPR policy active, the hint gains a second line holding the consent
            // config's comment text, or a default privacy notice when that text is missing.
            if (CompliancePolicyHelper.getInstance().ccpaOrGDPR()) {
                CompliancePolicyHelper.getInstance();
                SharedPreferences prefs = AppPreferences.prefs;
                ETApplication application = ETApplication.instance;
                ConsentConfig configObj = (ConsentConfig) AppUtilities.getUserObjectFromPrefs(AppContextProvider.getInstance().getApplicationContext(), ConsentConfig.class, "compliance_policy_url_response");
                String commentTxt = configObj != null ? configObj.getComment_text() : null;

                String msg = !TextUtils.isEmpty(commentTxt) ? commentTxt : "Please do not include personal or sensitive data.";
                String wordToSpan = CompatHelpers.concatTwo("Add Your Comment.\n", msg);

                // The first line keeps the larger title style, the notice after the line break is smaller
                SpannableString spannable = new SpannableString(wordToSpan);
                // The offsets assume the text starts with the 17-character "Add Your Comment." and
                // a line break at index 17. Characters 0 to 17 get 11sp Montserrat Medium, and 18
                // to the end get 8sp.
                spannable.setSpan(new AbsoluteSizeSpan(11, true), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                final Context context1 = hostContext;
                Typeface type = FontFactory.getFont(context1, "fonts/Montserrat-Medium.ttf");
                spannable.setSpan(new CustomTypefaceSpan(type), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(8, true), 18, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentHint = spannable;
            }
            commentEditText.setHint(commentHint);
            postButton = (Button) rootView.findViewById(R.id.comment_post);
            postLoginButton = (Button) rootView.findViewById(R.id.comment_post_login);
            postButton.setOnClickListener(this);
            postLoginButton.setOnClickListener(this);
            pullToRefresh = new MultiItemRecyclerView(hostContext);
            // Load-more hook for the recycler wrapper, tagged 12.
            pullToRefresh.setLoadMoreListener(new ActivityResultCallback(this, 12));

            FeedConfigRepository feedConfigRepo = FeedConfigRepository.shared;
            boolean isBrandWireEnable = false;
            String commentUrl = "";
            CheckFeedItems checkFeedItem = feedConfigRepo.getCheckFeedItems();
            if (checkFeedItem != null && checkFeedItem.getBrandwireCheckFeedItems() != null) {
                // Brandwire is enabled only when callbw is "1" or "true", ignoring case.
                if ("1".equalsIgnoreCase(checkFeedItem.getBrandwireCheckFeedItems().getCallbw()) || "true".equalsIgnoreCase(checkFeedItem.getBrandwireCheckFeedItems().getCallbw())) {
                    isBrandWireEnable = true;
                }
            }
            checkFeedItem = feedConfigRepo.getCheckFeedItems();
            if (checkFeedItem != null && checkFeedItem.getBrandwireCheckFeedItems() != null) {
                commentUrl = checkFeedItem.getBrandwireCheckFeedItems().getCallbwurl();
            }
            // The premium comment URL is the configured callbwurl with the article id appended.
            // For example, a base ending in "msid=" plus id "123" ends in "msid=123".
            if (isBrandWireEnable && !TextUtils.isEmpty(commentUrl)) {
                commentUrl = StringConcatUtils.newBuilderWith(commentUrl).append(newsItem.getId()).toString();

                ResultCallback7 callback = new ResultCallback7() {
                    @Override
                    public void onResult(ResourceState state) {
                        if (state instanceof SingleValueState) {
                            storyComments = (StoryCommentItems) ((SingleValueState) state).data;
                        }
                        fetchRootFeed(true);
                    }
                };
                ClientServices clientService = PoolHolder.POOL;
                CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new SuspendCaseLambda(commentUrl, callback, null, 20), 3);
            } else {
                fetchRootFeed(true);
            }
        } else {
            // for not creating rootview again in case backstack toh keep the view and update it
            if (rootView.getParent() != null)
                ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        if (getActivity() != null) {
            // Pan mode keeps the comment box visible above the keyboard; onDestroy resets the
            // window mode when the fragment goes away.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Rechecked on each resume so a user returning from the login screen sees the post button and
     * text box, and a signed-out user sees only the login button.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (SsoSessionManager.getInstance().getUser() != null) {
            postButton.setVisibility(View.VISIBLE);
            commentEditText.setVisibility(View.VISIBLE);
            postLoginButton.setVisibility(View.GONE);
        } else {
            postLoginButton.setVisibility(View.VISIBLE);
            postButton.setVisibility(View.GONE);
            commentEditText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((ActivityBase) getActivity()).getSupportActionBar().show();
    }

    /**
     * The action bar is hidden again, and the host's app bar is expanded without animation so the
     * next screen starts fully expanded.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ((ActivityBase) getActivity()).getSupportActionBar().hide();
        if (((BaseActivity) hostContext).appBarLayout != null)
            ((BaseActivity) hostContext).appBarLayout.setExpanded(true, false);
    }

    /**
     * Requests page pageNum of the article's comments from the comment service: 10 per page,
     * oldest first, keyed by article id and the news item's comment channel name. Nothing happens
     * when articleId is empty.
     */
    public final void loadCommentList() {
        if (TextUtils.isEmpty(articleId)) return;

        commentListContainer.setVisibility(View.VISIBLE);

        String commentUrl = "https://comments.example/mytimes/mobile/comment/feed?msid={msid}&appkey={appkey}&sortcriteria=CREATIONDATE&order=asc&size=10&pagenum={pageNum}"
                .replace("{msid}", articleId).replace("{pageNum}", Integer.toString(pageNum)).replace("{appkey}", newsItem.getCommentChannelName());

        retrofit2.Call<CommentListModel> call = HttpClientHolder.getApiService().getComments(
                commentUrl
        );
        call.enqueue(new APICallback<CommentListModel>() {
            @Override
            public void onSuccess(retrofit2.Call call, retrofit2.Response response) {
                progressBar.setVisibility(View.GONE);
                if (response != null && response.body() != null) {
                    CommentListModel commentListModel = (CommentListModel) response.body();

                    if (commentListModel.getPg() != null) {
                        CommentListModel.Pagination pg = commentListModel.getPg();
                        // The "tr" value is both stored for updateToolbarState and shown
                        // immediately; updateCommentCountTitle parses it as an int, so a
                        // non-numeric value throws.
                        nextPageToken = pg.getTr();
                        updateCommentCountTitle(pg.getTr());
                    }

                    boolean isFirstPage = true;

                    if (commentListModel.getPg() != null) {
                        CommentListModel.Pagination pagination = commentListModel.getPg();
                        // totalPages is parsed from "tp" with Integer.parseInt, so a non-numeric
                        // value throws NumberFormatException.
                        if (pagination != null && pagination.getTp() != null) {
                            String tp = pagination.getTp();
                            totalPages = Integer.parseInt(tp);
                        }
                    }

                    // For a later page the wrapper is told to advance and the last row is dropped
                    // before the new page's rows are appended.
                    if (isLoadingMore) {
                        isFirstPage = false;
                        pullToRefresh.advancePage();

                        if (items != null)
                            items.remove(items.size() - 1);
                    }
                    pullToRefresh.stopRefreshing();

                    // The first page rebuilds the list from scratch: the heading row, then top
                    // comments if the first story item has any, then the comment list. A response
                    // with no comments leaves only the heading and top comments.
                    if (isFirstPage) {
                        items = new ArrayList();
                        CommentHeadingDelegate headra = new CommentHeadingDelegate(hostContext, 0);
                        headra.layoutResId = R.layout.view_item_comment_heading;
                        ListEntry entry = new ListEntry(newsItem, headra);
                        entry.refCount = 1;
                        items.add(entry);

                        if (storyComments != null && storyComments.getData() != null && storyComments.getData().size() > 0
                                && storyComments.getData().get(0).getTopComment() != null && storyComments.getData().get(0).getTopComment().size() > 0) {
                            TopCommentsAdapter topComment = new TopCommentsAdapter(hostContext, 0);
                            topComment.viewType = R.layout.view_item_premium_comment;
                            ListEntry _topCommnt = new ListEntry(storyComments, topComment);
                            _topCommnt.refCount = 1;
                            items.add(_topCommnt);
                        }

                        if (commentListModel.getCommentList() != null && commentListModel.getCommentList().size() > 0) {
                            ArrayList<CommentListModel.CommentListItem> list = commentListModel.getCommentList();
                            // One CommentListAdapter is reused for every page's row, so all
                            // comment rows share the same delegate.
                            if (commentAdapter == null)
                                commentAdapter = new CommentListAdapter(hostContext);
                            ListEntry commentList = new ListEntry(list, commentAdapter);
                            commentList.refCount = 1;
                            items.add(commentList);
                        }
                    } else {
                        if (items != null && commentListModel.getCommentList() != null && commentListModel.getCommentList().size() > 0) {
                            ArrayList<CommentListModel.CommentListItem> list = commentListModel.getCommentList();
                            if (commentAdapter == null)
                                commentAdapter = new CommentListAdapter(hostContext);
                            ListEntry commentList = new ListEntry(list, commentAdapter);
                            commentList.refCount = 1;
                            items.add(commentList);
                        }
                    }
                    // The adapter and retry hook are created once, on the first successful
                    // response. Later responses only swap in the new items and refresh.
                    if (recyclerAdapter == null) {
                        recyclerAdapter = new MultiTypeAdapter();
                        pullToRefresh.itemListener = new FailureListener() {
                            @Override
                            public void onRetry() {
                                pullToRefresh.resetPaging();
                                isLoadingMore = false;
                                totalPages = 0;
                                pageNum = 1;
                                fetchRootFeed(false);
                            }
                        };
                        recyclerAdapter.setItems(items);
                        pullToRefresh.setupAdapter(recyclerAdapter, true);
                        // The recycler's root view replaces whatever is in the container, and the
                        // spinner is hidden once the list is attached.
                        if (commentListContainer != null) {
                            commentListContainer.removeAllViews();
                            commentListContainer.addView(pullToRefresh.rootView);
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerAdapter.setItems(items);
                        recyclerAdapter.refreshAll();
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable t) {
                // On failure the list is hidden behind the error layout with a Try Again button.
                // The message reads no connection when the device is offline and a generic error
                // otherwise.
                progressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
                commentListContainer.setVisibility(View.GONE);

                SharedPreferences prefs = AppPreferences.prefs;
                if (!AppUtilities.isNetworkConnected(hostContext)) {
                    tryAgainButton.setVisibility(View.VISIBLE);
                    noInternetText.setText(R.string.no_internet_connection);
                    noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
                } else {
                    tryAgainButton.setVisibility(View.VISIBLE);
                    noInternetText.setText("Oops, something went wrong. Please try after sometime.");
                    noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
                }
                // During a load-more the last row is removed and the adapter refreshed, so the
                // list keeps only the pages already loaded.
                if (isLoadingMore) {

                    items.remove(items.size() - 1);
                    recyclerAdapter.setItems(items);
                    recyclerAdapter.refreshAll();
                }

            }
        });
    }

    /**
     * Fetches the app's root feed config before loading comments. With the flag false the spinner
     * is left as it is, which is how the retry hook reloads quietly.
     */
    public final void fetchRootFeed(boolean showProgressIfCacheMiss) {
        if (showProgressIfCacheMiss) {
            progressBar.setVisibility(View.VISIBLE);
        }
        commentListContainer.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        FeedConfigRepository feedConfigRepo = FeedConfigRepository.shared;
        feedConfigRepo.fetchRootFeedItems(new RootFeedListener() {

            @Override
            public void onRootFeedFetched(RootFeedItems rootFeedItems) {
                // The list URL only decides whether comments are loaded; loadCommentList builds
                // its own request URL. The post URL is stored so onClick can post later.
                String url = rootFeedItems.getCommentListUrl();
                commentPostUrl = rootFeedItems.getCommentPostUrl();

                if (!TextUtils.isEmpty(url)) {
                    loadCommentList();
                }
            }

            @Override
            public void onRootFeedError(int errorCode) {
                // On a root feed error only the spinner is hidden; the list container stays
                // visible and no error layout is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Updates the title only while this screen is the host's current fragment, so a late response
     * cannot retitle another screen. For example, "0" gives "Add Comments", "1" gives "1 Comment"
     * and "5" gives "5 Comments".
     */
    public final void updateCommentCountTitle(String count) {
        if (hostContext instanceof BaseActivity) {
            BaseFragment current = ((BaseActivity) hostContext).getCurrentFragment();
            current = current == null ? null : current;
            if (current instanceof CommentFragment) {
                int _comment = Integer.parseInt(count);
                if (_comment == 0) {
                    ((BaseActivity) hostContext).setToolbarTitle("Add Comments", false);
                } else if (_comment == 1) {
                    ((BaseActivity) hostContext).setToolbarTitle(_comment + " Comment", false);
                } else {
                    ((BaseActivity) hostContext).setToolbarTitle(_comment + " Comments", false);
                }
            }
        }
    }

    public class Args {
    }
}
