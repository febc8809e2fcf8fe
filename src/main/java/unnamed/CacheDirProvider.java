/*
 * Supplies the app's cache directory as a no-argument function, creating the directory on disk if
 * needed and failing through ThrowHelper when the context reports no cache directory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheDirProvider extends Lambda implements Function0 {
    public final Context context;
    public final int kind;

    @Override
    public final Object invoke() {
        Context context;
        File cacheDir;
        Bitmap.Config[] configs;
        // Both branches of the switch do the same work, so any kind value yields the cache
        // directory.
        switch (this.kind) {
            case 0:
                context = this.context;
                configs = ImageUtils.allowedConfigs;
                cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    // The result of mkdirs is not checked, so the directory is returned whether it
                    // already existed or was just created.
                    cacheDir.mkdirs();
                    return cacheDir;
                }

                ThrowHelper.throwIllegalStateMessage("cacheDir == null");
                return null;
            default:
                context = this.context;
                configs = ImageUtils.allowedConfigs;
                cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }

                ThrowHelper.throwIllegalStateMessage("cacheDir == null");
                return null;
        }
    }

    public CacheDirProvider(Context context, int kind) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.context = context;
    }

}
