/*
 * Builds and drives the on-screen playback controls for one media item, on top of a player that
 * reports its progress through status callbacks. setControl inflates either the on-demand or the
 * live layout into controlContainer, attaches this view as the click listener of its buttons, and
 * creates a ProgressTracker that owns the seek bar and time label. The player then pushes updates
 * into onStatus and onAdStatus, which switch on numeric state codes to update the play icon,
 * poster, time text, settings menu and recommendation end screen. Visibility changes go through
 * setViewVisible, showControls and setPosterVisibility, which all honour areControlsDisabled.
 * destroyControl detaches the layout and drops the handler, so setControl must run again before
 * the controls work.
 */
package in.slike.player.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import in.slike.player.v3.SLControl;
import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.SlikePlayer2;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3core.utils.SAException;
import unnamed.ControlCallback;
import unnamed.ControlMode;
import unnamed.ControlModes;
import unnamed.ExternalControlMode;
import unnamed.HiddenControlMode;
import unnamed.HideControlsRunnable;
import unnamed.HideOnEndListener;
import in.til.subscription.imageloader.ImageLoader;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3.tracksetting.PlaybackQualityAdapter;
import in.slike.player.v3.tracksetting.PlaybackSpeedAdapter;
import unnamed.ProgressTracker;
import unnamed.RecommendationAdapter;
import unnamed.TypedWrapper2;
import unnamed.RecommendationTimer;
import unnamed.SettingChangeCallback;
import unnamed.MultiCallback;
import unnamed.SettingsAdapter;
import unnamed.SettingsDismissListener;
import in.slike.player.v3core.configs.PlayerConfig;
import unnamed.SubtitleTrack;
import unnamed.TitleFormatter;
import unnamed.TitleFormatters;
import unnamed.SubSettingAdapter;
import unnamed.TrackingUtils;

/**
 * This class is used to control the Player.
 */
public class PlayerControl extends FrameLayout implements View.OnClickListener, LifecycleObserver, SLControl {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Last duration taken from a Status. onStatus compares it with each new status so the seek bar
     * range and initial time text are rebuilt only when it changes, and the progress code reads it
     * back through the tracker's callback owner.
     */
    public long duration;
    /**
     * Subtitle track that the subtitle button restores when it turns subtitles back on. It is
     * seeded from the adapter's selection the first time the settings are built, if nothing was
     * remembered yet.
     */
    public SubtitleTrack selectedSubtitle;
    public View headerView;
    public View centerControl;
    public View bottomHolder;
    public FrameLayout rootControlLayout;
    public RelativeLayout liveSlateView;
    public LinearLayout moreVideosLayout;
    public LinearLayout timerLayout;
    public RecyclerView settingsRecycler;
    public SubSettingAdapter subtitleSetting;
    public ImageView subtitleButton;
    public SubSettingAdapter audioSetting;
    public PlaybackSpeedAdapter speedSetting;
    public PlaybackQualityAdapter qualitySetting;
    /**
     * settingTitles, settingValues and settingIcons are parallel lists, one entry per settings row
     * in the same order. settingTitles being null is the signal that the menu still has to be
     * built; destroyControl resets it to null.
     */
    public ArrayList settingTitles;
    public ArrayList settingValues;
    public ArrayList settingIcons;
    public ImageView playButton;
    public ImageView nextButton;
    public View settingsView;
    public ImageView prevButton;
    public TextView subSettingHeading;
    public ImageView fullscreenButton;
    public ImageView leftArrowButton;
    public ImageView shareButton;
    public View settingsDivider;
    public ImageView closeButton;
    public TextView recommendationTitle;
    public ImageView settingButton;
    public MediaConfig mediaConfig;
    public ImageView muteButton;
    public ImageView pipButton;
    public ImageView replayButton;
    public RelativeLayout seekForwardLayout;
    public RelativeLayout seekBackLayout;
    public RelativeLayout recommendationEndScreen;
    public RelativeLayout recyclerRelLayout;
    public RecyclerView recommendationRecycler;
    public ImageButton liveCircle;
    public Button dvrButton;
    public TextView timeView;
    public View controlView;
    public TextView titleView;
    /**
     * formatter writes into formatBuilder; both are created lazily by formatTime and reused on
     * every call.
     */
    public Formatter formatter;
    public TextView adResumeView;
    public StringBuilder formatBuilder;
    public TextView recommendationTimerView;
    public FrameLayout settingsContainer;
    /**
     * Created by setControl for each media item; it holds the seek bar, the time label and the
     * seeking flag that onStatus reads.
     */
    public ProgressTracker progressTracker;
    /**
     * Code of the icon last set by updatePlayIcon (1 to 4), or -1 before any is set or after
     * status 16. onStatus compares against it to skip repeated icon work.
     */
    public int playState = -1;
    public MediaConfig mediaSource = null;
    public SLPlayer player = null;
    /**
     * Pending auto-hide posted by showControls; cancelHideTask removes it from handler and clears
     * this field.
     */
    public HideControlsRunnable hideTask = null;
    /**
     * Set to null by destroyControl, which makes cancelHideTask and the auto-hide post in
     * showControls do nothing; setControl recreates it on the main looper.
     */
    public Handler handler = new Handler();
    public boolean isLive = false;
    public boolean isFullscreen = false;
    public boolean isAdPlaying = false;
    public boolean closeVisible = true;
    public boolean shareVisible = true;
    public boolean fullscreenVisible = true;
    public boolean settingVisible = true;
    public final boolean muteVisible;
    public boolean keepRecommendations;
    /**
     * Recommendation list shown on the end screen. Status 13 stores a copy and sets
     * keepRecommendations so that a later status 20 does not clear it.
     */
    public ArrayList recommendations;
    /**
     * Countdown on the recommendation end screen. onPause cancels it but keeps the reference,
     * which onResume uses as the signal to start a new one from timerRemaining.
     */
    public CountDownTimer recommendationTimer;
    public long timerRemaining;
    /**
     * Set by ad status 53 and cleared by ad status 54; while set, areControlsDisabled returns true
     * and every visibility helper leaves the views alone.
     */
    public boolean controlsBlocked;
    /**
     * audioIndex, subtitleIndex, qualityIndex and speedIndex hold the row position of each setting
     * in the parallel lists, or -1 when that setting has no row.
     */
    public int audioIndex;
    public int subtitleIndex;
    public int qualityIndex;
    public int speedIndex;
    public final SettingChangeCallback settingCallback;
    /**
     * Toggled by the DVR button: true while playing the secondary stream, false while on live.
     */
    public boolean isDvrMode;
    public final TitleFormatter titleFormatter;
    /**
     * controlContainer, bigPlayIcon and posterView come from the base layout inflated in the
     * constructor and stay the same for the life of this view; per-item layouts are swapped inside
     * controlContainer.
     */
    public final FrameLayout controlContainer;
    public final ImageView bigPlayIcon;
    public final ImageView posterView;

