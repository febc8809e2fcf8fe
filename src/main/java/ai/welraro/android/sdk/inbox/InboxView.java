/*
 * A custom FrameLayout that shows the inbox: an optional banner row plus the list of chat
 * channels, loaded by InboxDataLoader into an InboxAdapter. Once inflated, it marks chats that
 * have been unread for over an hour as read and fetches the total offer count if none is cached.
 * The host must call onResume and onPause. onResume connects MQTT, shows a blocking queuing dialog
 * or the wallet setup, loads or refreshes the list, and registers for chat and banner updates;
 * onPause undoes those registrations. Chat events and deletions reload the data into the existing
 * adapter, and clicks go to an optional external listener before the default handling.
 */
package ai.welraro.android.sdk.inbox;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.R;
import ai.welraro.android.sdk.Router;
import ai.welraro.android.sdk.banner.BannerLocalStore;
import ai.welraro.android.sdk.banner.BannerRepository;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.data.api.OffersApi;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.api.model.banner.BannerItem;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.data.model.User;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.DatabaseTask;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.messaging.ChatListener;
import ai.welraro.android.sdk.messaging.ChatService;
import ai.welraro.android.sdk.mqtt.MqttConnectionManager;
import ai.welraro.android.sdk.sync.AsyncExecutor;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Keep;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public final class InboxView extends FrameLayout implements InboxAdapter.InboxEventListener, ChatListener {

    /**
     * This name is used both as the analytics event for taps and as the value passed to
     * setInboxInitialized.
     */
    private static final String EVENT_HOME_SCREEN_ACTIVITY = "Home_Screen_Activity";

    /**
     * This is created only outside edit mode, so it stays null in the layout preview.
     */
    ai.welraro.android.sdk.banner.BannerClickHandler bannerItemClickListener;
    /**
     * The dialog and its two views are set by showQueuingDialog and are null until then.
     */
    AlertDialog dialog_queuing;
    Button btn_queuingTryAgain;
    ProgressBar pb_queuingRetry;
    RecyclerView rv_bannerAndChannelsList;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts from the showBanner XML attribute (default false) and can change later through
     * setBannerVisibility.
     */
    boolean shouldShowBanner;
    private BannerSyncReceiver bannerSyncReceiver;

    /**
     * Rereads the banners from the local store on every broadcast. It does nothing when the list
     * has no adapter yet or banners are hidden.
     */
    private class BannerSyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BannerRepository bannerRepository = new BannerRepository(new BannerLocalStore(getContext()));
            List<BannerItem> bannerItems = bannerRepository.getBanners();
            InboxAdapter inboxAdapter = (InboxAdapter) rv_bannerAndChannelsList.getAdapter();
            if (inboxAdapter == null || !shouldShowBanner) {
                return;
            }
            inboxAdapter.updateBanners(bannerItems);
        }
    }

    /*Receiver for queuing broadcasts*/
    private final BroadcastReceiver queuingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean shouldShowQueuing = intent.getBooleanExtra("intent_extra_key_queuing",
                    true);

            if (dialog_queuing == null) {
                return;
            }

            if (shouldShowQueuing) {
                // Both views come from showQueuingDialog; without them, showQueuingRetryButtonUI
                // would throw.
                if (btn_queuingTryAgain == null || pb_queuingRetry == null) {
                    return;
                }
                showQueuingRetryButtonUI(true);
            } else {
                dialog_queuing.dismiss();
                unregisterQueuingBroadcast();
            }
        }
    };

    /**
     * No inflater calls onFinishInflate for a view built in code, so it is called here after the
     * chained constructors finish.
     */
    public InboxView(Context context) {
        this(context, null);
        // Built in code, no inflater calls onFinishInflate, which sets up the list.
        onFinishInflate();
    }

    public InboxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In edit mode, attributes and receivers are skipped, so bannerSyncReceiver and
     * bannerItemClickListener stay null in the preview.
     */
    public InboxView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) {
            shouldShowBanner = false;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InboxView);
            shouldShowBanner = typedArray.getBoolean(R.styleable.InboxView_showBanner, false);
            // The TypedArray must be recycled once the value is read.
            typedArray.recycle();
            bannerSyncReceiver = new BannerSyncReceiver();
            bannerItemClickListener = new ai.welraro.android.sdk.banner.BannerClickHandler(context.getString(R.string.welraro_analytics_screen_name_inbox));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        // With attachToRoot set to true, the layout is added to this view and the returned view is
        // this one, so the findViewById below searches the new children.
        View inflatedInboxView = LayoutInflater.from(getContext()).inflate(R.layout.inbox_view, this, true);

        rv_bannerAndChannelsList = inflatedInboxView.findViewById(R.id.messageHistoryListView);
        rv_bannerAndChannelsList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Marks unread chats older than an hour as read
        AsyncExecutor.execute(new DatabaseTask() {
            @Override
            public Object perform(SQLiteDatabase db) {
                return markOldChatsRead(db);
            }

            public Chat markOldChatsRead(SQLiteDatabase db) {
                ContentValues values = new ContentValues();
                values.put("read", 1);

                // The timestamp is stored in milliseconds, so it is divided by 1000 before it is
                // read as unix epoch seconds. For example, an unread chat from 90 minutes ago
                // matches and is set to read, while one from 30 minutes ago does not.
                StringBuilder whereClause = new StringBuilder();
                whereClause.append("read");
                whereClause.append(" = 0 and ");
                whereClause.append("datetime(");
                whereClause.append("timestamp");
                whereClause.append("/1000, 'unixepoch'");
                whereClause.append(" ) ");
                whereClause.append("<= datetime('now', '-1 hours')");

                // The where arguments are null because the clause has no placeholders.
                db.update("CHAT_TABLE", values, whereClause.toString(), null);
                return null;
            }
        }, null);

        WelraroSingleton.INSTANCE.setInboxInitialized(EVENT_HOME_SCREEN_ACTIVITY);
        getTotalOffersCount();
    }

    /**
     * A cached count of -1 means no total is known, so a request is sent; any other value returns
     * without a network call.
     */
    private void getTotalOffersCount() {
        WelraroCache hc = WelraroCache.INSTANCE;
        int count = hc.getTotalOfferCount(getContext());

        if (count == -1) {
            User user = hc.getUser();
            // If there is no user or no city code, an empty string is sent.
            String cityAirportCode = "";

            if (user != null && Validate.notNullNonEmpty(user.getCityAirportCode())) {
                cityAirportCode = user.getCityAirportCode();
            }

            ApiClient.create(OffersApi.class)
                    .getOffers(0, 1, cityAirportCode)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (Validate.isResponseSuccessful(response)) {
                                JsonObject offersResponse = response.body();

                                // Only meta.total_count is read. The value goes to both the
                                // in-memory cache and the preferences, so later calls find it and
                                // skip the request.
                                int totalOffers = offersResponse.getAsJsonObject("meta").get("total_count").getAsInt();
                                WelraroCache.INSTANCE.setTotalOfferCount(totalOffers);
                                PrefUtils.setTotalOffersCount(getContext(), totalOffers);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            AnalyticUtils.logException(t);
                        }
                    });
        }
    }

    //Method for showing queuing dialog
    private void showQueuingDialog() {
        View queuingAlertView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_queuing_on, null);

        TextView emojiCrownView = queuingAlertView.findViewById(R.id.emoji_crown);
        btn_queuingTryAgain = queuingAlertView.findViewById(R.id.button_retry);
        pb_queuingRetry = queuingAlertView.findViewById(R.id.progressbar);

        dialog_queuing = new AlertDialog.Builder(getContext())
                .setView(queuingAlertView)
                .create();

        dialog_queuing.setCanceledOnTouchOutside(false);
        dialog_queuing.setCancelable(false);

        // Swaps the button for the progress bar before the retry call, so a second tap is not
        // possible while it runs.
        btn_queuingTryAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showQueuingRetryButtonUI(false);
                WelraroSingleton.INSTANCE.performUser2(false);
            }
        });

        emojiCrownView.setText("👑");

        dialog_queuing.show();
    }

    /**
     * true shows the button and hides the progress bar; false does the reverse. INVISIBLE keeps
     * each view's space in the layout. This needs showQueuingDialog to have set both views first.
     */
    void showQueuingRetryButtonUI(boolean showRetryButton) {
        int buttonVisibility = showRetryButton
                ? View.VISIBLE
                : View.INVISIBLE;
        btn_queuingTryAgain.setVisibility(buttonVisibility);
        pb_queuingRetry.setVisibility((showRetryButton ? View.INVISIBLE : View.VISIBLE));
    }

    //Method to unregister broadcast receiver for queuing status.
    private void unregisterQueuingBroadcast() {
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(queuingReceiver);
    }

    /**
     * Runs the steps in this order: connect MQTT if a URL is saved and no connection is open; drop
     * any old dialog; show the queuing dialog or possibly the wallet setup; load the list on the
     * first call and refresh it later; then register the listeners that onPause removes.
     */
    public void onResume() {
        final Context context = getContext();

        String mqttUrl = PrefUtils.getMqttUrl(getContext());
        MqttConnectionManager mqttConnectionManager = MqttConnectionManager.getInstance(getContext());
        if (Validate.notNullNonEmpty(mqttUrl) && !mqttConnectionManager.isConnected()) {
            mqttConnectionManager.connect(PrefUtils.getUsername(getContext()));
        }

        // After this, dialog_queuing is null, so the check below always builds a fresh dialog.
        if (dialog_queuing != null) {
            dialog_queuing.dismiss();
            dialog_queuing = null;
        }

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);

        if (PrefUtils.getLastQueueingStatus(context)) {
            IntentFilter queuingIntentFilter = new IntentFilter("intent_filter_action_queuing_off");
            // The receiver is registered before the dialog is shown, so a queuing-off broadcast
            // can close it.
            broadcastManager.registerReceiver(queuingReceiver, queuingIntentFilter);

            if (null == dialog_queuing) {
                showQueuingDialog();
            }
        } else {
            // Wallet setup launches only when queuing is off, the client has the smart wallet, no
            // wallet exists yet, and the failure dialog has not been shown.
            if (PrefUtils.isSmartWalletEnabledForClient(context)
                    && !PrefUtils.isWalletCreated(context)
                    && !PrefUtils.hasWalletCreationFailedDialogShown(context)) {
                WalletSetupLauncher.launch(context);
            }
        }

        // Only the first resume creates the adapter; later resumes keep it and push fresh data
        // into it.
        if (rv_bannerAndChannelsList.getAdapter() == null) {
            InboxDataLoader.load(shouldShowBanner, context, new AsyncListener() {
                @Override
                public void onResponse(Object result) {
                    bindData((InboxData) result);
                }

                public void bindData(InboxData inboxData) {
                    // The list may be gone by the time the async load returns.
                    if (rv_bannerAndChannelsList == null) {
                        return;
                    }

                    rv_bannerAndChannelsList.setVisibility(VISIBLE);
                    rv_bannerAndChannelsList.setAdapter(new InboxAdapter(InboxView.this, inboxData));
                }
            });
        } else {
            updateInboxItemsWrapper();
        }

        ChatService.addChatListener(this);
        WelraroSingleton.INSTANCE.setCurrentBusinessInMessaging(null);

        IntentFilter bannersCompleteIntentFilter = new IntentFilter("co.welraro.banners.available");
        broadcastManager.registerReceiver(bannerSyncReceiver, bannersCompleteIntentFilter);
    }

    public void onPause() {
        ChatService.removeChatListener(this);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        broadcastManager.unregisterReceiver(bannerSyncReceiver);
        broadcastManager.unregisterReceiver(queuingReceiver);
        if (dialog_queuing != null) {
            dialog_queuing.dismiss();
            dialog_queuing = null;
        }
    }

    /**
     * Reloads the inbox data and passes it to the current adapter. If no adapter is set yet, the
     * result is dropped.
     */
    private void updateInboxItemsWrapper() {
        InboxDataLoader.load(shouldShowBanner, getContext(), new AsyncListener() {
            @Override
            public void onResponse(Object data) {
                bindData((InboxData) data);
            }

            public void bindData(InboxData inboxData) {
                if (rv_bannerAndChannelsList == null) {
                    return;
                }
                InboxAdapter inboxAdapter = (InboxAdapter) rv_bannerAndChannelsList.getAdapter();
                if (inboxAdapter != null) {
                    inboxAdapter.updateInboxData(inboxData);
                }
            }
        });
    }

    public boolean isBannerVisible() {
        return shouldShowBanner;
    }

    /**
     * Calling this reloads the data so the banner row is added or removed at once.
     */
    public void setBannerVisibility(boolean isBannerVisible) {
        this.shouldShowBanner = isBannerVisible;
        updateInboxItemsWrapper();
    }

    @Override
    public void scrollListToPosition(int newestMessagePosition) {
        rv_bannerAndChannelsList.smoothScrollToPosition(newestMessagePosition);
    }

    @Override
    public void onChatsDeletedForPosition(int pos) {
        updateInboxItemsWrapper();
    }

    private void fireItemClickAnalytics(String clickedOn) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("User_Taps", clickedOn);
        AnalyticsManager.sendEvent(EVENT_HOME_SCREEN_ACTIVITY, eventMap);
    }

    /**
     * Analytics fire first. An external listener that returns true takes over the click; with
     * false or no listener, the channel opens.
     */
    @Override
    public void onItemClick(String username, int viewType, int itemPosition) {
        fireItemClickAnalytics("Channel");

        if (onItemClickListener != null) {
            boolean clickProcessedByExternalListener =
                    onItemClickListener.onItemClick(username, itemPosition);
            if (!clickProcessedByExternalListener) {
                handleItemClick(username);
            }
        } else {
            handleItemClick(username);
        }
    }

    private void handleItemClick(String username) {
        // getBusiness(username) must return a business for getName to work.
        AnalyticsManager.fireDmpEvent("int", "ct^" + DataHelper.getBusiness(username).getName());
        Router.launchChannel(getContext(), username, "Inbox");
    }

    /**
     * The cast means the view must sit in an Activity context whenever the default banner handling
     * runs.
     */
    @Override
    public void onBannerClick(BannerItem bannerItem, int itemPosition) {
        fireItemClickAnalytics("Banner");
        boolean clickProcessedByExternalListener = false;

        if (onItemClickListener != null) {
            clickProcessedByExternalListener =
                    onItemClickListener.onBannerClick(bannerItem);
        }

        if (!clickProcessedByExternalListener) {
            bannerItemClickListener.handleClick((Activity) getContext(), bannerItem, itemPosition);
        }
    }

    /**
     * Each chat change below reloads the whole inbox so previews and ordering stay current.
     */
    @Override
    public void onMessageReceived(Chat chat) {
        updateInboxItemsWrapper();
    }

    @Override
    public void onMessageSendingStarted(Chat chat) {
        updateInboxItemsWrapper();
    }

    @Override
    public void onMessageSent(Chat chat) {
        updateInboxItemsWrapper();
    }

    @Override
    public void onMessageSendingFailed(Chat chat) {
        updateInboxItemsWrapper();
    }

    /**
     * Typing status, retries, auto-open messages and ID changes do not alter the list.
     */
    @Override
    public void onTypingStatusChanged(boolean isTyping) { }

    @Override
    public void onRetry(Chat chat) { }

    @Override
    public void onDelete(Chat chat) {
        updateInboxItemsWrapper();
    }

    @Override
    public void onAutoOpenMessageReceived(Chat chat, Form form) { }

    @Override
    public void onMessageIDChanged(String oldID, Chat messageResponse) { }

    /**
     * Passing null restores the default handling for both channel and banner clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Keep
    public interface OnItemClickListener {
        /**
         * Callback to execute when channel item is clicked
         *
         * @param businessUsername username of clicked channel item
         * @param position         position of item in RecyclerView
         * @return Should return <code>true</code> if further handling of the click event should
         * be disabled, <code>false</code> otherwise.
         */
        boolean onItemClick(String businessUsername, int position);

        /**
         * Callback to execute when banner item is clicked
         *
         * @param bannerItem BannerItem object containing banner information
         * @return Should return <code>true</code> if further handling of the click event should
         * be disabled, <code>false</code> otherwise.
         */
        boolean onBannerClick(BannerItem bannerItem);
    }
}
