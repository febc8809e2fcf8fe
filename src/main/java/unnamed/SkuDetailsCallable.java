/*
 * Fetches subscription product details from a bound billing service and delivers the outcome to
 * handler.handleProductResult, returning null. If the client is not ready, or does not support
 * product details, it logs the failure and reports empty lists at once. Otherwise it takes the
 * products from imageCache after prepare and sends their ids in batches of 20 with type "subs". It
 * parses each returned detail and unfetched entry, and adds a batch's results to the running lists
 * only after the whole batch has parsed. The first failure ends the loop with the result from
 * client.errorResult; finishing every batch gives response code 0 with an empty debug message.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetailsCallable implements Callable {
    public final BillingService client;
    public final com.et.markets.traderecos.repository.AlertHandler handler;
    public final ImageCache imageCache;

    public SkuDetailsCallable(BillingService client, com.et.markets.traderecos.repository.AlertHandler handler, ImageCache imageCache) {
        this.client = client;
        this.handler = handler;
        this.imageCache = imageCache;
    }

    @Override
    public final Object call() {
        BillingService client = this.client;
        com.et.markets.traderecos.repository.AlertHandler handler = this.handler;
        ImageCache imageCache = this.imageCache;
        // A client that is not ready gets the disconnected response, logged with codes 2 and 7,
        // together with two empty lists.
        if (!client.isReady()) {
            BillingResponse response = BillingResponses.disconnected;
            client.logFailure(2, 7, response);
            ListFactory factory = ListFactories.defaultFactory;
            ImmutableArray empty = ImmutableArray.empty;
            handler.handleProductResult(response, new TypedHolder2(empty, empty, false, 16));
            return null;
        }
        // Same shape as the check above, but with the feature-not-supported response and code 20.
        if (!client.productDetailsSupported) {
            int logLevel = BillingUtil.logLevel;
            Log.isLoggable("BillingClient", 5);
            BillingResponse response = BillingResponses.featureNotSupported;
            client.logFailure(20, 7, response);
            ListFactory factory = ListFactories.defaultFactory;
            ImmutableArray empty = ImmutableArray.empty;
            handler.handleProductResult(response, new TypedHolder2(empty, empty, false, 16));
            return null;
        }
        ArrayList productDetails = new ArrayList<>();
        ArrayList unfetchedProducts = new ArrayList<>();
        // prepare runs before getProducts, whose items supply each product id through getText.
        imageCache.prepare();
        List products = imageCache.getProducts();
        int size = products.size();
        int start = 0;
        ProductDetailsResult productDetailsResult;
        // products are queried in batches of 20
        query:
        while (true) {
            // With no products, the loop ends on its first pass and reports success with two empty
            // lists.
            if (start >= size) {
                productDetailsResult = new ProductDetailsResult(0, "", productDetails, unfetchedProducts);
                break;
            }
            // Example: 45 products give batches 0 to 20, 20 to 40 and 40 to 45, where the last end
            // of 60 is clipped to 45. start then becomes 60 and the loop ends.
            int end = start + 20;
            ArrayList batch = new ArrayList<>(products.subList(start, end > size ? size : end));
            ArrayList<String> productIds = new ArrayList<>();
            int batchSize = batch.size();
            for (int i = 0; i < batchSize; i++) {
                productIds.add(((TextHolder2) batch.get(i)).getText());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("ITEM_ID_LIST", productIds);
            String libraryVersion = client.libraryVersion;
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            Bundle detailsBundle;
            try {
                RemoteBillingService service;
                // The service reference is read under client.lock; a null reference counts as
                // disconnected, with code 107.
                synchronized (client.lock) {
                    service = client.service;
                }
                if (service == null) {
                    productDetailsResult = client.errorResult(BillingResponses.disconnected, 107, null);
                    break;
                }
                if (client.hasListener) {
                    client.listener.getClass();
                }
                client.checkState();
                client.checkState();
                client.checkState();
                client.checkState();
                RequestOptions options = RequestOptions.create();
                // Newer API support selects version 20; otherwise 17 is used.
                int apiVersion = client.supportsNewerApi ? 20 : 17;
                String packageName = client.context.getPackageName();
                Bundle extraParams = BillingUtil.buildExtraParams(libraryVersion, client.clientId, batch, options, client.sdkOptions);
                detailsBundle = ((RemoteBillingServiceProxy) service).querySkuDetails(apiVersion, packageName, "subs", bundle, extraParams);
            } catch (DeadObjectException e) {
                productDetailsResult = client.errorResult(BillingResponses.disconnected, 43, e);
                break;
            } catch (Exception e) {
                productDetailsResult = client.errorResult(BillingResponses.serviceError, 43, e);
                break;
            }
            if (detailsBundle == null) {
                productDetailsResult = client.errorResult(BillingResponses.emptyResponse, 44, null);
                break;
            }
            // Without DETAILS_LIST, the bundle's own response code is reported with code 23. If
            // that code is 0, response 6 with code 45 is used instead, so this case never reports
            // success.
            if (!detailsBundle.containsKey("DETAILS_LIST")) {
                int responseCode = BillingUtil.getResponseCode("BillingClient", detailsBundle);
                String debugMessage = BillingUtil.getDebugMessage("BillingClient", detailsBundle);
                if (responseCode != 0) {
                    productDetailsResult = client.errorResult(BillingResponses.of(responseCode, debugMessage), 23, null);
                } else {
                    productDetailsResult = client.errorResult(BillingResponses.of(6, debugMessage), 45, null);
                }
                break;
            }
            List detailsList = detailsBundle.getStringArrayList("DETAILS_LIST");
            if (detailsList == null) {
                productDetailsResult = client.errorResult(BillingResponses.emptyResponse, 46, null);
                break;
            }
            ArrayList batchDetails = new ArrayList<>();
            int detailsCount = detailsList.size();
            // One entry that fails to parse ends the whole query, not just the batch, through the
            // labelled break.
            for (int i = 0; i < detailsCount; i++) {
                String json = (String) detailsList.get(i);
                ProcessMetric processMetric;
                try {
                    processMetric = new ProcessMetric(json);
                } catch (JSONException e) {
                    productDetailsResult = client.errorResult(BillingResponses.of(6, "Error trying to decode SkuDetails."), 47, e);
                    break query;
                }
                BillingUtil.logVerbose("BillingClient", "Got product details: ".concat(processMetric.toString()));
                batchDetails.add(processMetric);
            }
            List unfetchedList = detailsBundle.getStringArrayList("UNFETCHED_PRODUCT_LIST");
            ArrayList batchUnfetched;
            try {
                batchUnfetched = new ArrayList<>();
                // When the service sends an unfetched list, it is used as it stands; otherwise the
                // list is built from the batch.
                if (unfetchedList != null) {
                    for (String json : (List<String>) unfetchedList) {
                        SubscriptionDetails subscriptionDetails = new SubscriptionDetails(json);
                        BillingUtil.logVerbose("BillingClient", "Got unfetchedProduct: ".concat(subscriptionDetails.toString()));
                        batchUnfetched.add(subscriptionDetails);
                    }
                } else {
                    // products without returned details are reported as unfetched
                    pending:
                    for (TextHolder2 product : (ArrayList<TextHolder2>) batch) {
                        for (ProcessMetric details : (ArrayList<ProcessMetric>) batchDetails) {
                            // A product counts as fetched only when a detail matches both its id
                            // and the type "subs". Example: for a batch of a and b with details
                            // only for a, a synthesized unfetched entry is added for b.
                            if (product.getText().equals(details.getProductId()) && "subs".equals(details.getProductType())) {
                                continue pending;
                            }
                        }
                        // The synthesized entry carries the product id, the type "subs" and status
                        // code 0.
                        JSONObject object = new JSONObject().put("productId", product.getText()).put("type", "subs")
                                .put("statusCode", 0);
                        batchUnfetched.add(new SubscriptionDetails(object.toString()));
                    }
                }
            } catch (JSONException e) {
                productDetailsResult = client.errorResult(BillingResponses.of(6, "Error trying to decode SkuDetails."), 47, e);
                break;
            }
            // Merged only after the batch fully succeeds, so a failed batch adds nothing to the
            // totals.
            productDetails.addAll(batchDetails);
            unfetchedProducts.addAll(batchUnfetched);
            start = end;
        }
        // Reached on success or after any break; the result's code and message form the response,
        // and its two lists form the payload.
        handler.handleProductResult(BillingResponses.of(productDetailsResult.responseCode, (String) productDetailsResult.debugMessage),
                new TypedHolder2((ArrayList) productDetailsResult.productDetails, (ArrayList) productDetailsResult.unfetchedProducts, false, 16));
        return null;
    }
}
