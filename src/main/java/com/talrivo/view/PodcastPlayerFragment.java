/*
 * A floating podcast player dialog that sits at the bottom end of the host window and switches
 * between a large and a small layout. Playback commands go to PodcastService as action intents. A
 * bound connection registers the fragment for the song, state, seek-bar and next-track callbacks
 * that update its views. The static showPlayerFragment either shows a new instance or reuses the
 * one already tagged for the activity. playNow forwards the requested list and item, running from
 * onAttach for a new instance and directly for a reused one. Binding starts in onViewCreated and
 * ends in onDestroyView.
 */
package com.talrivo.view;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.talrivo.PodcastManager;
import com.talrivo.R;
import com.talrivo.databinding.FragmentPodcastPlayerBinding;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

import unnamed.ActivityBase;
import in.slike.player.v3core.configs.PolicyConfig;
import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.mdos.AdObject;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.IMediaStatus;

public class PodcastPlayerFragment extends DialogFragment implements PodcastService.BindingCallbacks, DialogInterface.OnKeyListener, IMediaStatus {
    private static final String TAG = PodcastPlayerFragment.class.getSimpleName();

    private PodcastService mService;
    private PodcastPlayable mCurrentPlayable;
    /**
     * True only between onServiceConnected and a disconnect or unBindService; gotoDetailsPage
     * checks it along with mService.
     */
    private boolean mIsBound;
    private FragmentPodcastPlayerBinding mBinding;
    /**
     * Set in onAttach only when the host context implements ICallback, and cleared in onDetach, so
     * song updates reach the host only while attached.
     */
    private ICallback mCallback;
    /**
     * Static, so every instance shares one value; onAttach sets it from the host type before
     * onCreateView reads it through setVisibility.
     */
    public static int MODE;
    private static final int MODE_SMALL = 1;
    private static final int MODE_LARGE = 2;
    private PodcastStatusListener podcastStatusListener;


    /**
     * On connect, the binder yields the service and this fragment registers as its binding
     * interface, which is how the update callbacks below arrive.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder binder) {
            mService = ((PodcastService.PodcastServiceBinder) binder).getService();
            mService.addBindingInterface(PodcastPlayerFragment.this);
            mIsBound = true;
        }
        public void onServiceDisconnected(ComponentName className) {
            mService.removeBindingInterface();
            mService = null;
            mIsBound = false;

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.PodcastPlayer);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let touches outside the player and input focus stay
        // with the activity window beneath, so the app stays usable while the player floats over
        // it.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        // verticalMargin is a fraction of the screen height, so the player sits 12% above the
        // bottom edge.
        lp.verticalMargin = 0.12f;
        getDialog().getWindow().setAttributes(lp);
        // The dialog cannot be cancelled, so it is closed only through dismiss calls; the key
        // listener forwards Back to the activity instead.
        getDialog().setCancelable(false);
        setCancelable(false);
        getDialog().setOnKeyListener(this);
        mBinding = FragmentPodcastPlayerBinding.inflate(inflater, container, false);
        // Both layouts are wired once, and the large one is shown at full screen width.
        // setVisibility then switches to the small one when MODE asks for it.
        initLargePlayer();
        initSmallPLayer();
        mBinding.flBigPlayer.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = mBinding.flBigPlayer.getLayoutParams();
        params.width = displayMetrics.widthPixels;
        mBinding.flBigPlayer.setLayoutParams(params);
        setVisibility();
        return mBinding.getRoot();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up of Back is forwarded, so one press triggers onBackPressed once;
        // returning true consumes both halves of the press.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }

    private void setVisibility() {
        // Switches layouts only when the wanted one isn't already visible; with MODE at 1 and the
        // small layout already showing, nothing changes.
        if (MODE == MODE_LARGE && mBinding.flBigPlayer.getVisibility() != View.VISIBLE) {
            animateToBigPlayer();
        }
        else {
            if (MODE == MODE_SMALL && mBinding.flSmallPlayer.getVisibility() != View.VISIBLE) {
                animateToSmallPlayer();
            }
        }
    }

    private void initSmallPLayer() {
        mBinding.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateToBigPlayer();
            }
        });

        mBinding.btnPlaySmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });

        mBinding.btnPauseSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop goes to the service as an intent; the dialog itself is dismissed later, in
                // onServiceStopped.
                Intent in = new Intent(v.getContext(), PodcastService.class);
                in.setAction("com.et.podcast.action.STOP_SERVICE");
                getActivity().startService(in);
            }
        });
    }

    private void initLargePlayer() {
        mBinding.ivCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateToSmallPlayer();
            }
        });
        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoDetailsPage();
            }
        });
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        mBinding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });

        mBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
            }
        });

        mBinding.btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restart();
            }
        });

        mBinding.podCastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are sent to the service; the programmatic setProgress in
                // updateSeekBar also fires this listener, and without the check it would seek back
                // to the position just reported.
                if (fromUser && mService != null) {
                    mService.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    private void gotoDetailsPage() {
        // Returns when detached, unbound, with nothing playing, or for PRIME playables, which
        // never open the details page.
        if (getActivity() == null || mService == null || !mIsBound || mCurrentPlayable == null || mCurrentPlayable.getPlayableType() == PodcastPlayable.PLAYABLE_TYPE.PRIME) {
            return;
        }
        ArrayList<PodcastPlayable> podcasts = mService.getArrayList();
        // Finds the current item by equals in the service's list; List.indexOf gives -1 if it is
        // absent.
        int index = podcasts.indexOf(mCurrentPlayable);
        // The details page is not opened again when the host is already PodcastDetailsActivity.
        if (!(getActivity() instanceof PodcastDetailsActivity)) {
            PodcastManager.showDetails(getContext(), index, podcasts, false);
        }
    }

    private void animateToBigPlayer() {
        mBinding.flSmallPlayer.setVisibility(View.GONE);
        mBinding.flBigPlayer.setVisibility(View.VISIBLE);

    }

    private void animateToSmallPlayer()
    {
        mBinding.flBigPlayer.setVisibility(View.GONE);
        mBinding.flSmallPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * Like the other command methods, this sends an action intent and never touches mService, so
     * it works before the binding has connected.
     */
    private void next() {
        Intent in = new Intent(getContext(), PodcastService.class);
        in.setAction("com.et.podcast.action.NEXT");
        getContext().startService(in);
    }

