/*
 * A provider whose get returns one field of a shared ProviderHolder2, chosen by an index fixed at
 * construction: 0 the view and 1 the image sizes, both passed through Checks.checkNotNull, 2 the
 * client provider, and any other index the ad web view.
 */
package unnamed;

import android.view.View;

public final class ValueSupplier3 implements Provider2 {
    public final int index;
    public final ProviderHolder2 source;

    public ValueSupplier3(ProviderHolder2 source, int typeId) {
        this.index = typeId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                View view = (View) this.source.view;
                Checks.checkNotNull(view);
                return view;
            }
            case 1: {
                ImageSizes sizes = (ImageSizes) this.source.imageSizes;
                Checks.checkNotNull(sizes);
                return sizes;
            }
            case 2: {
                // The client provider and the ad web view are only cast, with no Checks call, so a
                // null field is returned as is.
                Object clientProv = this.source.clientProvider;
                return (ClientProvider) clientProv;
            }
            default: {
                Object webView = this.source.adWebView;
                return (AdWebView) webView;
            }
        }
    }
}
