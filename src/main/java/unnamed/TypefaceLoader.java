/*
 * loadWithWeight shifts the requested weight by the interceptor's adjustment, clamped to 1..1000,
 * and wraps the request in a Transform key. loadTypeface looks up that key in a shared LRU cache
 * while holding the cache's primary lock. It returns a cached result only if that result is
 * enabled, and otherwise removes the stale entry. On a miss it loads outside the lock and then
 * stores the result only if the key is still absent and the result is enabled.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;

// Loads typefaces and caches the loaded results.
public final class TypefaceLoader implements RenderOptions {

    public final AdsFlagsInitializer flagsInitializer;
    public final FontWeightAdjustmentInterceptor weightInterceptor;
    public final MultiRoleHolder2 caches;
    public final FontCache fontCache;
    public final PlatformFontFamilyTypefaceAdapter imageCache;
    public final CallbackDispatcher3 dispatcher;

    public TypefaceLoader(AdsFlagsInitializer flagsInitializer, FontWeightAdjustmentInterceptor weightInterceptor) {
        // The cache holder is a shared static instance, so every TypefaceLoader reads and fills
        // the same LRU cache. The FontCache and the platform adapter are separate for each loader.
        MultiRoleHolder2 caches = ImageCaches.sharedCache;
        FontCache fontCache = new FontCache(ImageCaches.fontCacheSource);
        PlatformFontFamilyTypefaceAdapter imageCache = new PlatformFontFamilyTypefaceAdapter();
        this.flagsInitializer = flagsInitializer;
        this.weightInterceptor = weightInterceptor;
        this.caches = caches;
        this.fontCache = fontCache;
        this.imageCache = imageCache;
        this.dispatcher = new CallbackDispatcher3(this, 27);
    }

    public final FlagProvider loadTypeface(final Transform transform) {
        final MultiRoleHolder2 callback = this.caches;
        DispatchingCallback snapshot = new DispatchingCallback(13, this, transform);
        // The lock is held only around cache reads and writes. The load itself runs unlocked, so
        // two threads can load the same key at the same time.
        synchronized ((SampleInfo2) callback.primary) {
            FlagProvider cached = (FlagProvider) ((LruCache2) callback.secondary).get(transform);
            if (cached != null) {
                // A cached result that is no longer enabled is evicted here, which makes the load
                // below replace it.
                if (cached.isEnabled()) {
                    return cached;
                }
                ((LruCache2) callback.secondary).remove(transform);
            }
        }

        FlagProvider result;
        try {
            // On failure, the exception is passed to ErrorHelper with the message "Could not load
            // font".
            result = (FlagProvider) snapshot.invoke(new ActionLambda(13, callback, transform));
        } catch (Exception e) {
            ErrorHelper.illegalStateCause("Could not load font", e);
            return null;
        }

        // Because the load ran unlocked, another thread may have stored a result already. The put
        // is skipped in that case, and results that are not enabled are never cached.
        synchronized ((SampleInfo2) callback.primary) {
            if (((LruCache2) callback.secondary).get(transform) == null && result.isEnabled()) {
                ((LruCache2) callback.secondary).put(transform, result);
            }
        }
        return result;
    }

    public final FlagProvider loadWithWeight(FontFamilies fontSelection, FontFamily fontFamily, int layoutDirection, int version) {
        FontWeightAdjustmentInterceptor interceptor = this.weightInterceptor;
        interceptor.getClass();
        int increment = interceptor.fontWeightAdjustment;
        // Both 0 and Integer.MAX_VALUE mean no adjustment. Example: weight 400 with increment 300
        // gives 700, while increment 700 gives 1100, which is clamped to 1000.
        if (increment != 0 && increment != Integer.MAX_VALUE) {
            fontFamily = new FontFamily(MathUtils2.clamp(fontFamily.weight + increment, 1, 1000));
        }
        // getClass() here only throws if flagsInitializer is null.
        this.flagsInitializer.getClass();
        return loadTypeface(new Transform(fontSelection, fontFamily, layoutDirection, version, null));
    }
}
