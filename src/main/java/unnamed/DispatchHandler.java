package unnamed;

import android.os.Handler;
import android.os.Looper;

// Handler on the given looper that keeps a repository and a settable callback.
public final class DispatchHandler extends Handler {
    public final ArticleRepository dispatcher;
    public ActionRunnable2 listener;

    public DispatchHandler(ArticleRepository articleRepository, Looper looper) {
        super(looper);
        this.dispatcher = articleRepository;
    }
}
