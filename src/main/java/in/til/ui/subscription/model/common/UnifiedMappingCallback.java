/*
 * Adapts the result of a unified receipt mapping call to a SilentMappingCallback. Exceptions pass
 * through unchanged, and mapping errors become a prefixed failure message. On success,
 * ContextInitializer is initialised with the application context before the token and original
 * context go to SubscriptionUISdk.handleMappingSuccess. RestorePurchaseCallback passes its source
 * string as the token.
 */
package in.til.ui.subscription.model.common;

import android.content.Context;

import in.til.subscription.interfaces.MappingReceiptCallback;
import in.til.subscription.interfaces.SilentMappingCallback;
import in.til.subscription.model.feed.UnifiedReceiptMappingFeed;

import unnamed.ContextInitializer;

public final class UnifiedMappingCallback implements MappingReceiptCallback {

    public final Context context;

    public final String token;

    public final SilentMappingCallback callback;

    public UnifiedMappingCallback(Context context, String token, SilentMappingCallback silentMappingCallback) {
        this.context = context;
        this.token = token;
        this.callback = silentMappingCallback;
    }

    @Override // in.til.subscription.interfaces.MappingReceiptCallback
    public final void onFailure(Exception exc) {
        exc.getClass();
        this.callback.onFailure(exc);
    }

    @Override // in.til.subscription.interfaces.MappingReceiptCallback
    public final void onMappingError(String error) {
        error.getClass();
        // For example, an error of timeout is reported as Unified Mapping failed with error :
        // timeout.
        this.callback.onMappingFailure("Unified Mapping failed with error : ".concat(error));
    }

    @Override // in.til.subscription.interfaces.MappingReceiptCallback
    public final void onSuccess(UnifiedReceiptMappingFeed unifiedReceiptMappingFeed) {
        unifiedReceiptMappingFeed.getClass();
        SubscriptionUISdk subscriptionUISdk = SubscriptionUISdk.INSTANCE;
        // Initialisation uses the application context, while handleMappingSuccess still receives
        // the context as given; getClass throws if the application context is null.
        Context applicationContext = this.context.getApplicationContext();
        applicationContext.getClass();
        ContextInitializer.initialize(applicationContext);
        subscriptionUISdk.handleMappingSuccess(this.token, this.context, this.callback);
    }
}
