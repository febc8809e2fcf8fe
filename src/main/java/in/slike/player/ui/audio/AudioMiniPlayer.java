/*
 * A mini audio player fragment: the static getPlayer factories store a media config array and a
 * start index in the fragment arguments, and can add the fragment to a container. onCreateView
 * binds the controls, then setData starts playback through the shared player returned by
 * SlikePlayer3.getPlayer(), which every method fetches again rather than keeping. The fragment
 * registers itself as a status listener in onStart and unregisters in onDestroy. onStatus maps
 * player states onto three control layouts via handleState, refreshes the title and seek bar, and
 * forwards statuses to one external listener. A main-looper handler rechecks prev/next
 * availability 300 ms after state 2.
 */
package in.slike.player.ui.audio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c;

import in.slike.player.ui.R;
import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3.player.CorePlayer;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

public class AudioMiniPlayer extends c implements View.OnClickListener, IMediaStatus {
    private ImageButton btnPlay, btnPause, btnPrev, btnNext;
    private TextView title;
    private ProgressBar progressBar;
    private SeekBar seekBar;
    private ImageView imageView;
    /**
     * Both argument keys are written by the factory and read back in onCreateView, so the two must
     * stay in step.
     */
    private static String KEY_BUNDLE_DATA = "data";
    private static String KEY_BUNDLE_POSITION = "position";
    /**
     * Only one external listener is held; addListener replaces any earlier one, and
     * onError/onStatus forward to it.
     */
    private IMediaStatus mediaStatus;
    /**
     * Created in onCreateView, so onStatus must not run before the view exists; onDestroy clears
     * its pending callbacks.
     */
    private Handler handler;

    public static AudioMiniPlayer getPlayer(FragmentManager manager, int resource, MediaConfig mediaConfig) {
        // A null config stays null instead of becoming a one-element array, so no data key is
        // stored and onCreateView starts nothing.
        return getPlayer(manager, resource, mediaConfig == null ? null : new MediaConfig[]{mediaConfig});
    }

    /**
     * Create a fragment that will play the array of configured object. List in long playlist
     * This will automatically added to the view as a fragment
     *
     * @param manager        of the current activity
     * @param id             of resource where it should be placed
     * @param mediaConfigs   array of media created using MediaConfigs
     */

    public static AudioMiniPlayer getPlayer(FragmentManager manager, int id, MediaConfig[] mediaConfigs) {
        return getPlayer(manager, id, mediaConfigs, 0);
    }

    /**
     * Create a fragment that will play the array of configured object. List in long playlist
     * This will automatically added to the view as a fragment
     *
     * @param manager        of the current activity
     * @param id             of resource where it should be placed
     * @param mediaConfigs   array of media created using MediaConfigs
     * @param startAt        index of the media to start with
     */

