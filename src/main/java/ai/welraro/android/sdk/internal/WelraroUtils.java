/*
 * Static helpers used across the SDK. They cover payment smart-action parsing, address formatting,
 * float rounding checks, and fetching search results into the form LRU cache with a local
 * broadcast. They also decide which urls open in a custom tab or web view, save a bitmap to
 * Pictures behind a FileProvider uri, compute the next cron execution time, build the Gson used
 * for polymorphic smart-action models, and clear a business's notifications. getDefaultData shares
 * QUERY_IN_PROGRESS with the form cache as a pending marker.
 */
package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.R;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.cron.model.config.ScheduleConfig;
import ai.welraro.android.sdk.cron.model.config.ScheduleConfigs;
import ai.welraro.android.sdk.cron.model.schedule.CronScheduler;
import ai.welraro.android.sdk.cron.parser.CronParser;
import ai.welraro.android.sdk.data.api.OffersApi;
import ai.welraro.android.sdk.data.api.QueryResults;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.ActionableDeserializer;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.data.api.model.ButtonModel;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.api.model.TextModel;
import ai.welraro.android.sdk.data.api.model.banner.BannerModel;
import ai.welraro.android.sdk.data.api.model.carousel.CarouselModel;
import ai.welraro.android.sdk.data.api.model.payment.PaymentSmartAction;
import ai.welraro.android.sdk.data.api.model.receipt.ReceiptModel;
import ai.welraro.android.sdk.data.api.model.silent.SilentModel;
import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedActionDeserializer;
import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedListModel;
import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedListTextOnlyActionable;
import ai.welraro.android.sdk.form.FormCacheHolder;
import ai.welraro.android.sdk.messaging.ChatDeserializer;
import ai.welraro.android.sdk.messaging.SmartActionsHelper;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Keep;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.LruCache;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class WelraroUtils {

    /**
     * One shared empty list stored in the form cache under a url while its request is pending; it
     * is replaced on success and removed on a null result or failure.
     */
    @SuppressWarnings("unchecked")
    private static final ArrayList<QueryResults> QUERY_IN_PROGRESS = new ArrayList();
    /**
     * Second-resolution pattern used to name saved images, so two images saved within the same
     * second get the same file name.
     */
    private static final SimpleDateFormat STORAGE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());

    public static PaymentSmartAction getPaymentSmartAction(final Chat chat) {
        // Runs the payment-parameter step on the chat before its json string is read and
        // deserialized into a PaymentSmartAction.
        SmartActionsHelper.stripPaymentParams(chat, SmartActionsHelper.parseBraceParams(chat.MESSAGE));
        return NotificationDefaults.getInstance().getGson().fromJson(chat.getJsonString(), PaymentSmartAction.class);
    }

    public static String getAddressStringFromAddress(Address address) {
        String addressString = "";
        int i = 0;
        while (true) {
            String addressLine = address.getAddressLine(i);
            if (addressLine == null) {
                break;
            }
            addressString = addressString + addressLine + "\n";
            i++;
        }
        addressString = addressString.trim();
        return addressString;
    }

    public static boolean isValueInt(float value) {
        // True when the float has no fractional part and fits in int: 3.0f gives true, 3.5f false.
        // For 1e10f the cast clamps to 2147483647, which is unequal, so the result is false; NaN
        // casts to 0 and also gives false.
        return value == ((float)(int)value);
    }

    /**
     * Rounds up by truncating, then adding one if the truncation went below. 2.1f becomes 2, then
     * 3; 2.0f stays 2. For -2.5f truncation toward zero already gives -2, which is not below, so
     * it returns -2, the correct ceiling.
     */
    public static int ceil(float value) {
        int result = (int) value;
        if(result < value) {
            result++;
        }

        return result;
    }

    /**
     * Fetches query results for url asynchronously, with coordinates 0.0, 0.0 when no user
     * location is known. On success the list is cached under the url and an
     * "intent_filter_search_data_available" local broadcast carries the url, so listeners know to
     * read the cache.
     */
    public static void getDefaultData(final String url) {

        final LruCache lruCache = FormCacheHolder.get();

        OffersApi offersApi = ApiClient.create(OffersApi.class);
        Call<QueryResults.QueryResultsWrapper> queryResultsCall;
        final Location location = WelraroSingleton.INSTANCE.getUserLocation();
        if(location != null){
            double latitudeDb = location.getLatitude();
            double longitudeDb = location.getLongitude();
            queryResultsCall = offersApi.fetchQueryResults(url, PrefUtils.getUserId(WelraroLib.getAppContext()), latitudeDb, longitudeDb);
        }else{
            queryResultsCall = offersApi.fetchQueryResults(url, PrefUtils.getUserId(WelraroLib.getAppContext()), 0.0, 0.0);
        }

        queryResultsCall.enqueue(new Callback<QueryResults.QueryResultsWrapper>() {
            @Override
            public void onResponse(Call<QueryResults.QueryResultsWrapper> call, Response<QueryResults.QueryResultsWrapper> response) {
                if (response.body() != null) {
                    ArrayList<QueryResults> queryResultsList = response.body().getData();
                    if (queryResultsList != null) {
                        // When the server marks the result as not cacheable,
                        // FormCacheHolder.invalidate is called for the url before the fresh list
                        // is stored.
                        if (!response.body().getShouldCache()) {
                            FormCacheHolder.invalidate(url);
                        }

                        lruCache.put(url, queryResultsList);
                        Intent appDataIntent = new Intent("intent_filter_search_data_available");
                        appDataIntent.putExtra("intent_extra_key_url", url);
                        LocalBroadcastManager.getInstance(WelraroLib.getAppContext())
                                             .sendBroadcast(appDataIntent);
                    } else {
                        // A body without data removes the entry, so the pending marker does not
                        // stay in the cache.
                        lruCache.remove(url);
                    }
                } else {
                    lruCache.remove(url);
                }
            }

            // A failed call removes the pending marker for that url.
            @Override
            public void onFailure(Call<QueryResults.QueryResultsWrapper> call, Throwable t) {
                lruCache.remove(url);
            }
        });
        // The marker is stored after enqueue. Retrofit on Android delivers callbacks on the main
        // thread, so when this runs on the main thread the callback cannot overwrite the result
        // before this put.
        lruCache.put(url, QUERY_IN_PROGRESS);

    }

    /**
     * Checks if given url should be loaded in chrome custom tab
     *
     * @param url the url to check
     * @return true if it should be loaded in chrome custom tab
     */
    public static boolean shouldLaunchCustomTab(String url) {
        // Plain substring tests: a listed fragment anywhere in the url, including its path or
        // query, counts as a match.
        return url.contains("login.uber.com") ||
                url.contains("trip-dc2.uber.com") ||
                url.contains("trip.uber.com") ||
                url.contains("olacabs.com/oauth2") ||
                url.contains("olacabs.com/track");
    }

    /**
     * Matches the url's host, or a subdomain of it, against the listed domains, so a listed name
     * elsewhere in the url does not count.
     */
    public static boolean shouldLaunchWebViewActivity(String url) {
        // Uri.getHost returns null for relative or unparsable urls, which are rejected here.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        return ( isHostOrSubdomain(host, "welraro.co") ||
                 isHostOrSubdomain(host, "welraro.ai") ||
                 isHostOrSubdomain(host, "haptikapi.com") ||
                 isHostOrSubdomain(host, "welraro.mobi") ||
                 isHostOrSubdomain(host, "olacabs.com") ||
                 isHostOrSubdomain(host, "api.uber.com") ||
                 isHostOrSubdomain(host, "sandbox-api.uber.com"));
    }

    private static boolean isHostOrSubdomain(String host, String domain) {
        // The leading dot requires a label boundary: "api.welraro.ai" matches "welraro.ai", but
        // "notwelraro.ai" does not.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to Pictures/<app name>/<timestamp>.jpg, creating
     * the folder if needed, then wraps it in a FileProvider uri. Returns null when writing throws
     * IOException.
     */
    public static Uri createAndReturnImageUri(Context context, Bitmap bmp) {
        Uri uriPath = null;
        try {
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            File myDir = new File(root, AndroidUtils.getAppName());
            myDir.mkdir();

            String timestamp = STORAGE_TIME_FORMAT.format(new Date(System.currentTimeMillis()));
            File file = new File(myDir, timestamp + ".jpg");

            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();

            // FileProvider rejects a file outside the paths configured for this authority, so the
            // provider declared in the manifest must cover this folder.
            uriPath = FileProvider.getUriForFile(context, getFileProviderAuthority(context), file);
        } catch (IOException e) {
            AnalyticUtils.logException(e);
        }
        return uriPath;
    }

    public static String getFileProviderAuthority(Context context) {
        // The package name plus a fixed suffix; this must equal the authority of the FileProvider
        // declared in the manifest.
        return context.getPackageName() + ".haptiklib.fileprovider";
    }

    /**
     * Asks the media scanner to index the file so it shows in galleries, then confirms with a
     * toast; a null uri does nothing.
     */
    public static void saveFileToDevice(Context context, Uri fileUri) {
        if (fileUri != null) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(fileUri);
            context.sendBroadcast(mediaScanIntent);
            Toast.makeText(context, context.getString(R.string.image_saved), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty array returns true, because no element is false.
     */
    public static boolean areAllTrue(boolean[] booleanArray){
        for(boolean b : booleanArray){
            if(!b){
                return false;
            }
        }
        return true;
    }

    public static Calendar getNextExecutionTime(String cronExpression, Calendar now) {

        final ScheduleConfig scheduleConfig = ScheduleConfigs.getInstance();
        final CronParser cronParser = new CronParser(scheduleConfig);

        // A new parser is built from the shared schedule config on each call; the result is the
        // first execution time the scheduler finds after now.
        return CronScheduler.schedule(cronParser.parse(cronExpression)).nextExecutionTime(now);
    }

    public static Gson buildGson() {
        // The json "type" field selects the subclass: "CAROUSEL" gives CarouselModel, "TAB_LIST"
        // gives TabbedListModel, "SILENT" gives SilentModel, and so on.
        RuntimeTypeAdapterFactory<BaseSmartActionModel> runtimeTypeAdapterFactory =
                RuntimeTypeAdapterFactory.of(BaseSmartActionModel.class, "type")
                        .registerSubtype(CarouselModel.class, "CAROUSEL")
                        .registerSubtype(ButtonModel.class, "BUTTON")
                        .registerSubtype(ReceiptModel.class, "RECEIPT")
                        .registerSubtype(TabbedListModel.class, "TAB_LIST")
                        .registerSubtype(BannerModel.class, "BANNERS")
                        .registerSubtype(TextModel.class, "TEXT")
                        .registerSubtype(SilentModel.class, "SILENT");

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(runtimeTypeAdapterFactory);
        builder.registerTypeAdapter(Actionable.class, new ActionableDeserializer());
        builder.registerTypeAdapter(TabbedListTextOnlyActionable.class, new TabbedActionDeserializer());
        builder.registerTypeAdapter(Chat.class, new ChatDeserializer());

        return builder.create();
    }

    public static void clearNotificationForBusiness(Context context, int businessId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels by using the business id as the notification id, then drops the cached records
        // of that business's earlier notifications.
        notificationManager.cancel(businessId);

        WelraroCache.removePreviousNotificationsForBusiness(businessId);
    }
}