    public PlayerControl(Context context, AttributeSet set, int i) {
        super(context, set, i);
        muteVisible = true;
        keepRecommendations = false;
        recommendations = null;
        recommendationTimer = null;
        timerRemaining = 0L;
        controlsBlocked = false;
        audioIndex = -1;
        subtitleIndex = -1;
        qualityIndex = -1;
        speedIndex = -1;
        TrackingUtils.dpToPx(34.0F);
        TrackingUtils.dpToPx(6.0F);
        settingCallback = new SettingChangeCallback(this, 20);
        isDvrMode = false;
        titleFormatter = TitleFormatters.DEFAULT;
        // Passing this as the root attaches the base layout to this FrameLayout, so the lookups
        // below find its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_layout, this);
        controlContainer = (FrameLayout) view.findViewById(R.id.controlContainer);
        bigPlayIcon = (ImageView) view.findViewById(R.id.bigPlayICon);
        posterView = (ImageView) view.findViewById(R.id.img_video_poster);
        bigPlayIcon.setOnClickListener(this);
        // The big play icon starts hidden; showControls refuses to show the controls while it is
        // visible.
        bigPlayIcon.setVisibility(View.GONE);
    }

    /**
     * Builds the settings menu data once per attached player: nothing happens while settingTitles
     * is non-null or no player is set. Rows are added in a fixed order (subtitle, audio, speed,
     * quality), and each present adapter takes the next index. For example, with no subtitle
     * adapter but audio, speed and quality present, index starts at -1, so audioIndex becomes 0,
     * speedIndex 1 and qualityIndex 2, while subtitleIndex stays -1.
     */
    private void getSettingAdaptersIfAvailable() {
        if (settingTitles == null && this.player != null) {
            settingTitles = new ArrayList<>();
            settingValues = new ArrayList<>();
            settingIcons = new ArrayList<>();
            speedSetting = null;
            // Reset every row index so a setting whose adapter is now missing reports -1 rather
            // than a stale position.
            audioIndex = subtitleIndex = qualityIndex = speedIndex = -1;
            SLPlayer player = this.player;
            SettingChangeCallback callback = this.settingCallback;
            subtitleSetting = player.getTextTrackAdapter(callback);
            audioSetting = this.player.getAudioTrackSelectionAdapter(callback);
            // Speed is offered only for on-demand media whose timeline is shown; live media or a
            // hidden timeline leaves speedSetting null and no speed row.
            if (!isLive) {
                MediaConfig config = this.mediaConfig;
                if (config != null && !config.hideTimeline) {
                    speedSetting = this.player.getPlaybackSpeedAdapter(callback);
                }
            }
            qualitySetting = this.player.getPlaybackQualityAdapter(callback);
            int index;
            if (subtitleSetting != null) {
                subtitleIndex = 0;
                settingTitles.add(getContext().getResources().getString(R.string.txt_subtitle));
                settingIcons.add(getContext().getResources().getDrawable(R.drawable.ic_subtitles));
                settingValues.add(subtitleSetting.selectedName);
                if (selectedSubtitle == null) {
                    SubSettingAdapter setting = subtitleSetting;
                    List tracks = setting.items;
                    int selected;
                    SubtitleTrack track;
                    // The adapter's selected position is used only when it lies inside the item
                    // list; -1 or an out-of-range position leaves selectedSubtitle null.
                    if (tracks != null && (selected = setting.selectedPosition) >= 0 && selected < tracks.size()) {
                        track = (SubtitleTrack) setting.items.get(setting.selectedPosition);
                    } else {
                        track = null;
                    }
                    selectedSubtitle = track;
                }
                index = 0;
            } else {
                index = -1;
            }
            if (audioSetting != null) {
                index++;
                audioIndex = index;
                settingTitles.add(getContext().getResources().getString(R.string.txt_audio));
                settingIcons.add(getContext().getResources().getDrawable(R.drawable.ic_audio_setting));
                settingValues.add(audioSetting.selectedName);
            }
            if (speedSetting != null) {
                index++;
                speedIndex = index;
                settingTitles.add(getContext().getResources().getString(R.string.txt_speed));
                settingIcons.add(getContext().getResources().getDrawable(R.drawable.ic_playback_speed));
                ArrayList list = settingValues;
                // The speed row's value is the speed modes from the player config, not the
                // adapter's selected name as used for subtitle and audio rows.
                list.add(ConfigLoader.get().getPlayerConfig().getSpeedModes());
            }
            if (qualitySetting != null) {
                index++;
                qualityIndex = index;
                settingTitles.add(getContext().getResources().getString(R.string.txt_quality));
                settingIcons.add(getContext().getResources().getDrawable(R.drawable.ic_video_quality));
                ArrayList list = settingValues;
                list.add(ConfigLoader.get().getPlayerConfig().getBitrateModes());
            }
            SubSettingAdapter setting = subtitleSetting;
            ImageView view = subtitleButton;
            // Without a subtitle adapter the subtitle button is hidden. Otherwise its icon shows
            // on whenever the adapter has a selected position other than -1.
            if (setting == null) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            subtitleButton.setImageResource(subtitleSetting.selectedPosition != -1 ? R.drawable.ic_subtitle_on : R.drawable.ic_subtitle_off);
        }
    }

    private void setSettingWindowDismiss(PopupWindow window) {
        if (window != null) {
            window.setOnDismissListener(new SettingsDismissListener(this, 1));
        }
    }

    /**
     * Records the choice in shareVisible as well as hiding the button, so the next setControl
     * keeps it hidden when it inflates a new layout.
     */
    @Override
    public final void hideShareButton() {
        ImageView shareButton = this.shareButton;
        if (shareButton != null) {
            shareButton.setVisibility(View.GONE);
        }
        shareVisible = false;
    }

    /**
     * The flag keeps the button hidden across later layouts, and onStatus for state 5 reapplies
     * it.
     */
    @Override
    public final void hideSettingButton() {
        ImageView settingButton = this.settingButton;
        if (settingButton != null) {
            settingButton.setVisibility(View.GONE);
        }
        settingVisible = false;
    }

