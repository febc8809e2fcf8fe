package unnamed;

import androidx.webkit.WebViewFeature;

/**
 * WebView feature that reports whether multi-process mode is enabled.
 */
public final class MultiProcessFeature extends WebViewFeature {

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (!BitmapLoader.hasFeature("MULTI_PROCESS")) {
            return false;
        }
        // read only for its side effect of loading the registry class
        int registryState = FeatureRegistry.state;
        if (WebViewSupport.feature.isSupportedByWebView()) {
            return WebViewProvider.factory.getStatics().isMultiProcessEnabled();
        }
        ThrowingHelper.throwUnsupportedOperation("This method is not supported by the current version of the framework and the current WebView APK");
        return false;
    }

    public MultiProcessFeature(String name, String featureKey, int apiLevel) {
        super(name, featureKey, apiLevel);
    }

}
