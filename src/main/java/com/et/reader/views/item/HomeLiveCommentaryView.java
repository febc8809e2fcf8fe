/*
 * Shows a home-feed row that starts and stops a live radio stream and keeps its play/pause icon in
 * step with the player. onGetViewCalled stores the bound stream URL and view holder in fields, and
 * the click listener later reads them to either stop the player or start ETMarketRadioService and
 * ask PlayerCommandsManager to play. startService registers this view as the player commands
 * listener, so the onPlayer* callbacks swap the icon on whichever holder was bound last.
 */
package com.et.reader.views.item;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.framework.ETMarketRadioService;
import com.et.reader.framework.GaanaMediaPlayer;
import com.et.reader.framework.PlayerCallbacksListener;
import com.et.reader.framework.PlayerCommandsListener;
import com.et.reader.framework.PlayerCommandsManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.PropertiesModel;
import com.et.reader.util.Segement;
import unnamed.BinderToken;

public class HomeLiveCommentaryView extends BaseItemView implements PlayerCommandsListener {
    /**
     * Becomes true in onServiceConnected and false on disconnect or in stopService; stopService
     * unbinds only while it is true.
     */
    private boolean _isServiceBound = false;
    private int mLayoutId;
    /**
     * Holds only the most recently bound holder, which setETNowRadioText and every player callback
     * write to.
     */
    private ThisViewHolder mViewHolder;
    /**
     * Set on each bind from the data object; an empty or null value skips starting the service on
     * click.
     */
    private String playUrl;

