package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class SimilarRecoConfig {

    public static final VideoPlayerManager config;

    static {
        VideoPlayerManager manager = new VideoPlayerManager();
        manager.pendingItem = null;
        manager.lock = new ReentrantReadWriteLock();
        manager.urlFormat = "https://video.example/reco/similar/result.json?sid=%s&msid=%s";
        manager.sessionId = "";
        manager.playlistIndex = 0;
        manager.currentItem = null;
        manager.viewHolder = null;
        manager.options = null;
        manager.listener = null;
        manager.startTime = 0L;
        // A SwitchRunnable of kind 9 was posted to the main looper here; no file of the tree holds
        // that class or its body, so it is not posted:
        // new Handler(Looper.getMainLooper()).post(new SwitchRunnable(9));
        config = manager;
    }

}
