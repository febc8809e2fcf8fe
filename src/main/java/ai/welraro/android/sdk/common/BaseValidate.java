package ai.welraro.android.sdk.common;

import ai.welraro.android.sdk.WelraroException;

import android.os.Looper;
import android.text.TextUtils;

import retrofit2.Response;

/**
 * Argument and state checks shared by the SDK.
 */
public class BaseValidate {

    /** True for text that is neither null nor empty. */
    public static boolean notNullNonEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Checks a required text. When it is null or empty, throws if shouldThrow is set (naming the
     * argument in the message) and otherwise returns false.
     */
    public static boolean notNullNonEmpty(String text, boolean shouldThrow, String name) {
        if (TextUtils.isEmpty(text)) {
            if (shouldThrow) {
                throw new WelraroException(WelraroException.ERROR_ILLEGAL_ARGUMENT, name + " must not be null or empty");
            }
            return false;
        }
        return true;
    }

    /** Throws when a required argument is null. */
    public static void notNull(Object argument, String name) {
        if (argument == null) {
            throw new WelraroException(WelraroException.ERROR_ILLEGAL_ARGUMENT, name + " must not be null");
        }
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** True for a 2xx response that has a body. */
    public static boolean isResponseSuccessful(Response<?> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }
}
