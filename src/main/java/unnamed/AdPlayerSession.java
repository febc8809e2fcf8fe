package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * IMA dynamic-ad-insertion session of ImaSamplePlayer for a stream with a DAI asset key. The
 * player's frame hosts the stream display container; VideoStreamPlayerBridge forwards the SDK's
 * player calls to the player. The player registers this session on adsLoader as error and
 * loaded listener and requests the live stream for assetKey.
 */
public final class AdPlayerSession implements AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {
    public final Context context;
    public final ImaSamplePlayer player;
    public final ImaSamplePlayer imaPlayer;
    public final ViewGroup container;
    public final String assetKey;
    public final ImaSdkFactory sdkFactory;
    public final AdsLoader adsLoader;
    /** Callbacks the SDK adds through VideoStreamPlayerBridge.addCallback. */
    public final List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks = new ArrayList<>();
    public StreamManager streamManager;
    /** Stream URL taken from the stream info's ad URL when that is a valid URL. */
    public String streamUrl;
    /** Track listener set by the player for this session; cleared on release. */
    public Object listener;

    public AdPlayerSession(Context context, ImaSamplePlayer player, ViewGroup container, String assetKey) {
        this.context = context;
        this.player = player;
        this.imaPlayer = player;
        this.container = container;
        this.assetKey = assetKey;
        ImaSdkFactory factory = ImaSdkFactory.getInstance();
        this.sdkFactory = factory;
        StreamDisplayContainer displayContainer = ImaSdkFactory.createStreamDisplayContainer(container, new VideoStreamPlayerBridge(this));
        this.adsLoader = factory.createAdsLoader(context, factory.createImaSdkSettings(), displayContainer);
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
    public final void onAdError(AdErrorEvent adErrorEvent) {
        Log.e("AdPlayerSession", "IMA stream error: " + adErrorEvent.getError().getMessage());
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        StreamManager manager = adsManagerLoadedEvent.getStreamManager();
        this.streamManager = manager;
        if (manager != null) {
            manager.addAdErrorListener(this);
            manager.init();
        }
    }
}
