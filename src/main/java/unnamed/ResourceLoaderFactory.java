/*
 * Builds a Glide ResourceUriLoader over the given Resources whose delegate depends on type: 0 asks
 * the registry for a Uri-to-AssetFileDescriptor loader, 1 for a Uri-to-InputStream loader, and any
 * other value uses NoOpLoader.INSTANCE. The registry is queried again on each create call.
 */
package unnamed;

import com.bumptech.glide.load.model.ResourceUriLoader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ModelFactory {
    public final int type;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int type) {
        this.type = type;
        this.resources = resources;
    }

    @Override
    public final Presenter create(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
        int type = this.type;
        Resources resources = this.resources;
        switch (type) {
            case 0:
                return new ResourceUriLoader(resources, registry.build(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceUriLoader(resources, registry.build(Uri.class, InputStream.class));
            default:
                // With NoOpLoader as the delegate, this branch needs nothing from the registry.
                NoOpLoader loader = NoOpLoader.INSTANCE;
                return new ResourceUriLoader(resources, loader);
        }
    }
}
