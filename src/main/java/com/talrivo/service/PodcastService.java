package com.talrivo.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.talrivo.PodcastManager;
import com.talrivo.model.dto.NewsItem;
import com.talrivo.view.NotificationManager;

import in.slike.player.v3.SlikePlayerService;
import in.slike.player.v3.player.CorePlayer;

import java.util.ArrayList;

import unnamed.PlayerRegistry;
import androidx.core.app.ServiceCompat;
import in.slike.player.v3core.configs.PolicyConfig;
import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.mdos.AdObject;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.IMediaStatus;

public class PodcastService extends Service implements IMediaStatus {

    public static final String ACTION_PLAY_NOW = "com.et.podcast.action.PLAY_NOW";
    public static final String ACTION_PLAY = "com.et.podcast.action.PLAY";
    public static final String ACTION_PAUSE = "com.et.podcast.action.PAUSE";
    public static final String ACTION_NEXT = "com.et.podcast.action.NEXT";
    public static final String ACTION_RESTART = "com.et.podcast.action.RESTART";
    public static final String ACTION_STOP_SERVICE = "com.et.podcast.action.STOP_SERVICE";
    public static final String ACTION_ADD = "com.et.podcast.action.ADD";
    public static final String ACTION_CLEAR_AND_PLAY_NOW = "com.et.podcast.action.CLEAR_AND_PLAY";
    public static final String ACTION_STOP_PRIME = "com.et.podcast.action.STOP_PRIME";
    public static boolean IS_RUNING = false;

    /**
     * Interface for the communication between service and bound clients
     */
    public interface BindingCallbacks {
        void onCurrentSongUpdated(PodcastPlayable currentSong, State state);
        void updateSeekBar(int totalDuration, int currentPosition);
        void notifyNextSongAvailable();
        void notifyLastSongPlaying();
        void onServiceStopped();
    }

    // States of the media player
    public enum State {
        Stopped, Preparing, Playing, Paused, Complete
    }

    // Possible audio focus states
    public enum AudioFocus {
        NoFocusNoDuck,
        NoFocusCanDuck,
        Focused
    }

    // Argument strings
    public interface ARGS {
        String ITEM = "item";
        String LIST = "list";
    }


    // Notification constant
    private static final int NOTIFICATION_ID = -56756;

    private static final String TAG = PodcastService.class.getName();

    // Media player
    MediaPlayer mPlayer;

    State mState = State.Stopped;

    private BindingCallbacks mCallbacks;

    private ArrayList<PodcastPlayable> mArrayList;

