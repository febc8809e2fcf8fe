package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.et.reader.application.ETApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Small string helpers shared by the screens (concatenation, joining and fallbacks), and the
 * shared instance that analytics screens create lazily on first use.
 */
public final class StringUtils {

    public StringUtils() {
    }

    /** The shared helper instance that screens keep in the tracker once it is created. */
    public static StringUtils create() {
        return new StringUtils();
    }

    /** Shared app-config helper kept by the tracker. */
    public static StringUtils getAppConfig() {
        return new StringUtils();
    }

    /** Shared app-info helper kept by the tracker. */
    public static StringUtils getAppInfo() {
        return new StringUtils();
    }

    public static ETApplication getApplication() {
        return ETApplication.getInstance();
    }

    /** The app's FirebaseAnalytics instance, kept by the tracker once created. */
    public static FirebaseAnalytics createFirebaseInstance() {
        return FirebaseAnalytics.getInstance(ETApplication.getInstance());
    }

    /** The owner's default creation extras, as ViewModelProvider(owner) would use. */
    public static CreationExtras createExtras(ViewModelStoreOwner owner, ViewModelStore store, ViewModelProvider.Factory factory) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * A feed url ready to request: null stays null, an absolute "http" url is kept, and a relative
     * one ("abc.cms") is resolved against the site root, as the model getters do.
     */
    public static String getFormattedUrl(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return BaseUrlConfig.baseUrl + url;
    }

    /** Returns value when it is non-empty, otherwise fallback. */
    public static String nonEmptyOrDefault(String value, String fallback) {
        return !TextUtils.isEmpty(value) ? value : fallback;
    }

    /** Appends every part to builder and returns the built string. */
    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Same as appendAll. */
    public static String appendTo(StringBuilder builder, Object... parts) {
        return appendAll(builder, parts);
    }

    /** Appends the two parts to the builder and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /** Builds text in a builder of the given initial capacity. */
    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** current + separator + item, or item alone when current is empty. */
    public static String appendWithSeparator(String current, String separator, String item) {
        if (TextUtils.isEmpty(current)) {
            return item;
        }
        return current + separator + item;
    }

    /** first + separator + second. */
    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    /** label + separator + name, as used for GA event labels. */
    public static String buildTrackingName(String label, String separator, String name) {
        return label + separator + name;
    }

    /** position + infix + message, as used for GA failure actions. */
    public static String concatErrorMessage(String position, String infix, String message) {
        return position + infix + message;
    }

    /** first + separator + second, as one string. */
    public static String joinWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The shared helper instance that trackers keep once it is loaded. */
    public static StringUtils loadShared() {
        return new StringUtils();
    }

    /** The application context, kept by trackers once created. */
    public static android.content.Context getAppContext() {
        return ETApplication.getInstance();
    }

    /** The string resource id read from context. */
    public static String getStringRes(android.content.Context context, int resId) {
        return context.getString(resId);
    }

    /** The values of an int-backed enum of count constants: 1..count. */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The zero-based ordinal of an int-backed enum value (values start at 1). */
    public static int ordinal(int value) {
        if (value != 0) {
            return value - 1;
        }
        throw null;
    }

    /** Same as ordinal. */
    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    /** Appends value and the closing character, then returns the built string. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends value and suffix, then returns the built string. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Same as appendWithSuffix, with the suffix first. */
    public static String appendWithSuffix(String suffix, StringBuilder builder, Object value) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder holding prefix + value + infix, for the caller to finish. */
    public static StringBuilder builderOf(String prefix, Object value, String infix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(infix);
        return builder;
    }

    /** Same as builderOf. */
    public static StringBuilder concatBuilder(String prefix, Object value, String infix) {
        return builderOf(prefix, value, infix);
    }

    /** A builder holding prefix + name + infix + code + suffix, for the caller to finish. */
    public static StringBuilder concatMessage(String prefix, int code, String name, String infix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(name);
        builder.append(infix);
        builder.append(code);
        builder.append(suffix);
        return builder;
    }

    /** Same as createExtras. */
    public static CreationExtras getCreationExtras(ViewModelStoreOwner owner, ViewModelStore store, ViewModelProvider.Factory factory) {
        return createExtras(owner, store, factory);
    }

    /** Same as createExtras. */
    public static CreationExtras buildCreationExtras(ViewModelStoreOwner owner, ViewModelStore store, ViewModelProvider.Factory factory) {
        return createExtras(owner, store, factory);
    }

    /** Same as createExtras. */
    public static CreationExtras creationExtras(ViewModelStoreOwner owner, ViewModelStore store, ViewModelProvider.Factory factory) {
        return createExtras(owner, store, factory);
    }
}