    @Override
    public final boolean isControlShowing() {
        // False before setControl has inflated a layout, since rootControlLayout is still null.
        View view = rootControlLayout;
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void updateMute(boolean muted) {
        // Does nothing before setControl has found the mute button.
        ImageView muteButton = this.muteButton;
        if (muteButton == null) {
            return;
        }
        if (muted) {
            muteButton.setImageResource(R.drawable.ic_baseline_volume_off_24);
            return;
        }
        muteButton.setImageResource(R.drawable.ic_baseline_volume_up_24);
    }

    @Override
    public final void setControl(MediaConfig mediaItem, SLPlayer player) {
        // Only a player of type 6 is driven by this control; any other type detaches mediaSource
        // and player and leaves the current layout untouched.
        if (player.getPlayerType() != 6) {
            this.mediaSource = null;
            this.player = null;
            return;
        }
        this.mediaSource = mediaItem;
        this.player = player;
        // The handler is null after destroyControl, so a control reused for new media gets a fresh
        // main-looper handler here.
        if (handler == null) {
            Looper mainLooper = Looper.getMainLooper();
            handler = new Handler(mainLooper);
        }
        if (mediaItem != null) {
            mediaItem.getId();
            MediaConfig config = mediaItem;
            this.mediaConfig = config;
            if (config != null) {
                isLive = config.isLive();
                this.controlView = LayoutInflater.from(getContext())
                        .inflate(!isLive && !this.mediaConfig.hideTimeline ? R.layout.slk_cntrl_vod_view : R.layout.slk_cntrl_live_view, null);
                ViewGroup container = this.controlContainer;
                // Removing the old layout first makes a repeated setControl replace the controls
                // instead of stacking a second copy.
                container.removeAllViews();
                container.addView(this.controlView);
                boolean live = isLive;
                MediaConfig currentConfig = this.mediaConfig;
                boolean hideTimeline = currentConfig.hideTimeline;
                // The tracker is told whether the item is live and whether its timeline is hidden,
                // because onStatus formats time and moves the seek bar differently in those cases.
                ControlCallback callback = new ControlCallback(13, this, player);
                ProgressTracker tracker = new ProgressTracker();
                tracker.isSeeking = false;
                tracker.mediaItem = mediaItem;
                tracker.isLive = live;
                tracker.hideTimeline = hideTimeline;
                tracker.callback = callback;
                this.progressTracker = tracker;
                View controlView = this.controlView;
                rootControlLayout = (FrameLayout) controlView.findViewById(R.id.rootControlLayout);
                headerView = controlView.findViewById(R.id.header_view);
                centerControl = controlView.findViewById(R.id.centerControl);
                bottomHolder = controlView.findViewById(R.id.bottom_holder);
                subtitleButton = (ImageView) controlView.findViewById(R.id.iv_subtitle_button);
                subtitleButton.setOnClickListener(this);
                playButton = (ImageView) controlView.findViewById(R.id.play);
                playButton.setOnClickListener(this);
                ImageView replay = (ImageView) controlView.findViewById(R.id.replay_icon);
                replayButton = replay;
                if (replay != null) {
                    replay.setOnClickListener(this);
                }
                this.pipButton = (ImageView) controlView.findViewById(R.id.pip);
                this.pipButton.setOnClickListener(this);
                // The picture-in-picture button is always hidden here, whatever the media.
                setViewVisible(this.pipButton, false);
                this.muteButton = (ImageView) controlView.findViewById(R.id.mute);
                this.muteButton.setOnClickListener(this);
                setViewVisible(this.muteButton, muteVisible);
                // Mute state and playlist position are read from the shared player instance
                // returned by get(), not from the player passed to this method.
                SlikePlayer2 defaultPlayer = SlikePlayer2.get();
                updateMute(defaultPlayer.isMuted());
                // Next, previous and seek controls are wired only for the on-demand layout. Any
                // exception while wiring them is printed and the rest of the setup still runs.
                if (!isLive && !currentConfig.hideTimeline) {
                    try {
                        this.nextButton = (ImageView) controlView.findViewById(R.id.next);
                        prevButton = (ImageView) controlView.findViewById(R.id.prev);
                        // Outside a playlist (nothing before or after the current item), both
                        // buttons are hidden but still get click listeners. onClick then hides
                        // them again if they are ever tapped.
                        if (!defaultPlayer.hasNext() && !defaultPlayer.hasPrevious()) {
                            this.nextButton.setOnClickListener(this);
                            setViewVisible(this.nextButton, false);
                            prevButton.setOnClickListener(this);
                            setViewVisible(prevButton, false);
                        } else {
                            {
                                View next = this.nextButton;
                                // Visibility follows the playlist position: the last item shows
                                // only previous, the first only next, and one in between both.
                                if (!defaultPlayer.hasNext()) {
                                    setViewVisible(next, false);
                                    prevButton.setOnClickListener(this);
                                    setViewVisible(prevButton, true);
                                } else if (!defaultPlayer.hasPrevious()) {
                                    next.setOnClickListener(this);
                                    setViewVisible(this.nextButton, true);
                                    setViewVisible(prevButton, false);
                                } else {
                                    next.setOnClickListener(this);
                                    setViewVisible(this.nextButton, true);
                                    prevButton.setOnClickListener(this);
                                    setViewVisible(prevButton, true);
                                }
                            }
                        }
                        TextView seekBackText = (TextView) controlView.findViewById(R.id.seek_back_text);
                        if (seekBackText != null) {
                            // Both seek labels are set to 5, and both seek areas are hidden right
                            // after being wired.
                            seekBackText.setText(String.valueOf(5));
                        }
                        RelativeLayout backLayout = (RelativeLayout) controlView.findViewById(R.id.seek_back);
                        seekBackLayout = backLayout;
                        if (backLayout != null) {
                            backLayout.setOnClickListener(this);
                        }
                        setViewVisible(seekBackLayout, false);
                        TextView seekForwardText = (TextView) controlView.findViewById(R.id.seek_forward_text);
                        if (seekForwardText != null) {
                            seekForwardText.setText(String.valueOf(5));
                        }
                        RelativeLayout forwardLayout = (RelativeLayout) controlView.findViewById(R.id.seek_forward);
                        seekForwardLayout = forwardLayout;
                        if (forwardLayout != null) {
                            forwardLayout.setOnClickListener(this);
                        }
                        setViewVisible(seekForwardLayout, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.fullscreenButton = (ImageView) controlView.findViewById(R.id.fullscreen);
                this.fullscreenButton.setOnClickListener(this);
                setViewVisible(this.fullscreenButton, fullscreenVisible);
                shareButton = (ImageView) controlView.findViewById(R.id.share);
                shareButton.setOnClickListener(this);
                setViewVisible(shareButton, shareVisible);
                closeButton = (ImageView) controlView.findViewById(R.id.crossButton);
                closeButton.setOnClickListener(this);
                setViewVisible(closeButton, closeVisible);
                settingButton = (ImageView) controlView.findViewById(R.id.imgSetting);
                settingButton.setOnClickListener(this);
                setViewVisible(settingButton, settingVisible);
                this.timeView = (TextView) controlView.findViewById(R.id.tv_video_time);
                liveCircle = (ImageButton) controlView.findViewById(R.id.liveCircle);
                TextView title = titleView = (TextView) controlView.findViewById(R.id.tv_media_title);
                MediaConfig source = this.mediaSource;
                title.setText(Html.fromHtml(TitleFormatter.getTitle(source)));
                // The title text is filled in but left invisible; updateFullscreenIcon only keeps
                // an already visible title visible.
                titleView.setVisibility(View.INVISIBLE);
                adResumeView = (TextView) controlView.findViewById(R.id.textViewAdResume);
                SeekBar bar = (SeekBar) controlView.findViewById(R.id.mediacontroller_progress);
                // Live media shows the live text in place of time and hides the seek bar. The DVR
                // button appears only when the loaded stream has a secondary URL.
                if (currentConfig.isLive()) {
                    this.timeView.setText(R.string.live);
                    bar.setVisibility(View.GONE);
                    this.timeView.setVisibility(View.VISIBLE);
                    if (hasDvr(this.mediaSource)) {
                        dvrButton = (Button) controlView.findViewById(R.id.dvrButton);
                        dvrButton.setText(R.string.gotodvr);
                        dvrButton.setVisibility(View.VISIBLE);
                        dvrButton.setOnClickListener(this);
                    }
                }
                // The settings container belongs to the base layout, not to the per-item layout,
                // so it is looked up on this view and survives layout swaps. The settings view is
                // rebuilt and re-added each time.
                settingsContainer = (FrameLayout) findViewById(R.id.containerSetting);
                settingsContainer.setVisibility(View.GONE);
                this.settingsView = LayoutInflater.from(getContext()).inflate(R.layout.layout_settings, null);
                settingsRecycler = (RecyclerView) this.settingsView.findViewById(R.id.rv_setting);
                subSettingHeading = (TextView) this.settingsView.findViewById(R.id.tv_heading_sub_setting);
                this.leftArrowButton = (ImageView) this.settingsView.findViewById(R.id.iv_left_arrow);
                settingsDivider = this.settingsView.findViewById(R.id.view_devider);
                RecyclerView recycler = settingsRecycler;
                Context context = getContext();
                recycler.setLayoutManager(new LinearLayoutManager(context));
                this.leftArrowButton.setOnClickListener(this);
                this.settingsView.findViewById(R.id.tv_heading_sub_setting).setOnClickListener(this);
                settingsContainer.removeAllViews();
                settingsContainer.addView(this.settingsView);
                RelativeLayout previewLayout = (RelativeLayout) controlView.findViewById(R.id.layoutPreview);
                ImageView seekPreview = (ImageView) controlView.findViewById(R.id.imgSeekPreview);
                TextView previewTime = (TextView) controlView.findViewById(R.id.tvPreviewTime);
                // Poster source in priority order: the media's own poster, then the loaded
                // stream's poster, then the media thumbnail. loadPoster ignores an empty URL, so
                // with none of them the poster is left as it was.
                Object poster = this.mediaSource.getPoster();
                if (poster != null && !TextUtils.isEmpty(poster.toString())) {
                    loadPoster(this.mediaSource.getPoster().toString());
                } else if (!TextUtils.isEmpty(streamPoster(currentConfig))) {
                    loadPoster(streamPoster(currentConfig));
                } else {
                    loadPoster(currentConfig.getThumb());
                }
                // Only non-live media hands the seek bar and time label to the tracker and makes
                // it the seek bar listener.
                if (!isLive) {
                    ProgressTracker progress = this.progressTracker;
                    if (progress != null) {
                        TextView time = this.timeView;
                        progress.seekBar = bar;
                        progress.timeView = time;
                        // Example: 14 dp of padding on both sides, 11 dp on top and 5 dp on the
                        // bottom, converted to pixels for the current screen.
                        int horizontal = TrackingUtils.dpToPx(14.0F);
                        int top = TrackingUtils.dpToPx(11.0F);
                        int bottom = TrackingUtils.dpToPx(5.0F);
                        progress.seekBar.setPadding(horizontal, top, horizontal, bottom);
                        progress.seekBar.setOnSeekBarChangeListener(progress);
                    }
                }
                liveSlateView = (RelativeLayout) controlView.findViewById(R.id.liveSlateView);
                ImageView parentThumb = (ImageView) controlView.findViewById(R.id.parentThumb);
                ImageView childThumb = (ImageView) controlView.findViewById(R.id.childThumb);
                TextView liveText = (TextView) controlView.findViewById(R.id.liveText);
                TextView hours = (TextView) controlView.findViewById(R.id.hours);
                TextView minutes = (TextView) controlView.findViewById(R.id.minutes);
                TextView seconds = (TextView) controlView.findViewById(R.id.seconds);
                RelativeLayout countDownLayout = (RelativeLayout) controlView.findViewById(R.id.countDownTimer);
                RelativeLayout endScreen = (RelativeLayout) controlView.findViewById(R.id.recommendation_end_screen);
                recommendationEndScreen = endScreen;
                if (endScreen != null) {
                    endScreen.setOnClickListener(this);
                }
                recyclerRelLayout = (RelativeLayout) controlView.findViewById(R.id.recycler_rel_layout);
                recommendationRecycler = (RecyclerView) controlView.findViewById(R.id.recommendation_recycler);
                moreVideosLayout = (LinearLayout) controlView.findViewById(R.id.morevideos);
                recommendationTimerView = (TextView) controlView.findViewById(R.id.recomTimer);
                recommendationTitle = (TextView) controlView.findViewById(R.id.tv_title_rec);
                timerLayout = (LinearLayout) controlView.findViewById(R.id.timerLayout);
                recommendationTitle.setText(Html.fromHtml(TitleFormatter.getTitle(this.mediaSource)));
                // Starts with the controls hidden unless the player state or an open settings
                // panel keeps them up, as hideControl decides.
                hideControl(false);
            }
        }
    }

    /**
     * The settings panel is closed first, because hideControl refuses to hide the controls while
     * it is visible.
     */
    public final void toggleControls() {
        settingsContainer.setVisibility(View.GONE);
        if (isControlShowing()) {
            hideControl(false);
            return;
        }
        showControls(true);
    }

    @Override
    public final void hideControl(boolean force) {
        View view = rootControlLayout;
        if (view != null) {
            if (force) {
                view.setVisibility(View.GONE);
            }
            SLPlayer player = this.player;
            if (player != null && player.getState() != -10 && this.player.getState() != 12 && settingsContainer.getVisibility() != View.VISIBLE) {
                rootControlLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void hideCloseButton() {
        ImageView closeButton = this.closeButton;
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
        closeVisible = false;
    }

    @Override
    public final void onStatus(in.slike.player.v3core.Status status) {
        // The range setup below runs only when the reported duration differs from the stored one,
        // so a steady duration costs nothing per status.
        long current = duration;
        long newDuration = status.duration;
        if (current != newDuration) {
            duration = newDuration;
            ProgressTracker tracker = this.progressTracker;
            if (tracker != null) {
                long total = ((PlayerControl) tracker.callback.owner).duration;
                boolean live = tracker.isLive;
                if (live) {
                    MediaConfig item = tracker.mediaItem;
                    if (tracker.seekBar != null) {
                        // For live media the seek bar appears only when the stream has DVR and the
                        // duration is over 10000.
                        if (hasDvr(item) && total > 10000L) {
                            tracker.seekBar.setVisibility(View.VISIBLE);
                        } else {
                            tracker.seekBar.setVisibility(View.GONE);
                        }
                    }
                }
                View time = tracker.timeView;
                // A null tag means the label has not yet been initialised for this media. The tag
                // is set to "0" and the label shows the zero start time against the full duration.
                if (time != null && time.getTag() == null && !live) {
                    tracker.timeView.setTag("0");
                    String text = "00:00 / " + ProgressTracker.formatTime(total);
                    tracker.timeView.setText(text);
                }
                ProgressBar bar = tracker.seekBar;
                // A duration of -1 leaves the seek bar's maximum unchanged; any other value is
                // cast to int and becomes the maximum.
                if (bar != null && total != -1L) {
                    bar.setMax((int) total);
                }
            }
        }
        ProgressTracker tracker = this.progressTracker;
        if (tracker != null) {
            PlayerControl owner = (PlayerControl) tracker.callback.owner;
            try {
                long position = status.position;
                // Live media updates the time text and progress only once the duration exceeds
                // 60000. Both are held still while the user drags the seek bar, and the time text
                // also stays put when the timeline is hidden.
                if (tracker.isLive) {
                    if (owner.duration > 60000L) {
                        if (!tracker.isSeeking) {
                            String text = ProgressTracker.formatTime((int) position) + " / " + ProgressTracker.formatTime(owner.duration);
                            if (!tracker.hideTimeline) {
                                TextView time = tracker.timeView;
                                if (time != null) {
                                    time.setText(text);
                                }
                            }
                        }
                        ProgressBar bar = tracker.seekBar;
                        if (bar != null) {
                            if (!tracker.isSeeking) {
                                bar.setProgress((int) position);
                            }
                            tracker.seekBar.setSecondaryProgress(0);
                        }
                    }
                    owner.setViewVisible(tracker.timeView, true);
                } else {
                    View time = tracker.timeView;
                    if (time != null && owner.duration != -1L) {
                        // On-demand progress is written only after the duration handling has
                        // tagged the label. While the tag is "replay", set by the play and replay
                        // clicks, position updates leave the reset text alone.
                        if (time.getTag() != null && !tracker.timeView.getTag().equals("replay")) {
                            tracker.timeView.setTag("1");
                            owner.setViewVisible(tracker.timeView, true);
                            if (!tracker.isSeeking) {
                                String text = ProgressTracker.formatTime((int) position) + " / " + ProgressTracker.formatTime(owner.duration);
                                tracker.timeView.setText(text);
                            }
                            ProgressBar bar = tracker.seekBar;
                            if (bar != null) {
                                if (!tracker.isSeeking) {
                                    bar.setProgress((int) position);
                                }
                                tracker.seekBar.setSecondaryProgress(0);
                            }
                        }
                    } else if (time != null && time.getTag() == null) {
                        owner.setViewVisible(tracker.timeView, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The state codes below drive the visible controls; each branch handles one state, and
        // states 11 and 10 change nothing here.
        int state = status.currentState;
        if (state == 8) {
            hideControl(false);
        } else if (state == 48) {
            setPosterVisibility(View.GONE, false);
        } else if (state == 4) {
            MediaConfig config = this.mediaConfig;
            // State 4 starts playback at once only when the timeline is hidden, setting the pause
            // icon for on-demand media or the stop icon for live media first.
            if (config != null && config.hideTimeline) {
                updatePlayIcon(!isLive ? 2 : 4);
                this.player.play();
            }
        } else if (state == 42) {
            getSettingAdaptersIfAvailable();
        } else if (state == 49) {
            setPosterVisibility(View.GONE, false);
            View view = liveSlateView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else if (state == 50) {
            setPosterVisibility(View.GONE, false);
        } else if (state == 51) {
            setPosterVisibility(View.GONE, false);
        } else if (state == 5) {
            // State 5 restores the settings button, updates the play icon only when it differs
            // from playState, and builds the settings menu if it is still missing.
            setViewVisible(this.settingButton, settingVisible);
            int icon = isLive ? 4 : 2;
            if (this.playState != icon) {
                updatePlayIcon(icon);
            }
            getSettingAdaptersIfAvailable();
        } else if (state == 7) {
            // State 7 shows the controls without auto-hide and switches the icon to play.
            showControls(false);
            updatePlayIcon(1);
        } else if (state == 14) {
            hideControl(false);
            posterView.setVisibility(View.GONE);
        } else if (state == 12) {
            // State 12 is handled once until playState changes: after the replay icon is set,
            // playState is 3 and a repeated state 12 skips the block. For live media the icon code
            // is 1, so the block runs again on each state 12.
            if (this.playState != 3) {
                ImageView settingButton = this.settingButton;
                if (settingButton != null) {
                    settingButton.setVisibility(View.GONE);
                }
                updatePlayIcon(isLive ? 1 : 3);
                if (rootControlLayout != null) {
                    // The pending auto-hide is cancelled so the controls stay up in this state.
                    cancelHideTask();
                    rootControlLayout.setVisibility(View.VISIBLE);
                }
                View backLayout = this.seekBackLayout;
                if (backLayout != null && this.seekForwardLayout != null) {
                    backLayout.setVisibility(View.GONE);
                    this.seekForwardLayout.setVisibility(View.GONE);
                }
                PlayerConfig manager = ConfigLoader.get().getPlayerConfig();
                // The end screen appears only when recommendations are enabled inside the player
                // and the player supplies a non-empty list.
                if (manager.isRecommendationOn() && manager.isRecommendInsidePlayer()) {
                    SLPlayer player = this.player;
                    if (player instanceof SlikePlayer2) {
                        recommendations = ((SlikePlayer2) player).getRecommendVidList();
                    }
                    ArrayList list = recommendations;
                    if (list != null && list.size() > 0) {
                        manager.endScreenState = 1;
                        View endScreen = this.recommendationEndScreen;
                        if (endScreen != null) {
                            endScreen.setVisibility(View.VISIBLE);
                            View moreVideos = moreVideosLayout;
                            if (moreVideos != null) {
                                moreVideos.setVisibility(View.GONE);
                            }
                            View timer = timerLayout;
                            if (timer != null) {
                                timer.setVisibility(View.VISIBLE);
                            }
                            showRecommendations();
                            // Recommendations are centred with a 150 bottom margin here, whereas a
                            // pause click aligns them to the bottom with no margin.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerRelLayout.getLayoutParams();
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParams.bottomMargin = 150;
                            recyclerRelLayout.setLayoutParams(layoutParams);
                            // Any running countdown is cancelled before a new one starts, so only
                            // one timer drives the end screen.
                            CountDownTimer timer1 = recommendationTimer;
                            if (timer1 != null) {
                                timer1.cancel();
                            }
                            recommendationTimer = new RecommendationTimer(this, 3000L, 2).start();
                            this.playButton.setVisibility(View.GONE);
                            ImageView replay = this.replayButton;
                            if (replay != null) {
                                replay.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                keepRecommendations = false;
                // Poster and controls are shown together, and keepRecommendations is cleared so a
                // later status 20 may clear the list.
                setPosterVisibility(View.VISIBLE, true);
            }
        } else if (state == 18) {
            updateFullscreenIcon(2);
        } else if (state == 16) {
            this.playState = -1;
        } else if (state == 19) {
            updateFullscreenIcon(1);
        } else if (state == 3) {
            hideControl(false);
        } else if (state != 11 && state != 10) {
            if (state == 61) {
                PlayerConfig manager = ConfigLoader.get().getPlayerConfig();
                if (manager.isRecommendationOn() && manager.isRecommendInsidePlayer()) {
                    showRecommendations();
                }
            } else if (state == 1) {
                CountDownTimer timer = recommendationTimer;
                if (timer != null) {
                    timer.cancel();
                    recommendationTimer = null;
                }
            } else if (state == 20) {
                // Status 20 clears the list unless status 13 asked to keep it.
                if (recommendations != null && !keepRecommendations && ConfigLoader.get().getPlayerConfig().isRecommendationOn()) {
                    recommendations.clear();
                }
            } else if (state == 13) {
                keepRecommendations = true;
                if (this.player instanceof SlikePlayer2 && ConfigLoader.get().getPlayerConfig().isRecommendationOn()) {
                    ArrayList list = ((SlikePlayer2) this.player).getRecommendVidList();
                    // A copy is stored, so later changes to the player's own list do not alter
                    // what this control shows.
                    recommendations = list == null ? null : new ArrayList<>(list);
                }
            } else if (state == 6) {
                // Status 6 removes the end screen, the more-videos row, the replay button and the
                // timer, and brings back the play button and hides the poster.
                if (this.recommendationEndScreen != null && ConfigLoader.get().getPlayerConfig().isRecommendationOn()) {
                    this.recommendationEndScreen.setVisibility(View.GONE);
                }
                View moreVideos = moreVideosLayout;
                if (moreVideos != null) {
                    moreVideos.setVisibility(View.GONE);
                }
                ImageView replay = this.replayButton;
                if (replay != null) {
                    replay.setVisibility(View.GONE);
                }
                View timer = timerLayout;
                if (timer != null) {
                    timer.setVisibility(View.GONE);
                    this.playButton.setVisibility(View.VISIBLE);
                }
                ImageView play = this.playButton;
                if (play != null) {
                    play.setVisibility(View.VISIBLE);
                }
                setPosterVisibility(View.GONE, false);
            }
        }
        // Every status ends by asking the attached player to refresh, whichever branch ran.
        SLPlayer player = this.player;
        if (player != null) {
            player.refresh();
        }
    }

    @Override
    public final void destroyControl() {
        // Removes only the per-item layout; the base layout with the poster and big play icon
        // stays attached.
        controlContainer.removeView(controlView);
        controlView = null;
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending post on this handler, including the auto-hide
            // task.
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
        ImageView view = posterView;
        if (view != null) {
            view.setImageDrawable(null);
        }
        // Resetting settingTitles to null makes getSettingAdaptersIfAvailable rebuild the menu for
        // the next player.
        ArrayList list = settingTitles;
        if (list != null) {
            list.clear();
            settingTitles = null;
        }
    }

    @Override
    public final void hideFullScreenButton() {
        ImageView fullscreenButton = this.fullscreenButton;
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(View.GONE);
        }
        fullscreenVisible = false;
    }

    /**
     * Does nothing once the handler is gone or no hide task is pending.
     */
    public final void cancelHideTask() {
        Handler handler = this.handler;
        if (handler != null) {
            HideControlsRunnable task = hideTask;
            if (task != null) {
                handler.removeCallbacks(task);
                hideTask = null;
            }
        }
    }

    // Controls stay hidden while blocked by an ad event or while a blocking control mode is active.
    public final boolean areControlsDisabled() {
        if (!controlsBlocked) {
            ControlMode mode = ControlModes.current;
            if (!(mode instanceof HiddenControlMode) && !(mode instanceof ExternalControlMode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty or null URL returns without touching the poster. Otherwise the image is requested
     * and the poster is shown with the controls hidden, as setPosterVisibility(VISIBLE, false)
     * does.
     */
    public final void loadPoster(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageView view = posterView;
        if (view != null) {
            Context context = TrackingUtils.getApplicationContext();
            // The player's image loader (shared HTTP client) fetches the poster into the view.
            ImageLoader.Companion.with(context).load(url).into(view);
        }
        setPosterVisibility(View.VISIBLE, false);
    }

    /**
     * True when the stream loaded for this media has a DVR (secondary) URL.
     */
    private static boolean hasDvr(MediaConfig item) {
        Stream stream = item == null ? null : ConfigLoader.get().getStream(item.getId());
        StreamUnit unit = stream == null ? null : stream.getVideo(item);
        return unit != null && unit.hasSecondary();
    }

    /**
     * The poster of the stream loaded for this media, or null before it has loaded.
     */
    private static String streamPoster(MediaConfig item) {
        Stream stream = item == null ? null : ConfigLoader.get().getStream(item.getId());
        return stream == null ? null : stream.getPoster();
    }

    @Override
    public final void onAdStatus(AdsStatus adStatus) {
        // Any ad event closes the settings panel. All ad types except 4 also force the controls
        // off at once.
        settingsContainer.setVisibility(View.GONE);
        if (adStatus.adType != 4) {
            hideControl(true);
        }
        int status = adStatus.currentState;
        // Status 22 marks an ad as playing. Ad type 3 shows the poster with controls, and type 1
        // shows the poster alone.
        if (status == 22) {
            isAdPlaying = true;
            if (adStatus.adType == 3) {
                setPosterVisibility(View.VISIBLE, true);
            }
            if (adStatus.adType == 1) {
                setPosterVisibility(View.VISIBLE, false);
                return;
            }
        } else if (status != 24) {
            if (status == 23) {
                isAdPlaying = false;
                return;
            }
            if (status == 45) {
                // Example: an adResumeTime of 5999 gives 5999 / 1000 = 5 by integer division, so
                // the label reads the localised prefix followed by " 5 ".
                this.adResumeView.setText(getContext().getString(R.string.ad_in) + " " + adStatus.adResumeTime / 1000L + " ");
                this.adResumeView.setVisibility(View.VISIBLE);
                updatePlayIcon(2);
                return;
            }
            if (status == 35) {
                setPosterVisibility(View.GONE, false);
                View resume = this.adResumeView;
                if (resume != null) {
                    resume.setVisibility(View.GONE);
                    return;
                }
            } else if (status == 46) {
                View resume = this.adResumeView;
                if (resume != null) {
                    resume.setVisibility(View.GONE);
                    return;
                }
            } else {
                // Status 53 hides the controls and blocks them, and status 54 lifts the block;
                // areControlsDisabled reads the flag.
                if (status == 53) {
                    hideControl(false);
                    controlsBlocked = true;
                    return;
                }
                if (status == 54) {
                    controlsBlocked = false;
                    return;
                }
                // Statuses 25 and 27 with ad type 3 show the poster with controls. When more than
                // 1000 remain between position and duration, the player is also sought to its
                // current position.
                if (status != 27 && status != 25) {
                    if (status != 26) {
                        if (status == 29) {
                            if (adStatus.adType == 3) {
                                setPosterVisibility(View.VISIBLE, true);
                                return;
                            }
                        } else if (!isAdPlaying) {
                            isAdPlaying = false;
                            setPosterVisibility(View.GONE, false);
                            return;
                        }
                    }
                } else {
                    SLPlayer player = this.player;
                    if (player != null && player.getDuration() - this.player.getPosition() > 1000L && adStatus.adType == 3) {
                        hideControl(false);
                        SLPlayer current = this.player;
                        current.seekTo(current.getPosition());
                    }
                    if (adStatus.adType == 3) {
                        setPosterVisibility(View.VISIBLE, true);
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Every click except the settings button, its back arrow and its heading closes the
        // settings panel first.
        if (id != R.id.iv_left_arrow && id != R.id.tv_heading_sub_setting && id != R.id.imgSetting) {
            settingsContainer.setVisibility(View.GONE);
        }
        // The back arrow and the heading skip everything below and rebuild the top-level settings
        // list.
        if (id != R.id.iv_left_arrow && id != R.id.tv_heading_sub_setting) {
            if (id == R.id.iv_subtitle_button) {
                SubSettingAdapter setting = subtitleSetting;
                // The subtitle button toggles. With a track selected it switches to auto and shows
                // the off icon; otherwise it reselects the remembered track and shows the on icon.
                if (setting != null && setting.selectedPosition != -1) {
                    subtitleButton.setImageResource(R.drawable.ic_subtitle_off);
                    subtitleSetting.selectAuto();
                    return;
                }
                if (setting != null) {
                    subtitleButton.setImageResource(R.drawable.ic_subtitle_on);
                    subtitleSetting.selectItem(selectedSubtitle);
                    return;
                }
            } else {
                if (id == R.id.bigPlayICon) {
                    // Assumes a player is attached; the big icon is hidden and playback starts.
                    setViewVisible(this.bigPlayIcon, false);
                    this.player.play();
                    return;
                }
                if (id == R.id.mute) {
                    SlikePlayer2 defaultPlayer = SlikePlayer2.get();
                    defaultPlayer.mute(!defaultPlayer.isMuted());
                    updateMute(defaultPlayer.isMuted());
                    return;
                }
                if (id == R.id.play) {
                    SLPlayer player = this.player;
                    // In states 14 and 15 a play tap resets the time label to zero, tags it
                    // "replay" so progress updates leave it, and hides poster and controls.
                    if (player != null && (player.getState() == 14 || this.player.getState() == 15)) {
                        timeView.setTag("replay");
                        String text = "00:00 / " + formatTime(duration);
                        if (!mediaConfig.hideTimeline) {
                            timeView.setText(text);
                        }
                        setPosterVisibility(View.GONE, false);
                        hideControl(false);
                        return;
                    }
                    SLPlayer player1 = this.player;
                    // In state 12 the media restarts from the beginning and the controls are
                    // hidden at once.
                    if (player1 != null && player1.getState() == 12) {
                        this.player.restart();
                        setPosterVisibility(View.GONE, false);
                        hideControl(true);
                        return;
                    }
                    showControls(true);
                    SLPlayer player2 = this.player;
                    // Pausing from state 5 cancels the auto-hide that showControls just scheduled,
                    // so the controls stay up while paused. A non-empty recommendation list is
                    // then shown bottom-aligned with the more-videos row.
                    if (player2 != null && player2.getState() == 5) {
                        this.player.pause();
                        cancelHideTask();
                        PlayerConfig manager = ConfigLoader.get().getPlayerConfig();
                        if (manager.isRecommendationOn() && manager.isRecommendInsidePlayer()) {
                            SLPlayer player3 = this.player;
                            if (player3 instanceof SlikePlayer2) {
                                recommendations = ((SlikePlayer2) player3).getRecommendVidList();
                            }
                            ArrayList list = recommendations;
                            if (list != null && list.size() > 0) {
                                showRecommendations();
                                View endScreen = this.recommendationEndScreen;
                                if (endScreen != null) {
                                    endScreen.setVisibility(View.VISIBLE);
                                    View moreVideos = moreVideosLayout;
                                    if (moreVideos != null) {
                                        moreVideos.setVisibility(View.VISIBLE);
                                    }
                                }
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerRelLayout.getLayoutParams();
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                layoutParams.bottomMargin = 0;
                                recyclerRelLayout.setLayoutParams(layoutParams);
                                return;
                            }
                        }
                    } else {
                        SLPlayer player3 = this.player;
                        if (player3 != null) {
                            player3.play();
                            return;
                        }
                    }
                } else if (id == R.id.replay_icon) {
                    // The replay icon repeats the first two branches of the play button; in any
                    // other state it does nothing.
                    SLPlayer player = this.player;
                    if (player != null && (player.getState() == 14 || this.player.getState() == 15)) {
                        timeView.setTag("replay");
                        String text = "00:00 / " + formatTime(duration);
                        if (!mediaConfig.hideTimeline) {
                            timeView.setText(text);
                        }
                        setPosterVisibility(View.GONE, false);
                        hideControl(false);
                        return;
                    }
                    SLPlayer player1 = this.player;
                    if (player1 != null && player1.getState() == 12) {
                        this.player.restart();
                        setPosterVisibility(View.GONE, false);
                        hideControl(true);
                        return;
                    }
                } else {
                    if (id == R.id.next) {
                        SlikePlayer2 defaultPlayer = SlikePlayer2.get();
                        // When the shared player has a neighbour on either side it moves to the
                        // next item; otherwise both playlist buttons are hidden. The controls are
                        // hidden in both cases.
                        if (defaultPlayer.hasNext() || defaultPlayer.hasPrevious()) {
                            defaultPlayer.playNext();
                        } else {
                            prevButton.setVisibility(View.GONE);
                            this.nextButton.setVisibility(View.GONE);
                        }
                        hideControl(false);
                        return;
                    }
                    if (id == R.id.prev) {
                        SlikePlayer2 defaultPlayer = SlikePlayer2.get();
                        if (defaultPlayer.hasNext() || defaultPlayer.hasPrevious()) {
                            // Previous stops at the first item. It replays through the same
                            // rendering objects and listener as the playlist's play call.
                            if (defaultPlayer.hasPrevious()) {
                                defaultPlayer.playPrevious();
                            }
                        } else {
                            prevButton.setVisibility(View.GONE);
                            this.nextButton.setVisibility(View.GONE);
                        }
                        hideControl(false);
                        return;
                    }
                    // The picture-in-picture button only hides the controls.
                    if (id == R.id.pip) {
                        hideControl(false);
                        return;
                    }
                    if (id == R.id.fullscreen) {
                        SLPlayer actions = this.player;
                        if (actions != null) {
                            // The global fullscreen flag from ConfigLoader picks exit or enter,
                            // not this view's isFullscreen field.
                            if (ConfigLoader.get().isFullscreen) {
                                actions.exitFullscreen();
                                return;
                            }
                            actions.showFullscreen();
                            return;
                        }
                    } else if (id == R.id.share) {
                        SLPlayer actions = this.player;
                        if (actions != null) {
                            actions.share();
                            return;
                        }
                    } else if (id == R.id.crossButton) {
                        boolean fullscreen = isFullscreen;
                        SLPlayer actions = this.player;
                        if (fullscreen) {
                            if (actions != null) {
                                actions.close();
                                return;
                            }
                        } else if (actions != null) {
                            actions.close();
                            return;
                        }
                    } else {
                        if (id == R.id.imgSetting) {
                            // The settings button toggles the panel. Opening builds a fresh
                            // adapter over the current parallel lists and hides the sub-setting
                            // header, arrow and divider so the top-level list shows.
                            if (settingsContainer.getVisibility() == View.VISIBLE) {
                                settingsContainer.setVisibility(View.GONE);
                                return;
                            }
                            SettingsAdapter adapter = new SettingsAdapter(settingValues, settingTitles, settingIcons, new MultiCallback(this, 2));
                            ImageView leftArrow = this.leftArrowButton;
                            if (leftArrow != null) {
                                leftArrow.setVisibility(View.GONE);
                            }
                            View heading = this.subSettingHeading;
                            if (heading != null) {
                                heading.setVisibility(View.GONE);
                                this.subSettingHeading.setText("");
                            }
                            View divider = this.settingsDivider;
                            if (divider != null) {
                                divider.setVisibility(View.GONE);
                            }
                            settingsRecycler.setAdapter(adapter);
                            settingsContainer.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (id == R.id.dvrButton) {
                            // The DVR button switches between the live stream and the secondary
                            // stream, swapping the time text, the live dot and the button label to
                            // match.
                            if (isDvrMode) {
                                isDvrMode = false;
                                timeView.setText("LIVE");
                                View circle = this.liveCircle;
                                if (circle != null) {
                                    circle.setVisibility(View.VISIBLE);
                                }
                                TextView dvr = this.dvrButton;
                                if (dvr != null) {
                                    dvr.setText(R.string.gotodvr);
                                }
                                this.player.switchToLive();
                                return;
                            }
                            isDvrMode = true;
                            timeView.setText("");
                            View circle = this.liveCircle;
                            if (circle != null) {
                                circle.setVisibility(View.GONE);
                            }
                            TextView dvr = this.dvrButton;
                            if (dvr != null) {
                                dvr.setText(R.string.gotolive);
                            }
                            this.player.switchToSecondary();
                            return;
                        }
                        if (id == R.id.seek_back) {
                            SLPlayer actions = this.player;
                            if (actions != null) {
                                actions.rewind();
                                return;
                            }
                        } else if (id == R.id.seek_forward) {
                            SLPlayer actions = this.player;
                            if (actions != null) {
                                actions.fastForward();
                                return;
                            }
                        } else if (id == R.id.recommendation_end_screen) {
                            SLPlayer player = this.player;
                            // Tapping the end screen resumes playback only in state 7.
                            if (player != null && player.getState() == 7) {
                                this.player.play();
                            }
                        }
                    }
                }
            }
            return;
        }
        // Reached only from the back arrow or heading. It returns the panel to the top-level list
        // without changing its visibility.
        SettingsAdapter adapter = new SettingsAdapter(settingValues, settingTitles, settingIcons, new MultiCallback(this, 2));
        ImageView leftArrow = this.leftArrowButton;
        if (leftArrow != null) {
            leftArrow.setVisibility(View.GONE);
        }
        View heading = this.subSettingHeading;
        if (heading != null) {
            heading.setVisibility(View.GONE);
            this.subSettingHeading.setText("");
        }
        View divider = this.settingsDivider;
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
        settingsRecycler.setAdapter(adapter);
    }

    @Override
    public final void onError(SAException error) {}

    /**
     * The countdown is cancelled but the reference is kept, so onResume knows to restart it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        CountDownTimer timer = recommendationTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        CountDownTimer timer = recommendationTimer;
        if (timer != null) {
            // A new countdown starts from timerRemaining rather than from the full duration. In
            // state 7 the controls come back without auto-hide unless they are disabled.
            long remaining = timerRemaining;
            if (timer != null) {
                timer.cancel();
            }
            recommendationTimer = new RecommendationTimer(this, remaining, 2).start();
        }
        if (player != null && !areControlsDisabled() && player.getState() == 7) {
            showControls(false);
        }
    }

    /**
     * The list is refreshed from the player first. With a non-empty list it is shown in a
     * horizontal row and the controls are force-hidden so they do not cover it.
     */
    public final void showRecommendations() {
        if (player instanceof SlikePlayer2) {
            recommendations = new ArrayList<>(((SlikePlayer2) player).getRecommendVidList());
        }
        ArrayList list = recommendations;
        if (list != null && !list.isEmpty()) {
            RecommendationAdapter adapter = new RecommendationAdapter(recommendations, new TypedWrapper2(this, 21));
            recommendationRecycler.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(TrackingUtils.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            recommendationRecycler.setLayoutManager(manager);
            recommendationRecycler.setAdapter(adapter);
            hideControl(true);
        }
    }

    /**
     * A null view, or disabled controls, leave the visibility unchanged; visible maps to VISIBLE
     * and anything else to GONE.
     */
    public final void setViewVisible(View view, boolean visible) {
        if (view != null && !areControlsDisabled()) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            view.setVisibility(View.GONE);
        }
    }

    public final void showControls(boolean autoHide) {
        // Shows the controls only when they are not disabled, a layout exists, the big play icon
        // is hidden, the end screen is not showing and no ad is playing.
        if (!areControlsDisabled() && rootControlLayout != null && bigPlayIcon.getVisibility() != View.VISIBLE) {
            View endScreen = this.recommendationEndScreen;
            if (endScreen == null || endScreen.getVisibility() != View.VISIBLE) {
                SLPlayer player = this.player;
                if (player == null || !player.isShowingAd()) {
                    rootControlLayout.setVisibility(View.VISIBLE);
                    // With autoHide, any earlier hide task is replaced by a new one posted 6000
                    // later; without a handler the controls simply stay up.
                    if (autoHide) {
                        cancelHideTask();
                        HideControlsRunnable task = hideTask = new HideControlsRunnable(this, 20);
                        Handler handler = this.handler;
                        if (handler != null) {
                            handler.postDelayed(task, 6000L);
                        }
                    }
                }
            }
        }
    }

    public final void setPosterVisibility(int visibility, boolean showControls) {
        SLPlayer player = this.player;
        ImageView view = posterView;
        // When the player says no poster may show, the poster is hidden and the controls are left
        // as they are.
        if (player != null && !player.canShowPoster()) {
            if (view != null) {
                view.setVisibility(View.GONE);
                return;
            }
        } else {
            View controls = rootControlLayout;
            if (controls != null) {
                // Controls are visible only for (VISIBLE, true). For example (GONE, false) and
                // (VISIBLE, false) both hide them.
                controls.setVisibility(visibility == View.VISIBLE && showControls ? View.VISIBLE : View.GONE);
            }
            if (view != null) {
                if (areControlsDisabled()) {
                    view.setVisibility(View.GONE);
                    return;
                }
                // Showing the poster is immediate. Hiding it runs a 200 fade to transparent whose
                // listener hides the view at the end; a poster already in the wanted state is left
                // untouched.
                if (view != null && view.getVisibility() != visibility) {
                    if (visibility == View.VISIBLE) {
                        view.setVisibility(visibility);
                        return;
                    }
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setInterpolator(new AccelerateInterpolator());
                    animation.setDuration(200L);
                    animation.setAnimationListener(new HideOnEndListener(view, 1));
                    view.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Rounds to the nearest second after clamping negatives to zero, then prints hours only when
     * there are any. Example: 3725400 gives (3725400 + 500) / 1000 = 3725 s, which is 1 h, 2 min
     * and 5 s, so "1:02:05". 65499 gives 65 s, so "01:05". -20 gives "00:00".
     */
    public final String formatTime(long millis) {
        StringBuilder formatBuilder = this.formatBuilder;
        if (formatBuilder == null) {
            this.formatBuilder = new StringBuilder();
        } else {
            // The builder is cleared because the formatter appends to it; without this each result
            // would carry the previous text.
            formatBuilder.setLength(0);
        }
        if (this.formatter == null) {
            this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        }
        long totalSeconds = ((millis < 0L ? 0L : millis) + 500L) / 1000L;
        long seconds = totalSeconds % 60L;
        long minutes = totalSeconds / 60L % 60L;
        long hours = totalSeconds / 3600L;
        Formatter formatter = this.formatter;
        if (hours > 0L) {
            return formatter.format("%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)).toString();
        }
        return formatter.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)).toString();
    }

    /**
     * Mode 1 marks the view as not fullscreen with the enter icon, and mode 2 marks it fullscreen
     * with the exit icon. Other modes and a missing button change nothing.
     */
    public final void updateFullscreenIcon(int mode) {
        ImageView fullscreenButton = this.fullscreenButton;
        if (fullscreenButton != null) {
            if (mode == 1) {
                isFullscreen = false;
                fullscreenButton.setImageResource(R.drawable.ic_fullscreen_enter);
                View title = this.titleView;
                if (title != null && title.getVisibility() == View.VISIBLE) {
                    this.titleView.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (mode == 2) {
                isFullscreen = true;
                fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
                View title = this.titleView;
                if (title != null && title.getVisibility() == View.VISIBLE) {
                    this.titleView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Icon codes: 1 play, 2 pause, 3 replay and 4 stop. playState records the code even when no
     * icon is set, for example 3 while recommendations are on and the list is non-empty.
     */
    public final void updatePlayIcon(int state) {
        ImageView playButton = this.playButton;
        if (playButton != null) {
            this.playState = state;
            if (state == 1) {
                playButton.setImageResource(R.drawable.ic_slike_player_play);
                return;
            }
            if (state == 2) {
                playButton.setImageResource(R.drawable.ic_slike_player_pause);
                return;
            }
            ArrayList list;
            if (state == 3 && (!ConfigLoader.get().getPlayerConfig().isRecommendationOn() || (list = recommendations) == null || list.size() <= 0)) {
                this.playButton.setImageResource(R.drawable.ic_slike_player_replay);
                this.playState = state;
                return;
            }
            if (state == 4) {
                this.playButton.setImageResource(R.drawable.ic_slike_player_stop);
            }
        }
    }

    /**
     * Both shorter constructors delegate to the three-argument one, which does all field setup and
     * inflation.
     */
    public PlayerControl(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public PlayerControl(Context context) {
        this(context, null);
    }
}
