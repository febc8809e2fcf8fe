/*
 * Runs an inline video ad inside a host RelativeLayout: it inflates the player layout, creates a
 * VideoPlayer once the TextureView has a surface, and keeps the play, mute, replay and CTA
 * controls in step with player state, on-screen visibility, audio focus and phone calls. bindItem
 * must run before addScrollListeners, because initViews reads item and bindButtons reads
 * vastHelper. onSurfaceTextureAvailable calls startPlayback, and failures go to onPlaybackError,
 * which moves currentIndex to the next media file and retries 100 ms later. Scroll events and
 * tracker callbacks lead into handleVisibilityChange, which pauses hidden playback as AUTO_PAUSE
 * and resumes it when visible again. Player time callbacks update playedTime and playedPercent,
 * which trackEvent compares with each event's thresholds before recording an impression.
 */
package com.ixvevel.colombia.android.service;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixvevel.colombia.android.R;
import com.ixvevel.colombia.android.commons.COLOMBIA_PLAYER_STATE;
import com.ixvevel.colombia.android.commons.CommonUtil;
import com.ixvevel.colombia.android.commons.CommonUtil.VideoPauseMode;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.internal.Utils.VisibilityTracker;
import com.ixvevel.colombia.android.vast.MediaFile;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.DelayUtils;
import unnamed.AppUtils5;
import unnamed.PhoneStateTracker;
import android.text.TextUtils;
import unnamed.TrackingEvent;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class BaseVideoView implements TextureView.SurfaceTextureListener, AudioManager.OnAudioFocusChangeListener,
		VisibilityTracker.InlineVideoTracker.Listener, VideoPlayer.VideoPlayerListener {

	public static final String TAG = "BaseVideoView";

	public final Context context;
	/**
	 * Final and created in both constructors with this as listener, so the null check on it in
	 * handleVisibilityChange cannot succeed.
	 */
	public final VisibilityTracker.InlineVideoTracker visibilityTracker;

	public AudioManager audioManager;
	public VASTHelper vastHelper;

	public RelativeLayout parentLayout;
	public RelativeLayout inlineLayout;

	public Surface surface;

	public CmItem item;
	public List<MediaFile> mediaFiles;
	/**
	 * Index into mediaFiles of the file being tried; only onPlaybackError increases it, and only
	 * while a later file exists, so it stays below mediaFiles.size().
	 */
	public int currentIndex = 0;
	/**
	 * False from onPause until resumePlayback; while false, scroll events skip visibility
	 * handling.
	 */
	public boolean inView = true;

	public ImageView thumbView;
	public ImageView logoView;
	/**
	 * Set by onAttached and cleared by onDetached; showPlayingState shows the CTA or makes the
	 * video clickable only while this is true.
	 */
	public boolean attached = false;

	public Button ctaButton;
	public Button playButton;
	public Button muteButton;
	public Button replayCtaButton;

	public ImageView replayView;

	public TextureView textureView;
	public ProgressBar headerProgressBar;
	public ProgressBar videoProgressBar;
	public VideoPlayer player;
	public AsyncTask thumbnailTask;
	public PhoneStateTracker phoneStateTracker;
	/**
	 * Starts as LARGE, so updateIconSize changes the replay icon only once computeVideoSize first
	 * returns SMALL.
	 */
	public VideoSize videoSize = VideoSize.LARGE;
	/**
	 * Set once by onViewReady; until then updateLayout sizes only the parent and skips the video
	 * layout and icons.
	 */
	public boolean viewReady = false;

	/**
	 * Last values from onPlaybackTime, read by trackEvent to decide whether an event's threshold
	 * is met.
	 */
	public int playedPercent = 0;
	public long playedTime = 0;

	/**
	 * Makes onPlaybackTime send a single onProgress(0, 0) the first time reported time reaches 1.
	 */
	public boolean startEventSent;

	public ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
		@Override
		public void onScrollChanged() {
			if (inView) {
				handleVisibilityChange();
			}
		}
	};

	/**
	 * Branch order matters: a playing video pauses first, and a user-paused or completed video
	 * resumes before connectivity is checked, so a paused remote video can resume offline. Only
	 * fresh starts are blocked when the network is down.
	 */
	public View.OnClickListener playClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			if (player == null) {
				return;
			}
			String video_url;
			// The URL is used only to decide whether the network matters; any URL containing
			// "http" counts as remote.
			video_url = mediaFiles.get(currentIndex).url;
			boolean isCallOnGoing = ((NativeItem) item).isOnCall();
			if (isCallOnGoing) {
				Toast.makeText(context, context.getString(R.string.video_click_error_during_call), Toast.LENGTH_SHORT)
					.show();
				return;
			}
			if (player.isPlaying()) {
				player.trackUserPause();
				pauseByUser();
			} else if (player.getPauseMode() == VideoPauseMode.USER_PAUSE
					|| player.getState() == COLOMBIA_PLAYER_STATE.COMPLETED) {
				boolean err = player.hasError();
				if (err) {
					Toast.makeText(context, "Some error occurred", Toast.LENGTH_SHORT).show();
					return;
				}
				showPlayingState();
				player.play(false);
			} else if (!CommonUtil.isConnected(context) && video_url.contains("http")) {
				Toast.makeText(context, "Network is not available", Toast.LENGTH_SHORT).show();

			} else if (player.getState() == COLOMBIA_PLAYER_STATE.PREPARED) {
				unmute(false);
				showPlayingState();
				player.play(false);

			} else if (player.getState() == COLOMBIA_PLAYER_STATE.PREPARING) {
				unmute(false);
				showPlayingState();
				headerProgressBar.setVisibility(View.VISIBLE);
				headerProgressBar.bringToFront();

			} else if (player.getState() == COLOMBIA_PLAYER_STATE.INITIALIZED) {
				replayView.setVisibility(View.GONE);
				headerProgressBar.setVisibility(View.VISIBLE);
				try {
					player.prepareAsync();
				} catch (IllegalStateException e) {
					onPlaybackError();
				}
			}
		}
	};

	/**
	 * Same branches as playClickListener, attached to the replay image in initViews.
	 */
	public View.OnClickListener replayClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (player == null) {
				return;
			}
			String video_url;
			video_url = mediaFiles.get(currentIndex).url;
			boolean isCallOnGoing = ((NativeItem) item).isOnCall();
			if (isCallOnGoing) {
				Toast.makeText(context, context.getString(R.string.video_click_error_during_call), Toast.LENGTH_SHORT)
					.show();
				return;
			}
			if (player.isPlaying()) {
				player.trackUserPause();
				pauseByUser();
			} else if (player.getPauseMode() == VideoPauseMode.USER_PAUSE
					|| player.getState() == COLOMBIA_PLAYER_STATE.COMPLETED) {
				boolean err = player.hasError();
				if (err) {
					Toast.makeText(context, "Some error occurred", Toast.LENGTH_SHORT).show();
					return;
				}
				showPlayingState();
				player.play(false);
			} else if (!CommonUtil.isConnected(context) && video_url.contains("http")) {
				Toast.makeText(context, "Network is not available", Toast.LENGTH_SHORT).show();

			} else if (player.getState() == COLOMBIA_PLAYER_STATE.PREPARED) {
				unmute(false);
				showPlayingState();
				player.play(false);

			} else if (player.getState() == COLOMBIA_PLAYER_STATE.PREPARING) {
				unmute(false);
				showPlayingState();
				headerProgressBar.setVisibility(View.VISIBLE);
				headerProgressBar.bringToFront();

			} else if (player.getState() == COLOMBIA_PLAYER_STATE.INITIALIZED) {
				replayView.setVisibility(View.GONE);
				headerProgressBar.setVisibility(View.VISIBLE);
				try {
					player.prepareAsync();
				} catch (IllegalStateException e) {
					onPlaybackError();
				}
			}
		}
	};

	public View.OnClickListener muteClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Acts only while the mute button is visible; a null player counts as unmuted, so
			// mute(true) still updates the icon and abandons audio focus.
			boolean isCallOnGoing = ((NativeItem) item).isOnCall();
			if (isCallOnGoing) {
				Toast.makeText(context, context.getString(R.string.video_click_error_during_call), Toast.LENGTH_SHORT)
					.show();
				return;
			}
			if (muteButton.getVisibility() == View.VISIBLE) {
				if (player == null || !player.isMuted()) {
					mute(true);
				} else {
					unmute(true);
				}
			}
		}
	};

	public View.OnClickListener ctaClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			ItemEventDispatcher.getInstance().performItemClick((Item) item, false);
		}
	};

	/**
	 * Passing 0 as the anchor removes each of the five positioning rules from params.
	 */
	public final void clearRules(RelativeLayout.LayoutParams params) {
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
	}

	public enum VideoSize {
		SMALL, LARGE
	}

	public BaseVideoView(Context context) {
		this.context = context;
		visibilityTracker = new VisibilityTracker.InlineVideoTracker();
		visibilityTracker.setListener(this);

	}

	public BaseVideoView(Context context, RelativeLayout parentLayout) {
		this.context = context;
		this.parentLayout = parentLayout;
		visibilityTracker = new VisibilityTracker.InlineVideoTracker();
		visibilityTracker.setListener(this);
	}

	/**
	 * item must be a NativeItem or the cast throws; mediaFiles comes from its VAST helper and is
	 * indexed by currentIndex everywhere else.
	 */
	public void bindItem(CmItem item) {

		this.item = item;
		vastHelper = ((NativeItem) item).getVastHelper();
		mediaFiles = vastHelper.getMediaFiles();
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * The CTA buttons are looked up only when the CTA is on; otherwise ctaButton and
	 * replayCtaButton stay null, which is why later uses check them for null.
	 */
	public void bindButtons() {
		muteButton = (Button) inlineLayout.findViewById(R.id.mute_btn);
		muteButton.setOnClickListener(muteClickListener);
		playButton = (Button) inlineLayout.findViewById(R.id.play_btn);
		playButton.setOnClickListener(playClickListener);
		if (!vastHelper.isCtaOff()) {
			ctaButton = (Button) inlineLayout.findViewById(R.id.cta_btn);
			replayCtaButton = (Button) inlineLayout.findViewById(R.id.replay_cta_btn);
			ctaButton.setText(item.getCtaText());
			replayCtaButton.setText(item.getCtaText());
			ctaButton.setOnClickListener(ctaClickListener);
			replayCtaButton.setOnClickListener(ctaClickListener);
		}
	}

	@Override
	public void onViewReady () {
		viewReady = true;
		if (player != null) {
			updateLayout();
		}
		if (((NativeItem) item).getPlayMode() == CommonUtil.AutoPlay.ON) {
			mute(false);
			playButton.setBackgroundResource(R.drawable.col_pause);
		} else {
			playButton.setBackgroundResource(R.drawable.col_play);
		}
		playButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
			if (isVideoPlaying() || player != null && player.getPauseMode() == VideoPauseMode.AUTO_PAUSE) {
				mute(false);
			}
		} else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
		} else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
			if (isVideoPlaying() || player != null && player.getPauseMode() == VideoPauseMode.AUTO_PAUSE) {
				mute(false);
			}
		}
	}

	@Override
	public void onStart() {
		if (player != null && !player.isMuted()) {
			audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		}
		showPlayingState();
		handleVisibilityChange();

	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		try {
			this.surface = new Surface(surface);
			if (player == null) {
				startPlayback();
			} else if (player.getState() != COLOMBIA_PLAYER_STATE.NULL
					&& player.getState() != COLOMBIA_PLAYER_STATE.END
					&& player.getState() != COLOMBIA_PLAYER_STATE.ERROR) {
				player.setSurface(this.surface);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Returning false means the TextureView does not release the SurfaceTexture itself.
		this.surface = null;
		return false;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}

	/**
	 * Sizes the parent first, then inflates and adds the inline layout, then resizes once more
	 * after the first layout pass and before the first draw, when real sizes are known. Each
	 * one-shot listener removes itself so it runs only once.
	 */
	public void addScrollListeners() {
		updateLayout();
		initViews();
		parentLayout.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
		parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				updateLayout();
			}
		});
		parentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				try {
					parentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
					updateLayout();
				} catch (Exception e) {
					Log.internal(TAG, "Error in  remove OnPreDrawListener" + e.getMessage());
				}
				// Returning true lets the current draw go ahead.
				return true;
			}
		});
	}

	/**
	 * Existing layout params of the inline layout are kept; MATCH_PARENT params are used only when
	 * none are set yet.
	 */
	public void updateLayout() {
		try {
			if (parentLayout != null) {
				CommonUtil.resizeParentLayout(context, parentLayout);
			}
			if (inlineLayout != null) {
				if (viewReady) {
					CommonUtil.resizeVideoLayout(inlineLayout, textureView, player, thumbView);
					updateIconSize();
				}
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inlineLayout.getLayoutParams();
				if (params == null) {
					params = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				}
				inlineLayout.setLayoutParams(params);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * The layout is inflated without attaching, then added to parentLayout with MATCH_PARENT
	 * params at the end, after all views and buttons are bound.
	 */
	public final void initViews() {
		inlineLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.inline_video_layout, parentLayout,
			false);
		thumbView = (ImageView) inlineLayout.findViewById(R.id.thumb);
		logoView = (ImageView) inlineLayout.findViewById(R.id.colombiaLogo);
		replayView = (ImageView) inlineLayout.findViewById(R.id.replay);
		replayView.setOnClickListener(replayClickListener);
		headerProgressBar = (ProgressBar) inlineLayout.findViewById(R.id.pbHeaderProgress);
		videoProgressBar = (ProgressBar) inlineLayout.findViewById(R.id.pbVideoProgress);
		textureView = (TextureView) inlineLayout.findViewById(R.id.textureview);
		textureView.setSurfaceTextureListener(this);
		String logoUrl = ((Item) item).getLogoUrl();
		// The logo uses a cached bitmap when one exists and otherwise loads asynchronously; an
		// empty URL hides the logo.
		if (!TextUtils.isEmpty(logoUrl)) {
			logoView.setVisibility(View.VISIBLE);
			Bitmap bitmap = DelayUtils.getCachedBitmap(logoUrl);
			if (bitmap != null) {
				logoView.setImageBitmap(bitmap);
			} else {
				AppUtils5.loadImageInto(logoView, logoUrl);
			}
		} else {
			logoView.setVisibility(View.GONE);
		}
		bindButtons();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.MATCH_PARENT);
		parentLayout.addView(inlineLayout, params);
	}

	/**
	 * Work is done only when the size class changes. Switching to SMALL hides both CTA buttons,
	 * and showPlayingState and onAttached will not show the CTA again while videoSize is SMALL.
	 */
	public final void updateIconSize() {
		VideoSize sz = computeVideoSize();
		if (sz != videoSize) {
			videoSize = sz;
			int size = 0;
			if (sz == VideoSize.SMALL) {
				size = context.getResources().getDimensionPixelOffset(R.dimen.play_icon_size_small);
				if (replayCtaButton != null && replayCtaButton.getVisibility() == View.VISIBLE) {
					replayCtaButton.setVisibility(View.GONE);
				}
				if (ctaButton != null && ctaButton.getVisibility() == View.VISIBLE) {
					ctaButton.setVisibility(View.GONE);
				}
			} else {
				size = context.getResources().getDimensionPixelOffset(R.dimen.play_icon_size);
			}
			ViewGroup.LayoutParams params = replayView.getLayoutParams();
			params.width = size;
			params.height = size;
			replayView.setLayoutParams(params);
		}
	}

	/**
	 * SMALL only when both texture dimensions are under half the screen. For example, on a
	 * 1080x1920 display a 500x900 view gives 1000 < 1080 and 1800 < 1920, so SMALL; at 600 wide,
	 * 1200 is not under 1080, so LARGE. The cast requires context to be an Activity.
	 */
	public final VideoSize computeVideoSize() {
		if (textureView != null) {
			ViewGroup.LayoutParams pms = textureView.getLayoutParams();
			int w = pms.width;
			int h = pms.height;
			Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();
			if (w * 2 < width && h * 2 < height) {
				return VideoSize.SMALL;
			}
		}
		return VideoSize.LARGE;
	}

	/**
	 * Nothing happens without a parent layout and a player. A NONE result leaves the state as it
	 * is.
	 */
	public final void handleVisibilityChange() {

		if (parentLayout == null || player == null || visibilityTracker == null) {
			return;
		}

		// 50 is passed as the threshold to the tracker, which returns an InlineVideoVisibility
		// ordinal.
		int visibility = visibilityTracker.getVisibility(parentLayout, 50);
		if (visibility == VisibilityTracker.InlineVideoVisibility.NONE.ordinal()) {
			return;
		}
		if (visibility == VisibilityTracker.InlineVideoVisibility.VISIBLE.ordinal()) {
			// Visible: an auto-paused video restarts, a user-paused one only shows the play
			// button, and a not-yet-running one shows the play button and waits for a tap.
			if (player.getPauseMode() == VideoPauseMode.AUTO_PAUSE) {

				showPlayingState();
				if (player != null) {
					// Unmuting here re-requests audio focus for a player that was already audible
					// before the auto-pause.
					if (!player.isMuted()) {
						unmute(false);
					}
					player.start();
				}
			} else if (player.getPauseMode() == VideoPauseMode.USER_PAUSE) {
				showPlayButton();
			} else if (player.getPauseMode() == VideoPauseMode.NONE
					&& (player.getState() == COLOMBIA_PLAYER_STATE.PREPARED
					|| player.getState() == COLOMBIA_PLAYER_STATE.STARTED && !isVideoPlaying()
					|| player.getState() == COLOMBIA_PLAYER_STATE.PAUSED
					|| player.getState() == COLOMBIA_PLAYER_STATE.INITIALIZED)) {
				showPlayButton();
			}

		} else {
			// Not visible: a playing video pauses and is marked AUTO_PAUSE so a later visible
			// result resumes it; the controls are hidden in both cases.
			if (player.isPlaying()) {
				player.pause();
				player.setPauseMode(VideoPauseMode.AUTO_PAUSE);
			}
			hideControls();
		}
	}

	/**
	 * Also removes any tap-to-CTA handler that showPlayingState put on the video surface.
	 */
	public final void showPlayButton() {
		playButton.setBackgroundResource(R.drawable.col_play);
		playButton.setVisibility(View.VISIBLE);
		muteButton.setVisibility(View.GONE);
		textureView.setOnClickListener(null);
		if (ctaButton != null) {
			ctaButton.setVisibility(View.GONE);
		}
	}

	public boolean isVideoPlaying() {
		return player != null && player.isPlaying();
	}

	/**
	 * USER_PAUSE makes later visibility changes show the play button instead of resuming. Audio
	 * focus is given up and the player is notified even when nothing was playing.
	 */
	public void pauseByUser() {
		if (player == null) {
			return;
		}
		if (isVideoPlaying()) {
			player.pause();
			player.setPauseMode(VideoPauseMode.USER_PAUSE);
			showPlayButton();
		}
		audioManager.abandonAudioFocus(this);
		player.onPlaybackPaused();
	}

	/**
	 * Marks playback AUTO_PAUSE, so resumePlayback can hand it to handleVisibilityChange, which
	 * restarts it only if the view is visible.
	 */
	public void onPause() {
		if (player == null) {
			return;
		}
		inView = false;
		if (isVideoPlaying()) {
			player.pause();
			showPlayButton();
			player.setPauseMode(VideoPauseMode.AUTO_PAUSE);

		}
		audioManager.abandonAudioFocus(this);
		player.onPlaybackPaused();
	}

	public void resumePlayback() {
		inView = true;
		if (player != null) {
			if (isVideoPlaying()) {
				// The surface is set again because the TextureView may have created a new one
				// while paused.
				player.setSurface(surface);
				showPlayingState();
			} else if (player.getPauseMode() == VideoPauseMode.USER_PAUSE) {
				player.onPlaybackPaused();
				showPlayButton();
			} else if (player.getPauseMode() == VideoPauseMode.AUTO_PAUSE) {
				handleVisibilityChange();
			} else if (player.getPauseMode() == VideoPauseMode.BUFFERING) {
				// When none of the earlier branches apply, the preparing and prepared states only
				// show the spinner and do not start playback.
				player.resumeBuffering();
			} else if (player.getState() == COLOMBIA_PLAYER_STATE.PREPARING
					|| player.getState() == COLOMBIA_PLAYER_STATE.PREPARED) {
				headerProgressBar.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * When the CTA is off, tapping the video performs the click. Otherwise the CTA button shows
	 * only while attached and LARGE.
	 */
	public final void showPlayingState() {

		replayView.setVisibility(View.GONE);
		playButton.setBackgroundResource(R.drawable.col_pause);
		playButton.setVisibility(View.VISIBLE);
		muteButton.setVisibility(View.VISIBLE);
		if (attached) {
			if (vastHelper.isCtaOff()) {
				textureView.setOnClickListener(ctaClickListener);
			} else {
				if (ctaButton != null && videoSize == VideoSize.LARGE) {
					ctaButton.setVisibility(View.VISIBLE);
				}
			}
		}

		if (replayCtaButton != null) {
			replayCtaButton.setVisibility(View.GONE);
		}

	}

	public final void hideControls() {
		playButton.setVisibility(View.GONE);
		muteButton.setVisibility(View.GONE);
		if (ctaButton != null) {
			ctaButton.setVisibility(View.GONE);
		}
	}

	/**
	 * The thumbnail task runs in parallel with player setup. An empty URL or any setup exception
	 * goes to onPlaybackError, which may already have released the player and scheduled the next
	 * file before the UI lines below run.
	 */
	public final void startPlayback() {

		String url = mediaFiles.get(currentIndex).url;
		if (TextUtils.isEmpty(url)) {
			onPlaybackError();
			return;
		}

		try {
			thumbnailTask = new ThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			player = new VideoPlayer(context, Uri.parse(url), item, headerProgressBar, url.contains("http"));
			player.setListener(this);
			player.setSurface(surface);
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setup();
			player.prepareAsync();
		} catch (Exception e) {
			Log.internal(TAG, "Exception", e);
			onPlaybackError();
		}
		// Autoplay shows the pause icon and spinner only when the file is local or the network is
		// up; otherwise the play button waits for a tap.
		if (((NativeItem) item).getPlayMode() == CommonUtil.AutoPlay.ON
				&& (CommonUtil.isConnected(context) || !(url.contains("http")))) {
			playButton.setBackgroundResource(R.drawable.col_pause);
			headerProgressBar.setVisibility(View.VISIBLE);
		} else {
			playButton.setVisibility(View.VISIBLE);
		}
		try {
			// Without READ_PHONE_STATE no call listener is registered; an exception from the check
			// is ignored and registration goes ahead.
			if (AppContextHolder.getContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
		} catch (Exception e2) {
		}
		// Mute the video when a phone call becomes active
		if (phoneStateTracker != null) {
			// Each retry calls startPlayback again, so the previous listener is stopped before a
			// new one is registered.
			phoneStateTracker.stopListening(context);
		}
		phoneStateTracker = new PhoneStateTracker() {

			@Override
			public void onIdle() {

			}

			@Override
			public void onActive() {
				// Calls only mute playing video; onIdle does not unmute it.
				if (isVideoPlaying()) {
					mute(false);
				}
			}
		};
		phoneStateTracker.startListening(context);

	}

	public final void unmute(boolean manual) {
		// Audio focus is requested before the player is unmuted, and the manual flag is passed on
		// to the player.
		audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		if (player != null) {
			player.unmute(manual);
		}
		muteButton.setBackgroundResource(R.drawable.col_unmute);
	}

	public final void mute(boolean manual) {
		if (player != null) {
			player.mute(manual);
		}
		muteButton.setBackgroundResource(R.drawable.col_mute);
		audioManager.abandonAudioFocus(this);
	}

	@Override
	public void onProgress(int percent, int bufferingPercent) {
		if (videoProgressBar != null) {
			videoProgressBar.setProgress(bufferingPercent);
		}

		NativeItem nativeItem = (NativeItem) item;
		ItemResponse itemResponse = nativeItem.getItemResponse();

		if (!nativeItem.isImpressed() && nativeItem.getEventsMap() != null && !nativeItem.getEventsMap().isEmpty()) {
			for (TrackingEvent key : nativeItem.getEventsMap().keySet()) {
				trackEvent(key, nativeItem, percent);
			}
		}

		if (itemResponse != null && !itemResponse.isWidget()) {
			for (TrackingEvent key : itemResponse.getEventsMap().keySet()) {
				trackEvent(key, nativeItem, percent);
			}
		}
	}

	@Override
	public void onDetached() {
		attached = false;
		textureView.setOnClickListener(null);
		if (!isVideoPlaying()) {
			if (replayCtaButton != null && videoSize == VideoSize.LARGE) {
				replayCtaButton.setVisibility(View.VISIBLE);
			}
			showThumbnail();

			audioManager.abandonAudioFocus(this);
		}
	}

	public final void showThumbnail() {
		replayView.setVisibility(View.VISIBLE);
		playButton.setVisibility(View.GONE);
		muteButton.setVisibility(View.GONE);
		if (ctaButton != null) {
			ctaButton.setVisibility(View.GONE);
		}
	}

	/**
	 * doInBackground reads currentIndex when it runs, so it uses whichever media file is current
	 * at that point.
	 */
	public class ThumbnailTask extends AsyncTask<Object, Object, Bitmap> {

		public ThumbnailTask() {
		}

		@Override
		public Bitmap doInBackground(Object... params) {
			return CommonUtil.createVideoThumbnail(mediaFiles.get(currentIndex).url);
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);

			// A null bitmap that is not the result of cancellation counts as a playback failure,
			// which can move playback to the next media file.
			if (bitmap == null && !isCancelled()) {
				onPlaybackError();
			}
			// The thumbnail is applied only when the player is absent or not in ERROR and the
			// bitmap has positive size; setThumbnail failures are only logged.
			if (player == null || player.getState() != COLOMBIA_PLAYER_STATE.ERROR) {
				if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
					try {
						if (thumbView != null) {
							CommonUtil.setThumbnail(bitmap, thumbView);
						}
					} catch (Exception e) {
						Log.internal("Col:aos:7.3.0" ,"Error while set Thumbnail Bitmap" , e);
					}

				}
			}
		}
	}

	@Override
	public void onResumed() {
		showPlayingState();
	}

	@Override
	public void onAttached() {
		attached = true;
		if (isVideoPlaying()) {
			if (vastHelper.isCtaOff()) {
				textureView.setOnClickListener(ctaClickListener);
			} else {
				if (this.isVideoPlaying() && ctaButton != null && videoSize == VideoSize.LARGE) {
					ctaButton.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void onPlaybackError() {
		try {
			showPlayButton();
			if (thumbnailTask != null) {
				thumbnailTask.cancel(true);
			}
			headerProgressBar.setVisibility(View.GONE);
			audioManager.abandonAudioFocus(this);
			if (currentIndex < mediaFiles.size() - 1) {
				++currentIndex;
				if (player != null) {
					player.release();
					player = null;
				}
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						startPlayback();
					}
				}, 100);
			}
		} catch (Exception e) {
			Log.internal(TAG,
				"Failed to handle video playing error: " + e.getMessage());
		}
	}

	/**
	 * Removes the scroll listener, stops call tracking, releases the player and cancels the
	 * thumbnail task; any exception is logged, and the steps after it are skipped.
	 */
	public void releaseResources() {
		try {
			if (parentLayout != null) {
				parentLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
			}
			if (phoneStateTracker != null) {
				phoneStateTracker.stopListening(context);
			}
			if (player != null) {
				player.release();
				player = null;
			}
			if (thumbnailTask != null) {
				if (!thumbnailTask.isCancelled()) {
					thumbnailTask.cancel(true);
				}
				thumbnailTask = null;
			}
		} catch (Exception e) {
			Log.internal(TAG,
				"Failed to clear video resource: " + e.getMessage());
		}
	}

	/**
	 * NONE stands in for the pause mode while no player exists.
	 */
	public CommonUtil.VideoPauseMode getPauseMode() {
		return player == null ? VideoPauseMode.NONE : player.getPauseMode();
	}

	/**
	 * An event fires when it is not yet triggered, the percent argument is at least event.time,
	 * and either playedPercent or playedTime (chosen by isPercentage) reaches eventValue. With the
	 * 1px fallback, percent must be at least 1 and playedPercent at least 50, so a 1px event with
	 * percent 3 and playedPercent 49 does not fire. The triggered state is only returned and is
	 * not stored on the event.
	 */
	public final boolean trackEvent(TrackingEvent event, NativeItem nativeItem, int percent) {
		boolean p = event.isPercentage;
		int t = event.time;
		boolean trigered = event.isEventTriggered;
		int eTime = event.eventValue;
		// 1px events fall back to a 50% view after 1 unit unless enabled in preferences
		if ("1px".equalsIgnoreCase(event.eventType)) {
			boolean is1PxEnable = Colombia.getPrefs().getBoolean("vdo_1px_enable", false);
			if (!is1PxEnable) {
				p = true;
				t = 1;
				eTime = 50;
			}
		}

		if (!trigered && (percent >= t) && (p ? playedPercent >= eTime : playedTime >= eTime)) {
			ItemEventDispatcher.getInstance().recordImpressionData(nativeItem, event);
			trigered = true;
		}
		return trigered;
	}

	@Override
	public void onPlaybackTime(int ct, int pr, long time) {
		playedTime = time;
		playedPercent = pr;
		if (!startEventSent && time >= 1) {
			onProgress(0, 0);
			startEventSent = true;
		}
	}

	@Override
	public void onPlaybackStopped() {
		showPlayButton();
	}

}
