package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class SimilarRecoConfig {

    public static final VideoPlayerManager config;

    static {
        VideoPlayerManager manager = new VideoPlayerManager();
        manager.activeItem = null;
        manager.lock = new ReentrantReadWriteLock();
        manager.similarUrlFormat = "https://video.example/reco/similar/result.json?sid=%s&msid=%s";
        manager.currentId = "";
        manager.state = 0;
        manager.pendingRequest = null;
        manager.currentRequest = null;
        manager.cachedResult = null;
        manager.lastResult = null;
        manager.lastUpdateTime = 0L;
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(9));
        config = manager;
    }

}
