/*
 * Coroutine body that starts inline video playback when the player view is visible and present. It
 * stops the player, resets the view, looks up a saved start position by media id, and adjusts ad
 * and player settings. It then calls playMedia with tracking data and the analytics handler. It
 * finishes without suspending and returns Unit.
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;

import in.slike.player.v3.analytics.TrackingAttributes;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.configs.MediaConfig;

import kotlin.coroutines.Continuation;

import com.et.reader.application.ETApplication;

import in.slike.player.ui.views.PlayerView;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashMap positions;
    public final PlayerEventHandler2 analytics;
    public final androidx.compose.runtime.MutableState visibleFlag;
    public final androidx.compose.runtime.MutableState playerViewRef;
    public final SlikePlayer2 videoPlayer;
    public final MediaConfig mediaItem;
    public VideoPlaybackCoroutine(SlikePlayer2 videoPlayer, MediaConfig mediaItem, HashMap positions, PlayerEventHandler2 analytics, androidx.compose.runtime.MutableState visibleFlag, androidx.compose.runtime.MutableState playerViewRef,  Continuation continuation) {
        super(2, continuation);
        this.videoPlayer = videoPlayer;
        this.mediaItem = mediaItem;
        this.positions = positions;
        this.analytics = analytics;
        this.visibleFlag = visibleFlag;
        this.playerViewRef = playerViewRef;
    }

    @Override // unnamed.SuspendLambdaBase
    public final  Continuation create(Object obj,  Continuation continuation) {
         // Each call builds a new instance from the same captured player, media item, positions
         // and state holders.
         return new VideoPlaybackCoroutine( videoPlayer, mediaItem, positions, analytics, visibleFlag, playerViewRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider or the cast throws; invokeSuspend's result
        // is returned directly.
        return ((VideoPlaybackCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        // Nothing happens unless visibleFlag holds true and a PlayerView is stored; a null flag
        // value throws when it is unboxed.
        if ((Boolean) visibleFlag.getValue() && playerViewRef.getValue() != null) {
            SlikePlayer2 videoPlayer = this.videoPlayer;
            videoPlayer.getState();
            PlayerView playerView = (PlayerView) playerViewRef.getValue();
            // These getClass calls throw NullPointerException for a null view, media item or
            // position map before the player is stopped.
            playerView.getClass();
            MediaConfig mediaItem = this.mediaItem;
            mediaItem.getClass();
            HashMap positions = this.positions;
            positions.getClass();
            // The current playback is stopped and the view reset before new rendering objects are
            // built on it.
            videoPlayer.stop();
            playerView.a();
            RenderingObjects format2 = new RenderingObjects(playerView, com.et.reader.activities.R.id.container, playerView.getLayoutContainer());
            // The start position defaults to 0. With positions {"abc": 42000} and an item whose
            // resolved id is "abc", playback starts at 42000; a missing id starts at 0.
            long longValueOrDefault = 0;
            if (positions.containsKey(mediaItem.getResolvedId())) {
                Object position = positions.get(mediaItem.getResolvedId());
                position.getClass();
                longValueOrDefault = ((Number) position).longValue();
            }
            SsoParams ssoParams = PlayerRegistry.streamLoader.getAdsConfig();
            PrimeHelper.getInstance().getClass();
            // The ad config's prEnabled follows the user's subscription state, read again on every
            // start.
            ssoParams.prEnabled = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
            PlayerRegistry.streamLoader.options.setEnabled(true);
            PlayerRegistry.streamLoader.isMuted();
            in.slike.player.v3core.configs.PlayerConfig playerSettings = PlayerRegistry.streamLoader.getPlayerSettings();
            // The player settings are set to no fullscreen, no share, autoplay and muted before
            // playback.
            playerSettings.enableFullscreen = false;
            playerSettings.enableShare = false;
            playerSettings.autoPlay = true;
            playerSettings.setMute(true);
            ConsentInfoTracker consentInfoTracker = MultiRoleHolder.instancePool;
            consentInfoTracker.hasConsentPurpose5();
            // Records the media id as a Crashlytics custom key so crash reports can name the
            // video.
            com.et.reader.firebase.CrashlyticsReport.setCustomKeyInCrashlytics("Slike_id", mediaItem.getResolvedId());
            TrackingAttributes trackingAttributes = new TrackingAttributes("Videoshownew", "Videoshownew", "", SeldeLixHelper.getInstance().getUuId());
            videoPlayer.playMedia(mediaItem, format2, new Pair(0, longValueOrDefault), trackingAttributes, analytics);
            // Only player type 6 gets a click listener on the layout container.
            if (videoPlayer.getPlayerType() == 6) {
                playerView.getLayoutContainer().setOnClickListener(new PlayerClickListener(playerView, 2));
            }
            // After playMedia, the control is told it resumed and then that playback started, in
            // that order.
            PlaybackListener control = playerView.getControl();
            control.onResumed();
            control.onPlaybackStarted();
        }

        return Unit.INSTANCE;
    }
}
