/*
 * Receives JavaScript callbacks from the player page inside a SlikeFBWebView and applies them to
 * the FacebookVideoPlayer that the view owns. Most callbacks call notifyState with a numeric code
 * and then store the same code in playbackState, so listeners run before the field changes. Times
 * arrive as strings in seconds and are stored as milliseconds.
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.KMMCommunication;
import in.slike.player.v3core.configs.ConfigResolver;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.et.reader.activities.R;

import in.slike.player.v3.tp.SlikeFBWebView;

public final class FacebookPlayerJsBridge {

	public FacebookPlayerJsBridge(SlikeFBWebView fbView) {
		this.webView = fbView;
	}

	@JavascriptInterface
	public void onDuration(String str) {
		FacebookVideoPlayer fbPlayer = this.webView.player;
		// Converts seconds to milliseconds, so "12.5" becomes 12500; a non-numeric string throws
		// NumberFormatException.
		fbPlayer.duration = (long) (Double.parseDouble(str) * 1000.0d);
		// The configured volume goes both to the audio manager and, when the player has a view, to
		// the page.
		int volume = ConfigResolver.get().getVolume();
		TrackingUtils.setVolume(fbPlayer.audioManager, volume);
		SlikeFBWebView webView = fbPlayer.webView;
		if (webView != null) {
			webView.setVolume(volume);
		}
	}

	@JavascriptInterface
	public void onError(String str) {
		FacebookVideoPlayer fbPlayer = webView.player;
		new Exception(str);
		fbPlayer.getClass();
		// When offline, the error is sent to the session tracker as a network error with code 409
		// and the state is left unchanged; otherwise state 9 is set.
		if (!TrackingUtils.isNetworkAvailable(TrackingUtils.getApplicationContext())) {
			SAException networkError = new SAException(TrackingUtils.getApplicationContext().getString(R.string.slk_network_error), 409);
			VideoPlayerController sessionTracker = fbPlayer.sessionTracker;
			if (sessionTracker != null) {
				sessionTracker.onAdError(fbPlayer.mediaItem, networkError);
				return;
			}
			return;
		}
		fbPlayer.notifyState(9);
		fbPlayer.playbackState = 9;
	}

	@JavascriptInterface
	public void onFinishedBuffering(String str) {
		FacebookVideoPlayer fbPlayer = webView.player;
		// Buffering end is reported only after onDuration has stored a positive duration.
		if (fbPlayer.duration > 0) {
			fbPlayer.notifyState(8);
			fbPlayer.playbackState = 8;
		}
	}

	@JavascriptInterface
	public void onFinishedPlaying(String str) {
		FacebookVideoPlayer fbPlayer = webView.player;
		// Two notifications go out, 12 then 15, but only 12 is kept in playbackState.
		fbPlayer.notifyState(12);
		fbPlayer.notifyState(15);
		fbPlayer.playbackState = 12;
	}

	@JavascriptInterface
	public void onLoaded() {
		FacebookVideoPlayer fbPlayer = webView.player;
		// JavascriptInterface methods run off the UI thread, so the follow-up task is posted to
		// the web view.
		fbPlayer.webView.post(new TaskRunnable2(fbPlayer, 10));
	}

	@JavascriptInterface
	public void onMuted(String str) {
		FacebookVideoPlayer fbPlayer = webView.player;

		boolean parseBoolean = Boolean.getBoolean(str);
		fbPlayer.getClass();
	}

	@JavascriptInterface
	public void onPaused(String str) {
		FacebookVideoPlayer fbPlayer = webView.player;
		fbPlayer.notifyState(7);
		fbPlayer.playbackState = 7;
	}

	@JavascriptInterface
	public void onPosition(String str) {
		FacebookVideoPlayer fbPlayer = webView.player;
		// Each position update is stored in milliseconds and also reported as state 5.
		fbPlayer.position = (long) (Double.parseDouble(str) * 1000.0d);
		fbPlayer.notifyState(5);
		fbPlayer.playbackState = 5;
	}

	@JavascriptInterface
	public void onStartBuffering(String str) {
		FacebookVideoPlayer fbPlayer = webView.player;
		fbPlayer.notifyState(8);
		fbPlayer.playbackState = 8;
	}

	@JavascriptInterface
	public void onStartPlaying(String str) {
		FacebookVideoPlayer fbPlayer = this.webView.player;
		fbPlayer.notifyState(6);
		fbPlayer.playbackState = 6;
		kotlinx.coroutines.CoroutineScope contextScope = ScopeLauncher.scope;
		KMMCommunication.setAdt("1");
		fbPlayer.mediaItem.getAdEligible("");
		fbPlayer.reversed = true;
		// Acts only when the player's mute flag differs from the configured one: a muted player
		// runs task 28 after 500 ms on a main-thread handler created on first use; an unmuted one
		// calls the page's unMuteVideo().
		if (fbPlayer.muted != ConfigLoader.get().getPlayerConfig().isMute()) {
			if (fbPlayer.muted) {
				if (fbPlayer.mainHandler == null) {
					fbPlayer.mainHandler = new Handler(Looper.getMainLooper());
				}
				fbPlayer.mainHandler.postDelayed(new MultiTaskRunnable2(fbPlayer, 28), 500L);
				return;
			}
			fbPlayer.webView.loadUrl("javascript:unMuteVideo()");
		}
	}

	@JavascriptInterface
	public void onVolume(int i) {
		webView.player.getClass();
	}

	/**
	 * Every callback reads the player from this view at call time.
	 */
	public final SlikeFBWebView webView;
}
