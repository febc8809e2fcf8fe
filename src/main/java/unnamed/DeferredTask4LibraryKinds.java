/*
 * DeferredTask4LibraryKinds: the kinds 0 (stream request with a request-state listener), 2 (the
 * hyper SDK tracker call) and 3 (live session update through a request state) of DeferredTask4,
 * which no code of the project creates (their constructors have no caller).
 * Moved here unchanged from DeferredTask4; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.Pair;

import org.apache.http.HttpRequest;
import com.bumptech.glide.integration.compose.RequestState;

import in.dortarix.hypersdk.core.SdkTracker;

import java.io.Serializable;
import java.util.Objects;

/**
 * A Runnable whose meaning is set by kind. Each of the three constructors fixes kind to 0, 3 or 2
 * and fills the seven shared slots in its own layout, and run casts the slots back using the same
 * layout. Any kind other than 0 or 2, which here means 3, takes the default branch.
 */
public final class DeferredTask4LibraryKinds implements Runnable {
    public final int kind;
    public final Object first;
    /**
     * Because these slots are typed Serializable, kind 3's in.slike MediaConfig and Pair arguments
     * must be Serializable types. The same holds for kind 2's Throwable, which is.
     */
    public final Serializable second;
    public final Serializable third;
    public final Object fourth;
    public final Serializable fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 0 layout: url goes to third, mediaConfig to second, the status listener to seventh, the
     * error callback to sixth, and the two strings to fourth and fifth.
     */
    public DeferredTask4LibraryKinds(StreamLoader streamLoader, String url, MediaConfig mediaConfig, IMediaStatus animationManager, MediaErrorCallback baseTrackingCallback, String firstValue, String secondValue) {
        this.kind = 0;
        this.first = streamLoader;
        this.third = url;
        this.second = mediaConfig;
        this.seventh = animationManager;
        this.sixth = baseTrackingCallback;
        this.fourth = firstValue;
        this.fifth = secondValue;
    }

    public DeferredTask4LibraryKinds(RequestState requestState, MediaConfig mediaConfig, in.slike.player.v3core.configs.MediaConfig slikeConfig, RenderingObjects playerController, Pair adsListener, TrackingAttributes requestActor, IMediaStatus animationManager) {
        this.kind = 3;
        this.first = requestState;
        this.second = mediaConfig;
        this.third = slikeConfig;
        this.fourth = playerController;
        this.fifth = adsListener;
        this.sixth = requestActor;
        this.seventh = animationManager;
    }

    /**
     * Kind 2 stores the texts in third, fourth, fifth, seventh and sixth, and the error in second.
     * Run reads them in that order, so SdkTracker.s gets them back in this constructor's parameter
     * order.
     */
    public DeferredTask4LibraryKinds(SdkTracker sdkTracker, String firstText, String secondText, String thirdText, Throwable error, String fourthText, String fifthText) {
        this.kind = 2;
        this.first = sdkTracker;
        this.third = firstText;
        this.fourth = secondText;
        this.fifth = thirdText;
        this.second = error;
        this.seventh = fourthText;
        this.sixth = fifthText;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Serializable fifth = this.fifth;
        Object fourth = this.fourth;
        Serializable third = this.third;
        Serializable second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                StreamLoader streamLoader = (StreamLoader) first;
                String url = (String) third;
                MediaConfig mediaConfig = (MediaConfig) second;
                IMediaStatus eventListener = (IMediaStatus) seventh;
                MediaErrorCallback errorCallback = (MediaErrorCallback) sixth;
                String firstValue = (String) fourth;
                String secondValue = (String) fifth;
                // Builds a GET request for the stored url.
                SlikeRequest httpRequest = new SlikeRequest(url, HttpMethod.GET);
                // The helper is created on first use. requireNonNull throws NullPointerException
                // if TrackingUtils returns no application context yet.
                if (BaseHelper.instance == null) {
                    BaseHelper.instance = new DependencyHolder(Objects.requireNonNull(TrackingUtils.getApplicationContext()), 12);
                }
                BaseHelper.instance.sendRequest(new CampaignHolder(httpRequest, 26), 1);
                // The listener carries the loader, config, status listener, error callback and
                // both strings to whatever reads httpRequest.listener.
                httpRequest.listener = new RequestState(streamLoader, mediaConfig, eventListener, errorCallback, firstValue, secondValue);
                return;
            case 2:
                SdkTracker.s((SdkTracker) first, (String) third, (String) fourth, (String) fifth, (Throwable) second, (String) seventh, (String) sixth);
                return;
            default:
                RequestState requestState = (RequestState) first;
                MediaConfig currentConfig = (MediaConfig) second;
                in.slike.player.v3core.configs.MediaConfig currentSlikeConfig = (in.slike.player.v3core.configs.MediaConfig) third;
                RenderingObjects container = (RenderingObjects) fourth;
                Pair params = (Pair) fifth;
                TrackingAttributes attributes = (TrackingAttributes) sixth;
                IMediaStatus listener = (IMediaStatus) seventh;
                VideoPlayerManager videoPlayerManager = (VideoPlayerManager) requestState.playerManager;
                // A config of type 1, or one with status 1 through 4, updates the live event on
                // the current session. For example, type 0 with status 3 updates. Type 0 with
                // status 5, status 0, or a null config releases the session and sets the player up
                // again.
                if (currentConfig != null && (currentConfig.type == 1 || (currentConfig.status > 0 && currentConfig.status < 5))) {
                    videoPlayerManager.getSession().updateLiveEvent(currentSlikeConfig, currentConfig, container, params, attributes, listener);
                    return;
                }
                // The session returned by getSession is released before setupPlayer builds the new
                // one from the same arguments.
                videoPlayerManager.getSession().release();
                videoPlayerManager.setupPlayer(currentSlikeConfig, currentConfig, container, params, attributes, listener);
                return;
        }
    }
}