    private int mCurrentPosition = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets a new binder, but all of them return this same service instance.
        return new PodcastServiceBinder();
    }

    public class PodcastServiceBinder extends Binder {
        public PodcastService getService() {
            return PodcastService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mArrayList = new ArrayList<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // Every action except stop, add and stop-prime marks the service as running. The flag is
        // static and is cleared only in onDestroy.
        if (action.equals(ACTION_PLAY_NOW)) {
            IS_RUNING = true;
            processPlayNowRequest(intent);
        } else if (action.equals(ACTION_PLAY)) {
            IS_RUNING = true;
            processPlayRequest();
        } else if (action.equals(ACTION_PAUSE)) {
            IS_RUNING = true;
            processPauseRequest();
        } else if (action.equals(ACTION_NEXT)) {
            IS_RUNING = true;
            processNextRequest();
        } else if (action.equals(ACTION_RESTART)) {
            IS_RUNING = true;
            processRestartRequest();
        } else if (action.equals(ACTION_STOP_SERVICE)) {
            processStopRequest(true);
        } else if (action.equals(ACTION_ADD)) {
            processAddRequest(intent);
        } else if (action.equals(ACTION_CLEAR_AND_PLAY_NOW)) {
            IS_RUNING = true;
            processClearAndPlayNowRequest(intent);
        } else if (action.equals(ACTION_STOP_PRIME)) {
            processStopPrimeService(intent);
        }
        // After killing the service, the system does not recreate it, so the in-memory queue is
        // lost.
        return START_NOT_STICKY;
    }

    private void processClearAndPlayNowRequest(Intent intent) {
        mArrayList.clear();
        mState = State.Stopped;
        processPlayNowRequest(intent);
    }

    private void processAddRequest(Intent intent) {

        ArrayList<PodcastPlayable> list;
        // From TIRAMISU on, the typed overload is used and the items must be NewsItem. The raw
        // cast relies on NewsItem being a PodcastPlayable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = (ArrayList) intent.getParcelableArrayListExtra(ARGS.LIST, NewsItem.class);
        } else {
            list = (ArrayList) intent.getParcelableArrayListExtra(ARGS.LIST);
        }

        //check for null lists
        if (list == null || list.size() == 0)
            return;

        //used to recalibrate the current postion in case the current position is changed
        PodcastPlayable currentPLayable = null;
        // Remember the current item before removing duplicates, because removals shift indices.
        // Example: queue [A,B,C] with B current (1); adding [A,D] removes A, giving [B,C,A,D], and
        // indexOf(B) restores the position to 0.
        if (mArrayList.size() > 0 && mCurrentPosition >= 0 && mCurrentPosition < mArrayList.size())
            currentPLayable = mArrayList.get(mCurrentPosition);

        //check for duplicates and remove them
        for (PodcastPlayable podcastPlayable :
                list) {
            // Duplicates are found with equals(); an item that is already queued is removed here
            // and re-added by addAll, so it moves to the end in the order of the incoming list.
            if (mArrayList.contains(podcastPlayable))
                mArrayList.remove(podcastPlayable);
        }

        //add to current list
        mArrayList.addAll(list);

        //notify
        if (mCallbacks != null) mCallbacks.notifyNextSongAvailable();

        //calibrate the position
        mCurrentPosition = mArrayList.indexOf(currentPLayable);
        // indexOf returns -1 when there was no valid current item or it is no longer in the queue,
        // so the position falls back to the start.
        if (mCurrentPosition == -1)
            mCurrentPosition = 0;
    }

    // Notifies the state updated
    private void notifyStateUpdated() {

        if (mCallbacks != null && mArrayList.size() > 0 && mCurrentPosition >= 0) {
            if (mCurrentPosition < mArrayList.size()) {//current position in range
                mCallbacks.onCurrentSongUpdated(mArrayList.get(mCurrentPosition), mState);
            } else if (mState == State.Complete) {//the current is > than size
                // Only in the Complete state, a position one past the end is stepped back to the
                // last item. Example: size 3 and position 3 becomes 2, so callbacks get a real
                // item and a later play replays that item.
                --mCurrentPosition;
                mCallbacks.onCurrentSongUpdated(mArrayList.get(mCurrentPosition), mState);
                mCallbacks.updateSeekBar(mPlayer.getDuration(), 0);
            }
        }
        updateNotification();
    }

    //Check if conditions are right to play a new song
    private void processPlayNowRequest(Intent intent) {

        //get the data from the intent
        PodcastPlayable podcastPlayable;
        ArrayList<PodcastPlayable> list;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            podcastPlayable = intent.getParcelableExtra(ARGS.ITEM, NewsItem.class);
            list = (ArrayList) intent.getParcelableArrayListExtra(ARGS.LIST, NewsItem.class);
        } else {
            podcastPlayable = intent.getParcelableExtra(ARGS.ITEM);
            list = (ArrayList) intent.getParcelableArrayListExtra(ARGS.LIST);
        }

        //return if the song was null
        if (podcastPlayable == null) return;

        //manage list: If list does not exist, then the current song is added to a new list. Else the new list is added to the old list
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            list.add(podcastPlayable);
        }

        //add or update media
        for (PodcastPlayable newPodcastPlayable :
                list) {
            // Unlike the add action, play-now leaves existing items where they are and only
            // appends items not already queued.
            if (!mArrayList.contains(newPodcastPlayable))
                mArrayList.add(newPodcastPlayable);
        }

        //manage the current position
        if (mArrayList.contains(podcastPlayable)) {
            // Pressing play-now again on the item that is already playing returns without
            // restarting it.
            if (mArrayList.indexOf(podcastPlayable) == mCurrentPosition && mState == State.Playing) {
                return;//play now button is pressed for the same song already being played
            } else {//play song clicked for a song already in list
                mCurrentPosition = mArrayList.indexOf(podcastPlayable);
            }
        } else {// a song not in list is clicked
            // An item missing from both the queue and the supplied list is appended and becomes
            // current.
            mArrayList.add(podcastPlayable);
            mCurrentPosition = mArrayList.size() - 1;
        }
        playNextSong();
    }


    // Check if conditions are right to resume music
    private void processPlayRequest() {
        // From Stopped or Complete, the item at the current position starts from scratch. From
        // Paused, the player is resumed instead.
        if (mState == State.Stopped || mState == State.Complete) { //call player to play the current song
            playNextSong();
        } else if (mState == State.Paused) {
            PodcastManager.stopTTSService(this);
            mState = State.Playing;
            notifyStateUpdated();
            // Pausing left foreground, so resuming must enter it again.
            setUpAsForeground();
            configAndStartMediaPlayer();
        }
    }

    // Check if conditions are right to pause music
    private void processPauseRequest() {
        if (mState == State.Playing) {
            // Pause media player and cancel the 'foreground service' state.
            mState = State.Paused;
            if (corePlayer() != null && corePlayer().isPlaying())
                corePlayer().pause();
            // Passing false drops foreground status but keeps the notification visible while
            // paused.
            relaxResources(false);
        }
    }

    //this method is called when next button is pressed by the user which will make the podcast play the next song
    private void processNextRequest() {
        // Next works only from Playing or Paused, and only when another item follows, so this
        // never moves past the last item.
        if (mState == State.Playing || mState == State.Paused) {
            if (isNextSongAvailable()) {
                //call player to play the next song
                ++mCurrentPosition;
                playNextSong();
            }
        }
    }

    private void processRestartRequest() {
        if (mState == State.Playing || mState == State.Paused) {
            PodcastManager.stopTTSService(this);
            if (corePlayer() != null) {
                corePlayer().stop();
            }
        } else if (mState == State.Complete) {
            processPlayRequest();
        }
    }

    private void processStopPrimeService(Intent intent) {
        // Stop only when the current item is of PRIME type. The size and position checks keep
        // get() within range.
        if (mArrayList != null && mArrayList.size() > 0 && mCurrentPosition < mArrayList.size() && mArrayList.get(mCurrentPosition).getPlayableType() == PodcastPlayable.PLAYABLE_TYPE.PRIME) {
            processStopRequest(true);
        }
    }

    /**
     * Call media to play the next song on the queue
     */
    private void playNextSong() {
        if (mArrayList.size() == 0 || mCurrentPosition < 0) //return if the list is empty or the current position is negative
            return;

        // A position equal to the size means the queue is exhausted. Nothing plays, and the state
        // becomes Complete.
        if (mCurrentPosition >= mArrayList.size()) {//if we have reached the end of list
            //update the service state to complete and notify to the view holder
            mState = State.Complete;
            notifyStateUpdated();
        } else {//we are in the middle of the list

            //notify callback
            if (mCurrentPosition == mArrayList.size() - 1 && mCallbacks != null) { //notify on the last song before proceeding to last song
                mCallbacks.notifyLastSongPlaying();
            } else if (mCallbacks != null) {
                mCallbacks.notifyNextSongAvailable();
            }

            //stop the previous playing media
            PodcastManager.stopTTSService(this);

            try {
                if (SlikePlayerService.getInstance() != null && !SlikePlayerService.getInstance().isPlaying() && corePlayer() != null && corePlayer().getLastStatus() != null && (corePlayer().getLastStatus().currentState == 12 || corePlayer().getLastStatus().currentState == 15))
                {
                    corePlayer().stop(); //stop video player if video was playing
                }

                //prepare configs
                PodcastPlayable podcastPlayable = mArrayList.get(mCurrentPosition); //get the podcastPlayable
                MediaConfig config = new MediaConfig(podcastPlayable.getMediaId());

                config.setTitle(podcastPlayable.getTitle());
                config.setPoster(null);
                config.setDescription(podcastPlayable.getHeadline());

                MediaConfig[] configsArray = {config};

                RenderingObjects lFormat = new RenderingObjects(null, null, null);
                Pair params = new Pair(0, 0L);
                // Audio playback starts without the video pre-roll ad.
                PlayerRegistry.instance.getPlayerSettings().prerollEnabled = false;

                //passing the list
                SlikePlayerService.startPlayback(getApplicationContext(), configsArray, lFormat, params, this);
                // The state changes to Preparing, and foreground starts, only if the player call
                // returned without throwing. On an exception, the state stays as it was.
                mState = State.Preparing;
                notifyStateUpdated();
                setUpAsForeground();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Processes a request to stop the Podcast service.
     */
    public void processStopRequest(boolean isService) {
        // With isService false, a stop happens only from Playing or Paused. With true, it happens
        // from any state except Stopped. Because the state becomes Stopped first, the call from
        // onDestroy after stopSelf does nothing further.
        if (mState != State.Stopped && (mState == State.Playing || mState == State.Paused || isService)) {
            //stop the current song
            mState = State.Stopped;

            //relax resources
            relaxResources(true);

            //notify callback
            if (mCallbacks != null)
                mCallbacks.onServiceStopped();

            //release the slikePlayer object
            if (SlikePlayerService.getInstance() != null)
                SlikePlayerService.stopService(getApplicationContext());

            //stop self
            stopSelf();
        }
    }

    public void relaxResources(boolean removeNotification) {
        // Stop being a foreground service
        stopForeground(removeNotification);
    }

    public void setUpAsForeground() {
        // Nothing is posted unless the position points at a real item, for example after the queue
        // was exhausted.
        if (mArrayList.size() == 0 || mCurrentPosition < 0 || mCurrentPosition >= mArrayList.size())
            return;
        Notification notification = NotificationManager.getNotification(this, mState, mArrayList.get(mCurrentPosition));
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, 2);
    }

    /**
     * notify() with the same id replaces the existing notification instead of adding a second one.
     */
    public void updateNotification() {
        if (mArrayList.size() == 0 || mCurrentPosition < 0 || mCurrentPosition >= mArrayList.size())
            return;
        Notification notification = NotificationManager.getNotification(this, mState, mArrayList.get(mCurrentPosition));
        ((android.app.NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        processStopRequest(true);
        IS_RUNING = false;
    }

    /**
     * Starts the player if it is available
     */
    public void configAndStartMediaPlayer() {
        //start the player
        if (SlikePlayerService.getInstance() != null && !SlikePlayerService.getInstance().isPlaying()) {
            if (corePlayer() != null && corePlayer().getLastStatus() != null && (corePlayer().getLastStatus().currentState == 12 || corePlayer().getLastStatus().currentState == 15))
            {
                corePlayer().stop(); //stop player if video is playing
            } else if (corePlayer() != null) {
                corePlayer().play(); //start the player
            }
            mState = State.Playing;
            notifyStateUpdated();
        }
    }

    /** The player of the running player service, or null while the service is not alive. */
    private static CorePlayer corePlayer() {
        SlikePlayerService service = SlikePlayerService.getInstance();
        return service != null ? service.getCorePlayer() : null;
    }

    public boolean isNextSongAvailable() {
        // True only when at least one item follows the current one. Example: size 3 and position 1
        // gives true, while position 2 gives false.
        return mArrayList != null && mArrayList.size() > 0 && mArrayList.size() > mCurrentPosition + 1;
    }

    public void seekTo(int currentPosition) {
        // Seeks are ignored unless an item is Playing or Paused.
        if ((mState == State.Paused || mState == State.Playing) && corePlayer() != null)
            corePlayer().seekTo(currentPosition);
    }

    public void addBindingInterface(BindingCallbacks callbackInterface) {
        // Only one client is kept; a new one replaces the previous one and is sent the current
        // state at once.
        mCallbacks = callbackInterface;
        if (mCallbacks != null)
            notifyStateUpdated();
    }

    public void removeBindingInterface() {
        mCallbacks = null;
    }


    public ArrayList<PodcastPlayable> getArrayList() {
        return mArrayList;
    }

    @Override
    public void onPlayerReady(boolean playerReady) {

    }

    @Override
    public void onStatus(int i, Status playerStatus) {
        switch (i) {
            case -10:
            case 1:
            case 2:
            case 8:
            case 11:
                break;
            case 4:
                mState = State.Playing;
                notifyStateUpdated();
                break;

            case 5: {
                //set progress
                if (corePlayer() != null && mCallbacks != null)
                    mCallbacks.updateSeekBar((int) corePlayer().getDuration(), (int) playerStatus.position);

                //check if ads audio were set
                PodcastPlayable podcastPlayable = mArrayList.get(mCurrentPosition);
                // Once playback progress reaches the preview duration, the whole queue is replaced
                // by the ad audio item.
                if (podcastPlayable.isPlayAdAudio() && !podcastPlayable.isAudioAdPlaying() && playerStatus.position >= podcastPlayable.getAudioPreviewDurationMs()) {
                    playAdAudio(podcastPlayable);
                }
            }
            break;
            case 6:
                mState = State.Playing;
                notifyStateUpdated();
                break;
            case 7:
                mState = State.Paused;
                notifyStateUpdated();
                break;
            case 14:
                mState = State.Complete;
                notifyStateUpdated();
                break;
            case 12:
                // This status advances the queue. At the last item processNextRequest does
                // nothing.
                processNextRequest();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPromptScreenShow() {

    }

    @Override
    public void onError(SAException e) {

    }

    @Override
    public void onVolumeChanged(float vol) {

    }

    @Override
    public void onMute(boolean mute) {

    }

    @Override
    public PolicyConfig onPolicyConfig(MediaConfig slikeConfig) {
        return null;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, float pixelWidthHeightRatio) {

    }

    @Override
    public void onAdStatus(AdsStatus adsStatus) {

    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        // The system calls this when a foreground service reaches its time limit, and it requires
        // the service to stop shortly afterwards.
        super.onTimeout(startId, fgsType);
        stopSelf();
    }

    @Override
    public Pair getAuthToken(MediaConfig slikeConfig) {
        return null;
    }

    @Override
    public void recommendData(ArrayList arrayList) {

    }

    @Override
    public AdObject onAdFor(MediaConfig slikeConfig, int i, long l) {
        return null;
    }

    @Override
    public PendingIntent onPendingIntent(MediaConfig slikeConfig) {
        return null;
    }

    @Override
    public void onCues(Object o) {

    }

    @Override
    public String getMsgForID(int i) {
        return null;
    }

    @Override
    public Pair onContainerRequired() {
        return null;
    }

    /**
     * Replaces the queue with the ad audio of the given playable and plays it
     */
    private void playAdAudio(PodcastPlayable podcastPlayable) {
        //build ad item
        NewsItem item = prepareAdPlayable(podcastPlayable);
        Intent intent = new Intent(getApplicationContext(), PodcastService.class);
        intent.putExtra(ARGS.ITEM, item);
        // Clearing the queue and setting Stopped makes the ad item the only entry, at index 0, so
        // the same-item early return in play-now cannot skip it.
        processClearAndPlayNowRequest(intent);
    }

    @NonNull
    private NewsItem prepareAdPlayable(PodcastPlayable podcastPlayable) {
        NewsItem item = new NewsItem();
        item.setAnalyticsCDP(podcastPlayable.getAnalyticsCDP());
        item.setTitle(podcastPlayable.getTitle());
        item.setId(podcastPlayable.getId());
        item.setHl(podcastPlayable.getHeadline());
        item.setAudioId(podcastPlayable.getAdAudioId());
        item.setPlayAdAudio(podcastPlayable.isPlayAdAudio());
        item.setAudioPreviewDurationMs(podcastPlayable.getAudioPreviewDurationMs());
        item.setAdPlaying(true);
        return item;
    }
}