    public static AudioMiniPlayer getPlayer(FragmentManager manager, int id, MediaConfig[] mediaConfigs, int startAt) {
        AudioMiniPlayer miniAudio = new AudioMiniPlayer();
        Bundle bundle = new Bundle();
        // The data key is written only for a non-null array; onCreateView checks for that key
        // before calling setData.
        if (mediaConfigs != null) bundle.putSerializable(KEY_BUNDLE_DATA, mediaConfigs);
        bundle.putInt(KEY_BUNDLE_POSITION, startAt);
        miniAudio.setArguments(bundle);

        // The fragment is committed only with a manager and a positive container id; otherwise it
        // is returned unattached and the caller must add it.
        if (manager != null && id > 0)
            manager.beginTransaction().add(id, miniAudio, AudioMiniPlayer.class.getName()).commit();
        return miniAudio;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_play) {
            if (SlikePlayer3.getPlayer() != null) {
                Status lastStatus = SlikePlayer3.getPlayer().getLastStatus();
                if (lastStatus != null) {
                    int state = lastStatus.currentState;
                    // For states 12, 14 and 15 the click restarts the player instead of calling
                    // play, and the icon is set back from replay to play.
                    if (state == 12 || state == 14 || state == 15) {
                        SlikePlayer3.getPlayer().restart();
                        showButton(false);
                        return;
                    }
                }

                SlikePlayer3.getPlayer().play();
            }
        } else if (v.getId() == R.id.btn_pause) {
            if (SlikePlayer3.getPlayer() != null) SlikePlayer3.getPlayer().pause();
        } else if (v.getId() == R.id.btn_prev) {
            if (SlikePlayer3.getPlayer() != null) SlikePlayer3.getPlayer().playPrevious();
        } else if (v.getId() == R.id.btn_next) {
            if (SlikePlayer3.getPlayer() != null) SlikePlayer3.getPlayer().playNext();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        View view = inflater.inflate(R.layout.mini_audio_frag, container, false);
        handler = new Handler(Looper.getMainLooper());

        btnPlay = view.findViewById(R.id.btn_play);
        btnPause = view.findViewById(R.id.btn_pause);
        btnPrev = view.findViewById(R.id.btn_prev);
        btnNext = view.findViewById(R.id.btn_next);
        title = view.findViewById(R.id.title);
        progressBar = view.findViewById(R.id.progress);
        imageView = view.findViewById(R.id.imageView);

        if (btnPlay != null) btnPlay.setOnClickListener(this);

        if (btnPause != null) btnPause.setOnClickListener(this);

        if (btnPrev != null) btnPrev.setOnClickListener(this);

        if (btnNext != null) btnNext.setOnClickListener(this);

        seekBar = view.findViewById(R.id.seekbar);

        if (seekBar != null) {

            // Zero padding is set before the listener, so only the thumb and track sizes from the
            // layout decide the bar's width.
            seekBar.setPadding(0, 0, 0, 0);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The drop position is turned into a time from the last known duration; any
                    // exception is printed instead of crashing the touch handler.
                    try {
                        if (SlikePlayer3.getPlayer() != null) {
                            CorePlayer player = SlikePlayer3.getPlayer();

                            if (player.getLastStatus() != null)
                                player.seekTo(getSeekPosition(AudioMiniPlayer.this,
                                        player.getLastStatus().duration, seekBar.getProgress()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (bundle != null && bundle.containsKey(KEY_BUNDLE_DATA)) {
            try {
                // A failing cast or read lands in the catch and removes the fragment; setData
                // catches its own errors, so those do not reach killSelf.
                MediaConfig[] array = (MediaConfig[]) bundle.getSerializable(KEY_BUNDLE_DATA);
                setData(array, bundle.getInt(KEY_BUNDLE_POSITION, 0));
            } catch (Exception e) {
                e.printStackTrace();
                killSelf();
            }
        }

        return view;
    }

    public static long getSeekPosition(AudioMiniPlayer miniPlayer, long duration, int progress) {
        return miniPlayer.getPositionByPercent(duration, progress);
    }

    private long getPositionByPercent(long duration, int progress) {
        // Progress is a percentage of duration. Multiplying first keeps precision: duration 240000
        // at progress 25 gives 6000000 / 100 = 60000.
        return (duration * progress) / 100;
    }

    public void showButton(boolean isReplay) {
        // Only the play button's image changes; visibility is left to handleState.
        if (btnPlay != null)
            if (isReplay) btnPlay.setImageResource(R.drawable.ic_slike_player_replay);
            else btnPlay.setImageResource(R.drawable.exo_controls_play);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Clears the delayed checkPrevNext posted from onStatus so it cannot run after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }

        if (SlikePlayer3.getPlayer() != null) SlikePlayer3.getPlayer().removeListener(this);
    }

    public void updateTitle() {
        // The title comes from the config resolver for whatever the player reports as currently
        // playing.
        title.setText(ConfigResolver.get().getMediaTitle(SlikePlayer3.getPlayer().getCurrentPlaying()));
    }

    public void addListener(IMediaStatus status) {
        mediaStatus = status;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onError(SAException e) {
        if (mediaStatus != null) mediaStatus.onError(e);
    }

    @Override
    public void onPlayerReady(boolean ready) {
        // Only a ready signal with a player present clears the rendering object; a not-ready
        // signal changes nothing.
        if (ready) if (SlikePlayer3.getPlayer() != null) {
            SlikePlayer3.getPlayer().setRenderingObject(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (SlikePlayer3.getPlayer() != null) {
            // Registration happens on every start, while removal happens only in onDestroy.
            SlikePlayer3.getPlayer().addListener(this);
            updateTitle();
        }
    }

    @Override
    public void onStatus(int state, Status status) {

        // State -10 returns at once, skipping the controls, the seek bar and the forward to the
        // external listener.
        if (state == -10) return;

        // State 2 refreshes the title now and schedules the prev/next check 300 ms later on the
        // main looper.
        if (state == 2) {
            handler.postDelayed(this::checkPrevNext, 300);
            updateTitle();
        } else if (state != 4)
            if (state == 8) {
                handleState(0);
            } else if (state == 5) {
                CorePlayer player = SlikePlayer3.getPlayer();

                // For state 5 the title is rewritten only when its text differs, ignoring case,
                // from the resolved title of the current media.
                if (player != null && title.getText() != null && !title.getText()
                        .toString()
                        .equalsIgnoreCase(ConfigResolver
                                .get()
                                .getMediaTitle(player.getCurrentPlaying()))) {
                    updateTitle();
                }
                handleState(2);
            } else handleState(1);

        // the seek bar shows the played percentage
        if (seekBar != null && status != null) {

            // Any mismatch resets the max to 100, so progress is always read as playedPerc on a 0
            // to 100 scale; once the max is 100 it differs from most durations and is set again
            // each time.
            if (seekBar.getMax() != status.duration) {
                seekBar.setMax(100);
            }

            seekBar.setProgress(status.playedPerc, true);
        }

        // Every state except -10 reaches the external listener, after the controls have been
        // updated.
        if (mediaStatus != null) mediaStatus.onStatus(state, status);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controls begin in the loading layout until the first status arrives.
        handleState(0);
    }

    /**
     * 0 hides play and pause and shows the spinner; 1 shows play; 2 shows pause; any other value
     * changes nothing. Visibility is only set when it differs from the target.
     */
    private void handleState(int state) {
        if (state == 0) {
            if (btnPlay.getVisibility() == View.VISIBLE) btnPlay.setVisibility(View.GONE);
            if (btnPause.getVisibility() == View.VISIBLE) btnPause.setVisibility(View.GONE);

            if (progressBar.getVisibility() == View.GONE) progressBar.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            if (btnPlay.getVisibility() == View.GONE) btnPlay.setVisibility(View.VISIBLE);
            if (btnPause.getVisibility() == View.VISIBLE) btnPause.setVisibility(View.GONE);

            if (progressBar.getVisibility() == View.VISIBLE) progressBar.setVisibility(View.GONE);
        } else if (state == 2) {
            if (btnPlay.getVisibility() == View.VISIBLE) btnPlay.setVisibility(View.GONE);
            if (btnPause.getVisibility() == View.GONE) btnPause.setVisibility(View.VISIBLE);

            if (progressBar.getVisibility() == View.VISIBLE) progressBar.setVisibility(View.GONE);
        }

    }

    private void killSelf() {
        // The toast is shown even when there is no activity left to remove the fragment from.
        Toast.makeText(getContext(), R.string.slk_something_went_wrong, Toast.LENGTH_SHORT).show();
        if (getActivity() == null) return;

        try {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private void checkPrevNext() {
        // The delayed call can arrive after the fragment is leaving, so it bails out then.
        if (isDetached() || isRemoving()) return;

        // Both buttons are re-enabled first, so a button disabled for an earlier item comes back
        // when the new item has a neighbour.
        clearDisable();
        if (!SlikePlayer3.getPlayer().hasPrevious()) disablePrevious();
        if (!SlikePlayer3.getPlayer().hasNext()) disableNext();
    }

    public void disablePrevious() {
        if (btnPrev != null) {
            btnPrev.setEnabled(false);
            // A disabled button is dimmed to 30 percent opacity; clearDisable restores full
            // opacity.
            btnPrev.setAlpha(0.3f);
        }
    }

    public void disableNext() {
        if (btnNext != null) {
            btnNext.setEnabled(false);
            btnNext.setAlpha(0.3f);
        }
    }

    public void clearDisable() {
        if (btnPrev != null) {
            btnPrev.setEnabled(true);
            btnPrev.setAlpha(1f);
        }

        if (btnNext != null) {
            btnNext.setEnabled(true);
            btnNext.setAlpha(1f);
        }
    }

    public void playAt(int startAt) {
        if (SlikePlayer3.getPlayer() != null) SlikePlayer3.getPlayer().playAt(startAt);
    }

    public void setData(MediaConfig[] mediaConfigs, int position) {
        try {
            showButton(false);

            // An out-of-range position throws inside the try and is only printed; a null array,
            // null entry or null id skips playback without a message.
            if (mediaConfigs != null && mediaConfigs[position] != null && mediaConfigs[position].getId() != null) {
                Stream stream = ConfigLoader.get().getStream(mediaConfigs[position].getId());

                if (stream != null) {
                    // The title is filled from the loaded stream before playback starts, and is
                    // skipped when the loader has no stream for that id.
                    if (title != null) title.setText(stream.getName());
                }

                // The start index is paired with 0L and passed with this fragment as the status
                // callback.
                Pair<Integer, Long> pair = new Pair<>(position, 0L);
                SlikePlayer3.playMedia(null, mediaConfigs, pair, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
