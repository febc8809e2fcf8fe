package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Locale;

/**
 * Shared argument and state checks (index, null and state preconditions), the throwing helpers of
 * the snapshot classes, small string helpers, and the app-indexing request builder. The index and
 * state checks follow Guava's Preconditions.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** Same check as checkElementIndex: 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** The message comes first here; throws IllegalStateException(message) when expression is false. */
    public static void checkState(Object errorMessage, boolean expression) {
        Preconditions.checkState(expression, errorMessage);
    }

    /** Operation not supported by this snapshot. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** Operation not allowed in the current snapshot state. */
    public static void fail() {
        throw new IllegalStateException("Unsupported operation on this snapshot");
    }

    public static void throwReadOnlyError() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    public static String nonNullString(String value) {
        return Strings.nullToEmpty(value);
    }

    /** ASCII-only lower-casing, independent of the default locale. */
    public static String toLowerCase(String value) {
        return Ascii.toLowerCase(value);
    }

    /**
     * POST "<appId>/app_indexing" carrying the view tree, the app version, the platform and the
     * request type. A null tree gives no request.
     */
    public static GraphRequest buildRequest(String tree, AccessToken accessToken, String appId) {
        if (tree == null) {
            return null;
        }
        GraphRequest request = GraphRequest.Companion.newPostRequest(accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null);
        Bundle parameters = request.getParameters();
        if (parameters == null) {
            parameters = new Bundle();
        }
        parameters.putString("tree", tree);
        parameters.putString("app_version", appVersion());
        parameters.putString("platform", "android");
        parameters.putString("request_type", "app_indexing");
        request.setParameters(parameters);
        return request;
    }

    private static String appVersion() {
        try {
            Context context = AppContextProvider.getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