    @SuppressLint("NewApi")
    private ServiceConnection _myServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            _isServiceBound = false;
        }

        // Marks the connection bound and immediately issues a play command; the received binder is
        // cast but not otherwise used here.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            final BinderToken binder = (BinderToken) service;
            _isServiceBound = true;
            PlayerCommandsManager.play (mContext);
        }
    };

    public HomeLiveCommentaryView(Context mContext) {
        super(mContext);

        mLayoutId = R.layout.home_live_commentory_view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {
        // The holder is tagged onto its item view so onGetViewCalled can fetch it back with the
        // same id after recycling.
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        View view = holder.itemView;
        ThisViewHolder pHolder = new ThisViewHolder(view);
        holder.itemView.setTag(R.id.view_index_header_item, pHolder);
        return holder;
    }

    @SuppressLint("NewApi")
    @Override
    public View onGetViewCalled(RecyclerView.Adapter mPagableAdapter, View view, ViewGroup parent, Object dataObject, Boolean isScrolledFast) {
        if (view == null)
            view = super.getNewView(mLayoutId, parent);
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_index_header_item);
        // The data object must be the stream URL as a String, otherwise this cast throws.
        playUrl = (String) dataObject;
        view.setTag(dataObject);
        setETNowRadioText();
        return view;
    }

    public class ThisViewHolder extends BaseViewHolder {

        ImageView ivLiveCommentery;
        TextView etNowLiveRadioTV;

        public ThisViewHolder(View view) {
            ivLiveCommentery = view.findViewById(R.id.et_commentery);
            ivLiveCommentery.setOnClickListener(clickListener);
            etNowLiveRadioTV = view.findViewById(R.id.home_live_tv_lable);
        }

    }

    /**
     * If the shared player is already playing, a click only stops it; otherwise it does tracking
     * and starts the service when a URL exists, then sends play.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (GaanaMediaPlayer.getInstance().isPlaying()) {
                PlayerCommandsManager.stop(mContext);
            } else {
                if (!TextUtils.isEmpty(playUrl)) {
                    AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "Live Radio", "Live Radio", GADimensions.getETHomePageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    startService(playUrl);
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity)mContext).sendLotameEvents("ua", "aud:Live:ET Now LIVE");
                    }
                    // The parent section is reported only when a navigation control is set;
                    // otherwise null is sent as the section.
                    NavigationControl hpNavigationControl = HomeLiveCommentaryView.this.mNavigationControl;
                    String hpSection = null;
                    if(hpNavigationControl != null) {
                        hpSection = hpNavigationControl.getParentSection();
                    }
                    Segement.updateReadEvent("Read",
                            new PropertiesModel("Live Audio",hpSection));
                }
                // Play is attempted even when playUrl is empty; any exception it throws is only
                // printed, so a failed start leaves the icon unchanged.
                try {
                    PlayerCommandsManager.play(mContext);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void setETNowRadioText() {
        String etNowRadioStr = "ET Now" + " - " + "Live Radio";

        int stringColor = ContextCompat.getColor(mContext, R.color.color_textView);
        int lableColor = ContextCompat.getColor(mContext, R.color.color_e10000);


        Spannable wordtoSpan = new SpannableString(etNowRadioStr);
        // Spans use end-exclusive indices in the 19-character string, so this one covers indices 0
        // to 4 and the next covers 6 to 19, the " - Live Radio" part, in the label color.
        wordtoSpan.setSpan(new ForegroundColorSpan(stringColor), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(new ForegroundColorSpan(lableColor), 6, etNowRadioStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mViewHolder.etNowLiveRadioTV.setText(wordtoSpan);
    }

    /**
     * Order matters: the notification and the old listeners under the shared key are removed, the
     * URL is handed to ETApp, this view is registered, and only then is the service started.
     */
    public void startService(String url) {
        PlayerCommandsManager.removeNotification(ETApplication.getInstance().getApplicationContext());
        PlayerCommandsManager.removePlayerCallbacksListener("LISTENER_KEY_PLAYER_ACTIVITY");
        PlayerCommandsManager.removePlayerCommandsListener("LISTENER_KEY_PLAYER_ACTIVITY");

        ETApp.setMediaUri(url);
        Intent radioServiceIntent = new Intent(ETApplication.getInstance().getApplicationContext(), ETMarketRadioService.class);
        // Registering this view here is what routes onPlayerPlay, onPlayerPause and the other
        // callbacks below to the icon.
        PlayerCommandsManager.addPlayerCommandsListener("LISTENER_KEY_PLAYER_ACTIVITY", this);
        // The callbacks listener has empty bodies; it only occupies the shared key alongside the
        // commands listener.
        PlayerCommandsManager.addPlayerCallbacksListener("LISTENER_KEY_PLAYER_ACTIVITY", new PlayerCallbacksListener() {
            @Override
            public void onCompletion(MediaPlayer player) {

            }

            @Override
            public void onPrepared(MediaPlayer player) {

            }

            @Override
            public void onInfo(MediaPlayer player, int what, int extra) {

            }

            @Override
            public void onError(MediaPlayer player, int what, int arg2) {

            }

            @Override
            public void onBufferingUpdate(MediaPlayer arg0, int percent) {

            }
        });
        ETApplication.getInstance().getApplicationContext().startService(radioServiceIntent);
    }

    /**
     * Removes both listeners under the shared key, so the icon stops following the player, and
     * unbinds only if a connection was recorded.
     */
    public void stopService() {

        PlayerCommandsManager.removePlayerCallbacksListener("LISTENER_KEY_PLAYER_ACTIVITY");
        PlayerCommandsManager.removePlayerCommandsListener("LISTENER_KEY_PLAYER_ACTIVITY");
        if (_isServiceBound) {
            mContext.unbindService(_myServiceConnection);
            _isServiceBound = false;
        }
    }

    @Override
    public void onPlayerPlay() {
        // Play and resume both show the pause icon; pause and stop below restore the play icon.
        mViewHolder.ivLiveCommentery.setImageResource(R.drawable.ic_pause_audio_green);

    }

    @Override
    public void onPlayerResume() {
        mViewHolder.ivLiveCommentery.setImageResource(R.drawable.ic_pause_audio_green);
    }

    @Override
    public void onPlayPrevious(boolean checkCausedByUser, boolean crossedRange) {

    }

    @Override
    public void onPlayNext(boolean checkCausedByUser, boolean crossedRange) {

    }

    @Override
    public void onPlayerPause() {
        mViewHolder.ivLiveCommentery.setImageResource(R.drawable.ic_et_radio_play);
    }

    @Override
    public void onPlayerStop() {
        mViewHolder.ivLiveCommentery.setImageResource(R.drawable.ic_et_radio_play);
    }

    @Override
    public void displayErrorToast(String msg, int lengthLong) {

    }

    @Override
    public void displayErrorDialog(String msg, Constants.ErrorType type) {

    }
}