    private void pause() {
        Intent in = new Intent(getContext(), PodcastService.class);
        in.setAction("com.et.podcast.action.PAUSE");
        getContext().startService(in);
    }

    private void play() {
        Intent in = new Intent(getContext(), PodcastService.class);
        in.setAction("com.et.podcast.action.PLAY");
        getContext().startService(in);
    }

    private void playNow() {
        // Reads the arguments set by showPlayerFragment, so they must be in place before onAttach
        // or a direct call. A true CLEAR_LIST selects the CLEAR_AND_PLAY action instead of
        // PLAY_NOW.
        boolean clearList = getArguments().getBoolean(ARGS.CLEAR_LIST, false);
        Intent in = new Intent(getContext(), PodcastService.class);
        in.setAction(clearList ? "com.et.podcast.action.CLEAR_AND_PLAY" : "com.et.podcast.action.PLAY_NOW");
        ArrayList<? extends Parcelable> list = getArguments().getParcelableArrayList(ARGS.LIST);
        PodcastPlayable podcastPlayable = getArguments().getParcelable(ARGS.ITEM);

        // The same ARGS keys name both the bundle entries and the intent extras the service
        // receives.
        in.putExtra(ARGS.LIST, list);
        in.putExtra(ARGS.ITEM, podcastPlayable);
        getContext().startService(in);
    }

    private void restart() {
        Intent in = new Intent(getContext(), PodcastService.class);
        in.setAction("com.et.podcast.action.RESTART");
        getContext().startService(in);
    }

