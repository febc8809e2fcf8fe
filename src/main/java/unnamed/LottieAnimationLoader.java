package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 *  Callable which wraps the resource loading into a separate {@link Callable}
 *  so that it can be run on a different thread
 */
public final class LottieAnimationLoader implements Callable {

    public final LottieAnimationView view;

    public final int animationResId;

    public LottieAnimationLoader(LottieAnimationView view, int animationResId) {
        this.view = view;
        this.animationResId = animationResId;
    }


    @Override
    public final Object call() {
        // With caching on, the key comes from the context and resource id, so repeated loads can
        // share one composition. A null key skips the cache.
        if (view.cacheComposition) {
            Context context = view.getContext();
            return CompositionFactory.fromRawResSync(context, CompositionFactory.rawResCacheKey(context, animationResId), animationResId);
        }
        return CompositionFactory.fromRawResSync(view.getContext(), null, animationResId);
    }

}
