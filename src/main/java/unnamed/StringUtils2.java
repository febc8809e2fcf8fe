package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.login.nativesso.model.ExceptionDTO;

/**
 * Shared outlined helpers: string building (append, keys with an index, toString endings), hash
 * combining in data-class order, 1-based enum ordinals, and small lookups that other helpers
 * already provide (StringUtils, TILSDKSSOManager).
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** first + second, a null part written as "null". */
    public static String append(String first, String second) {
        return first + second;
    }

    /** Parts concatenated in order, a null part written as "null". */
    public static String joinNonNull(Object first, String separator, Object second, String separator2, Object third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(separator2);
        sb.append(third);
        return sb.toString();
    }

    /** prefix followed by the index, e.g. ("plan_viewed_", 2) gives "plan_viewed_2". */
    public static String indexedKey(int index, String prefix) {
        return prefix + index;
    }

    /** prefix followed by the index, e.g. "coil#transformation_0". */
    public static String appendIndex(int index, String prefix) {
        return prefix + index;
    }

    /** Appends value and the closing text, then returns the built string. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends the flag and the closing character, then returns the built string. */
    public static String appendBoolean(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** (hash + value.hashCode()) * multiplier, the data-class hashCode step. */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Same step as combine. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Ordinal of a 1-based enum constant value (value - 1). */
    public static int ordinal(int value) {
        return StringUtils.ordinal(value);
    }

    /** Ordinal of a 1-based enum constant value (value - 1). */
    public static int ordinalOf(int value) {
        return StringUtils.ordinalOf(value);
    }

    public static Context getAppContext() {
        return StringUtils.getAppContext();
    }

    public static FirebaseAnalytics getAnalytics() {
        return StringUtils.createFirebaseInstance();
    }

    public static CreationExtras getCreationExtras(ViewModelStoreOwner owner, ViewModelStore store, ViewModelProvider.Factory factory) {
        return StringUtils.createExtras(owner, store, factory);
    }

    public static CreationExtras defaultCreationExtras(ViewModelStoreOwner owner, ViewModelStore store, ViewModelProvider.Factory factory) {
        return StringUtils.createExtras(owner, store, factory);
    }

    /** SSO error response for a native-SSO exception. */
    public static SSOResponse fromExceptionDto(ExceptionDTO exceptionDTO) {
        return TILSDKSSOManager.toResponse(exceptionDTO);
    }
}