    private void bindService() {
        Intent intent = new Intent(getContext(), PodcastService.class);
        getActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    private void unBindService() {
        // Unregisters from the service before unbinding so no callback reaches views that are
        // being torn down.
        if (mService != null) mService.removeBindingInterface();
        getActivity().unbindService(mConnection);
        mIsBound = false;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the view exists, because every service callback writes into
        // mBinding.
        bindService();

    }

    /*
         * Receiving callbacks from PodcastService
         * */
    @Override
    public void onCurrentSongUpdated(PodcastPlayable podcastPlayable, PodcastService.State state) {
        // Stores the playable for gotoDetailsPage and onServiceStopped. The duration text set here
        // is replaced by the remaining time on the next updateSeekBar.
        mCurrentPlayable = podcastPlayable;
        mBinding.tvTitle.setText(podcastPlayable.getHeadline());
        mBinding.podCastSeekBarTextView.setText(podcastPlayable.getDuration());
        mBinding.tvDurationSmall.setText(podcastPlayable.getDuration());
        onStateUpdated(state);
        if (mCallback != null) mCallback.onSongUpdated(podcastPlayable, state);
        // Only the Stopped state tells the status listener that podcast playback ended.
        if (podcastStatusListener != null && state == PodcastService.State.Stopped) {
            podcastStatusListener.onPodcastStatusChanged(false);
        }
    }


    private void onStateUpdated(PodcastService.State state) {
        // Keeps the large and small controls in step: Playing shows pause, Preparing hides both
        // buttons behind a spinner, and any other state shows play.
        switch (state) {

            case Playing:
                mBinding.btnPlay.setVisibility(View.GONE);
                mBinding.btnPause.setVisibility(View.VISIBLE);
                mBinding.progress.setVisibility(View.GONE);

                mBinding.btnPlaySmall.setVisibility(View.GONE);
                mBinding.btnPauseSmall.setVisibility(View.VISIBLE);
                mBinding.progressSmall.setVisibility(View.GONE);
                break;
            case Preparing: {
                mBinding.btnPlay.setVisibility(View.GONE);
                mBinding.btnPause.setVisibility(View.GONE);
                mBinding.progress.setVisibility(View.VISIBLE);

                mBinding.btnPlaySmall.setVisibility(View.GONE);
                mBinding.btnPauseSmall.setVisibility(View.GONE);
                mBinding.progressSmall.setVisibility(View.VISIBLE);
                break;
            }
            default:
                mBinding.btnPlay.setVisibility(View.VISIBLE);
                mBinding.btnPause.setVisibility(View.GONE);
                mBinding.progress.setVisibility(View.GONE);

                mBinding.btnPlaySmall.setVisibility(View.VISIBLE);
                mBinding.btnPauseSmall.setVisibility(View.GONE);
                mBinding.progressSmall.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void updateSeekBar(int duration, int progress) {
        mBinding.podCastSeekBar.setMax(duration);
        mBinding.podCastSeekBar.setProgress(progress);
        // Values are treated as milliseconds. With 3,725,000 ms left the hour part is 1, giving
        // "01:02:05"; with 125,000 ms left it is 0, giving "02:05".
        long timeLeft = duration - progress;
        String time = timeLeft / (60 * 60 * 1000) > 0 ? String.format("%02d:%02d:%02d", timeLeft / (60 * 60 * 1000), timeLeft / (60 * 1000) % 60, timeLeft / 1000 % 60)
                : String.format("%02d:%02d", timeLeft / (60 * 1000) % 60, timeLeft / 1000 % 60);


        mBinding.podCastSeekBarTextView.setText(time);
        mBinding.tvDurationSmall.setText(time);
    }

    @Override
    public void notifyLastSongPlaying() {
        // The next button is disabled and given the greyed icon until notifyNextSongAvailable
        // enables it again.
        mBinding.btnNext.setEnabled(false);
        mBinding.btnNext.setImageResource(R.drawable.ic_podcast_next_disable);
    }

    @Override
    public void notifyNextSongAvailable() {
        mBinding.btnNext.setEnabled(true);
        mBinding.btnNext.setImageResource(R.drawable.ic_podcast_next);
    }

    @Override
    public void onServiceStopped() {
        try {
            // Sends the Stopped state through onCurrentSongUpdated so views, the callback and the
            // status listener all see the stop. It then dismisses with state loss allowed, since
            // this can arrive after the activity has saved its state.
            if (mCurrentPlayable != null)
                onCurrentSongUpdated(mCurrentPlayable, PodcastService.State.Stopped);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void recommendData(ArrayList podCastPlayables) {

    }

    /*
     * Receiving callbacks from PodcastService ends
     * */

    /*
     * Utilities methods
     * */

    private static String getTag(Activity activity) {
        // The tag includes the activity class name, so lookups find the player shown for that
        // activity class only.
        return activity.getClass().getSimpleName() + "-" + TAG;
    }

    /*
     * Utilities methods ends
     * */

    /*
     * Static Activity methods
     * */
    public static PodcastPlayerFragment showPlayerFragment(ActivityBase activity, PodcastPlayable podCastPlayable, ArrayList<PodcastPlayable> podCastPlayables, boolean clearList, PodcastStatusListener podcastStatusListener) {
        // The bundle is built before the checks below, though only the create and reuse paths
        // attach it.
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS.LIST, podCastPlayables);
        args.putParcelable(ARGS.ITEM, podCastPlayable);
        args.putBoolean(ARGS.CLEAR_LIST, clearList);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        // The lookup runs before the state check, so a saved or destroyed fragment manager returns
        // the existing instance, or null, with nothing else changed.
        PodcastPlayerFragment fragment = (PodcastPlayerFragment) activity.getSupportFragmentManager().findFragmentByTag(getTag(activity));
        if (activity.getSupportFragmentManager().isStateSaved() || activity.getSupportFragmentManager().isDestroyed()) {
            return fragment;
        }
        if (fragment == null) {
            fragment = new PodcastPlayerFragment();
            fragment.setArguments(args);
            // The new instance is shown only for a valid context; the listener is still set and
            // the instance returned either way.
            if (PodcastActivity.isValidContext(activity))
                fragment.show(ft, getTag(activity));
        } else {
            // setArguments throws once a fragment's state is saved, so reuse happens only before
            // then. playNow is called here because onAttach, which normally starts playback, does
            // not run again for an attached fragment.
            if (!fragment.isStateSaved()) {
                fragment.setArguments(args);
                fragment.playNow();
            }
        }
        fragment.setPodcastStatusListener(podcastStatusListener);
        return fragment;
    }

    public static void hidePlayerfragment(ActivityBase activity) {
        PodcastPlayerFragment f1 = (PodcastPlayerFragment) activity.getSupportFragmentManager().findFragmentByTag(getTag(activity));
        if (f1 != null) {
            // Tells the listener playback stopped right after dismissing, even though the service
            // isn't stopped here.
            f1.dismiss();
            if(f1.getPodcastStatusListener() != null)f1.getPodcastStatusListener().onPodcastStatusChanged(false);
        }
    }
    /*
     * Static Activity methods ends
     * */

    public interface ARGS {
        /**
         * Keys shared by the fragment arguments and the service intent extras.
         */
        String LIST = "list";
        String ITEM = "item";
        String CLEAR_LIST = "clear_list";
    }

    /**
     * Implemented by a host activity that wants every song and state update; onAttach picks it up.
     */
    public interface ICallback {
        void onSongUpdated(PodcastPlayable podcastPlayable, PodcastService.State state);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ICallback) mCallback = (ICallback) context;
        // PodcastActivity hosts get the large layout and every other host the small one. Playback
        // is then requested on each attach.
        if (context instanceof PodcastActivity) {
            MODE = MODE_LARGE;
        } else {
            MODE = MODE_SMALL;
        }
        playNow();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with the binding in onViewCreated.
        PodcastManager.notifyUxActiveForPodcast();
        unBindService();
    }

    public void setPodcastStatusListener(PodcastStatusListener podcastStatusListener) {
        this.podcastStatusListener = podcastStatusListener;
    }

    public PodcastStatusListener getPodcastStatusListener() {
        return podcastStatusListener;
    }

    /**
     * The IMediaStatus methods do nothing. Those that return a value return null.
     */
    @Override
    public void onAdStatus(AdsStatus adsStatus) {

    }

    @Override
    public void onError(SAException e) {

    }

    @Override
    public void onVolumeChanged(float currentVolume) {

    }

    @Override
    public void onMute(boolean mute) {

    }

    @Override
    public void onCues(Object cues) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onPlayerReady(boolean isContentSource) {

    }

    @Override
    public void onPromptScreenShow() {

    }

    @Override
    public PendingIntent onPendingIntent(MediaConfig slikeConfig) {
        return null;
    }

    @Override
    public void onStatus(int i, Status playerStatus) {

    }

    @Override
    public PolicyConfig onPolicyConfig(MediaConfig slikeConfig) {
        return null;
    }

    @Override
    public Pair getAuthToken(MediaConfig slikeConfig) {
        return null;
    }

    @Override
    public Pair onContainerRequired() {
        return null;
    }

    @Override
    public AdObject onAdFor(MediaConfig slikeConfig, int i, long l) {
        return null;
    }

    @Override
    public String getMsgForID(int i) {
        return null;
    }
}
