/*
 * Static helpers for three unrelated jobs. The first caches one parsed smart-action model per chat
 * in WelraroCache and classifies it as silent or empty text; isMessageSilentOrQuickReply relies on
 * isJsonHslSupported to parse and store the model first. The second turns a transaction list
 * response into Transaction objects. The third streams an HTTP response body to a file.
 */
package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.common.BaseUtils;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.recharge.Transaction;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

@Keep
public class IOUtils extends BaseUtils {

    /**
     * Stores the hslModel for smart actions for a chat which has not been stored previously
     */
    public static boolean isJsonHslSupported(String key, String jsonMessage) {

        // When a model is already cached for the key, the result is true without parsing, so later
        // json for the same key does not replace the stored model. It is false when parsing
        // throws, yields null, or the key is null or empty.
        boolean isSupported = true;

        if (WelraroCache.INSTANCE.getSmartActionModelForChat(key) == null) {

            try {
                BaseSmartActionModel baseSmartActionModel = SmartActionModelUtils.parse(jsonMessage);

                if (baseSmartActionModel != null && Validate.notNullNonEmpty(key)) {
                    WelraroCache.INSTANCE.storeHslModelForChat(key, baseSmartActionModel);
                } else {
                    isSupported = false;
                }

            } catch (Exception ex) {
                isSupported = false;
            }
        }

        return isSupported;
    }

    /**
     * True only when the json parses to a SILENT model, or to a TEXT model whose text is null or
     * empty. Empty ids, empty json and unparsable json give false.
     */
    public static boolean isMessageSilentOrQuickReply(final String chatId, final String json) {
        boolean returnValue = false;

        if (Validate.notNullNonEmpty(chatId) && Validate.notNullNonEmpty(json) && isJsonHslSupported(chatId, json)) {
            BaseSmartActionModel baseSmartActionModel = WelraroCache.INSTANCE.storeHslModelForChatAndGetBack(chatId, json);
            boolean isSmartActionTypeSilent = baseSmartActionModel.getType() == BaseSmartActionModel.SmartActionType.SILENT;
            boolean isSmartActionTypeTextButEmpty = baseSmartActionModel.getType() == BaseSmartActionModel.SmartActionType.TEXT && !Validate.notNullNonEmpty(baseSmartActionModel.getText());
            returnValue = isSmartActionTypeSilent || isSmartActionTypeTextButEmpty;
        }

        return returnValue;
    }

    public static List<Transaction> getTransactionsFromResponse(final Response<JsonObject> transactionListResponse) {

        JsonObject transactionListResponseBody = transactionListResponse.body();
        final Gson gson = NotificationDefaults.getInstance().getGson();
        // The list sits under the "objects" key; when that key is missing, an empty list is
        // returned.
        final JsonElement transactionListElement = transactionListResponseBody.get("objects");

        if (transactionListElement != null) {
            // The anonymous TypeToken subclass keeps the generic List<Transaction> type, so Gson
            // builds Transaction elements instead of generic maps.
            return gson.fromJson(transactionListElement, new TypeToken<List<Transaction>>() {}.getType());
        }

        return new ArrayList<>();
    }

    /**
     * saveDirectory is used as the full file path, not a folder. OkHttp reports -1 when the length
     * is unknown, so such bodies, like empty ones, return null without writing. On IOException the
     * error is logged and the File is still returned, so a non-null result does not prove the
     * write finished.
     */
    public static File writeResponseBodyToDisk(String saveDirectory, ResponseBody body) {
        if (body.contentLength() <= 0) {
            return null;
        }

        File downloadedFile = null;

        try {
            downloadedFile = new File(saveDirectory);

            BufferedSink sink = Okio.buffer(Okio.sink(downloadedFile));
            try {
                sink.writeAll(body.source());
            } finally {
                sink.close();
            }
        } catch (IOException e) {
            AnalyticUtils.logException(e);
        }

        return downloadedFile;
    }
}
