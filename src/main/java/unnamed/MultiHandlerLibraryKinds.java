/*
 * MultiHandlerLibraryKinds: the kinds of MultiHandler that no code of the project creates
 * (kotlin-reflect class header visitor, RecyclerView child helper, NestedScrollView fling, FCM
 * notification params, profile installer result, event logger)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiHandler; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import android.car.builtin.content.ContextHelper;
import androidx.datastore.preferences.protobuf.FieldSet;
import kotlin.reflect.jvm.internal.impl.name.Name;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.Purchase;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.seldelix.entity.keys.ProfileProperties;

import in.til.subscription.interfaces.PlayStorePurchasesCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One class backs many unrelated roles: each constructor sets kind and stores the role's object in
 * data, and each method casts data to the type its role needs, so calling a method of another role
 * throws ClassCastException.
 */
public final class MultiHandlerLibraryKinds implements ContentInterface, PlayStorePurchasesCallback, CancelListener, InstallReferrerStateListener, AdListener2, ItemChangeListener, FlingController, ItemViewProvider, ArrayHandlerFactory, ArgumentHandler, ChildLayoutHelper {
    public final int kind;
    public final Object data;

    public MultiHandlerLibraryKinds(ClassLoader classLoader) {
        this.kind = 27;
        // getClass() throws NullPointerException on a null loader before anything is stored;
        // findKotlinClass loads classes through this loader.
        classLoader.getClass();
        this.data = classLoader;
    }

    public MultiHandlerLibraryKinds(Context context, String str) {
        this.kind = 12;
        // Kind 12 owns a fresh EventLogger, which logImplicitEvent uses.
        this.data = new EventLogger(context, str);
    }

    public MultiHandlerLibraryKinds(Bundle bundle) {
        this.kind = 20;
        if (bundle == null) {
            // A null bundle is rejected through the Kotlin null check, which throws before the
            // copy is made.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "data");
            throw null;
        }
        // The bundle is copied, so keys later added to or removed from the caller's bundle do not
        // reach the notification getters.
        this.data = new Bundle(bundle);
    }

    @Override
    public final void setField(Name name, Object obj) {
        FieldSet fieldSet = (FieldSet) this.data;
        String key = name.getKey();
        // "k" maps its id to a Kind, falling back to UNKNOWN for unknown ids; values of the wrong
        // type for any key are ignored, and so are keys not tested here.
        if ("k".equals(key)) {
            if (obj instanceof Integer) {
                KotlinClassHeader.Kind periodType = KotlinClassHeader.Kind.getById((Integer) obj);
                if (periodType == null) {
                    periodType = KotlinClassHeader.Kind.UNKNOWN;
                }
                fieldSet.periodType = periodType;
                return;
            }
            return;
        }
        if ("mv".equals(key)) {
            if (obj instanceof int[]) {
                fieldSet.values = (int[]) obj;
                return;
            }
            return;
        }
        if ("xs".equals(key)) {
            if (obj instanceof String) {
                String str = (String) obj;
                // An empty string is skipped, leaving any earlier text in place.
                if (str.isEmpty()) {
                    return;
                }
                fieldSet.text = str;
                return;
            }
            return;
        }
        if ("xi".equals(key)) {
            if (obj instanceof Integer) {
                fieldSet.count = (Integer) obj;
                return;
            }
            return;
        }
        "pn".equals(key);
    }

    @Override
    public final void onResult(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            obj = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.data).setResultCode(i);
    }

    @Override
    public final void onValueChanged(Name name, ClassId classId, Name name2) {
    }

    @Override
    public final int getChildPosition(View child) {
        androidx.recyclerview.widget.RecyclerView.LayoutParams lp = (androidx.recyclerview.widget.RecyclerView.LayoutParams) child.getLayoutParams();
        // The decorated bottom plus the bottom margin gives the child's outer bottom edge, e.g.
        // 300 + 8 = 308.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.data).getDecoratedBottom(child) + lp.bottomMargin;
    }

    @Override
    public final int indexOfChildView(View view) {
        androidx.recyclerview.widget.RecyclerView.LayoutParams recyclerLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        // The decorated top minus the top margin gives the child's outer top edge, e.g. 100 - 8 =
        // 92.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.data).getDecoratedTop(view) - recyclerLayoutParams.topMargin;
    }

    @Override
    public final View getChildAt(int i) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.data).getChildAt(i);
    }

    @Override
    public final int getChildCount() {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.data).getChildCount();
    }

    @Override
    public final boolean startDifferentialMotionFling(float f) {
        // A zero velocity returns false without touching the scroller; any other value first stops
        // a running fling, then flings with the velocity truncated toward zero (1234.9 becomes
        // 1234).
        if (f == 0.0f) {
            return false;
        }
        stopDifferentialMotionFling();
        NestedScrollView nestedScrollView = (NestedScrollView) this.data;
        nestedScrollView.fling((int) f);
        return true;
    }

    @Override
    public final float getScaledScrollFactor() {
        // The scaled vertical scroll factor is returned with its sign flipped.
        return -androidx.core.view.ViewConfigurationCompat.getScaledVerticalScrollFactor(android.view.ViewConfiguration.get(((NestedScrollView) this.data).getContext()), ((NestedScrollView) this.data).getContext());
    }

    /**
     * Stops any fling in progress by aborting the view's scroller d.
     */
    @Override
    public final void stopDifferentialMotionFling() {
        ((NestedScrollView) this.data).d.abortAnimation();
    }

    public MultiHandler findKotlinClass(ClassId classId, MetadataVersion version) {
        classId.getClass();
        version.getClass();
        // Builds the binary class name: dots in the nested name become '$' and the package is
        // prefixed unless it is the root, e.g. package a.b with Outer.Inner gives
        // "a.b.Outer$Inner". The result is null when the class cannot be loaded or read.
        String relativeName = classId.getRelativeName().asString().replace('.', '$');
        relativeName.getClass();
        String className = !classId.getPackageName().isRoot() ? classId.getPackageName() + "." + relativeName : relativeName;
        Class loadedClass = ClassLoaders.tryLoadClass((ClassLoader) this.data, className);
        if (loadedClass != null) {
            KotlinClassInfo classInfo = KotlinClassReader.read(loadedClass);
            if (classInfo != null) {
                return new MultiHandler(classInfo, 14);
            }
        }
        return null;
    }

    @Override
    public final RemoteCallback createCallback(Name name) {
        String key = name.getKey();
        // Only "d1" and "d2" get a callback holder, with index 0 and 1; any other name gets null.
        if ("d1".equals(key)) {
            return new CallbackHolder(this, 0);
        }
        if ("d2".equals(key)) {
            return new CallbackHolder(this, 1);
        }
        return null;
    }

    public final boolean getBoolean(String str) {
        String notificationString = getNotificationString(str);
        // True for "1" or any case of "true"; null or any other text is false.
        return "1".equals(notificationString) || Boolean.parseBoolean(notificationString);
    }

    @Override
    public final ArgumentHandler resolve(ClassId enumClassId, Name name) {
        return null;
    }

    public final Integer getInteger(String str) {
        String notificationString = getNotificationString(str);
        // A missing or empty value gives null, and so does text that does not parse, after the key
        // is logged; "42" gives 42, "4x" gives null.
        if (!TextUtils.isEmpty(notificationString)) {
            try {
                return Integer.valueOf(Integer.parseInt(notificationString));
            } catch (NumberFormatException e) {
                logInvalidKey(str);
            }
        }
        return null;
    }

    public final String getNotificationString(String str) {
        Bundle bundle = (Bundle) this.data;
        // A missing "gcm.n." key is retried in its "gcm.notification." form, e.g. "gcm.n.title"
        // becomes "gcm.notification.title", used only if that key is present; otherwise the
        // original key is read and yields null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String alternateKey;
            if (!str.startsWith("gcm.n.")) {
                alternateKey = str;
            } else {
                alternateKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(alternateKey)) {
                str = alternateKey;
            }
        }
        return bundle.getString(str);
    }

    public final Object[] getLocalizationArgs(String str) {
        // The arguments come from the key plus "_loc_args", and each array element is read as
        // text, so ["a", 2] becomes {"a", "2"}.
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    public final String getLocalizationKey(String str) {
        return getNotificationString(str.concat("_loc_key"));
    }

    public final String getLocalizedString(Resources resources, String str, String str2) {
        // A direct value wins; otherwise the "_loc_key" resource name is looked up in package str,
        // and a missing resource, missing key or format arguments too few for the string all yield
        // null.
        String notificationString = getNotificationString(str2);
        if (!TextUtils.isEmpty(notificationString)) {
            return notificationString;
        }
        String localizationKey = getLocalizationKey(str2);
        if (TextUtils.isEmpty(localizationKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizationKey, "string", str);
        if (identifier == 0) {
            logInvalidKey(str2.concat("_loc_key"));
            return null;
        }
        Object[] localizationArgs = getLocalizationArgs(str2);
        if (localizationArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, localizationArgs);
        } catch (MissingFormatArgumentException e) {
            logInvalidKey(str2);
            Arrays.toString(localizationArgs);
            return null;
        }
    }

    public final long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // At least two entries are required; a one-entry array throws a JSONException that the
            // catch turns into null. optLong gives 0 for an entry it cannot read as a number.
            if (jsonArray.length() > 1) {
                int length = jsonArray.length();
                long[] timings = new long[length];
                for (int i = 0; i < length; i++) {
                    timings[i] = jsonArray.optLong(i);
                }
                return timings;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException e) {
            jsonArray.toString();
            return null;
        }
    }

    public final int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            // Exactly three entries are needed: a color string followed by two integers; an
            // unparsable color throws IllegalArgumentException, which also ends in null.
            if (jsonArray.length() == 3) {
                int parseColor = Color.parseColor(jsonArray.optString(0));
                // A parsed color equal to this constant is rejected with the message shown and,
                // like an unparsable color, ends in null.
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                settings[0] = parseColor;
                settings[1] = jsonArray.optInt(1);
                settings[2] = jsonArray.optInt(2);
                return settings;
            }
            throw new JSONException("lightSettings don't have all three fields");
        } catch (JSONException e) {
            jsonArray.toString();
            return null;
        } catch (IllegalArgumentException e) {
            jsonArray.toString();
            e.getMessage();
            return null;
        }
    }

    public final JSONArray getJsonArray(String str) {
        String notificationString = getNotificationString(str);
        // A missing or empty value gives null; malformed JSON logs the key and gives null too.
        if (!TextUtils.isEmpty(notificationString)) {
            try {
                return new JSONArray(notificationString);
            } catch (JSONException e) {
                logInvalidKey(str);
            }
        }
        return null;
    }

    @Override
    public final void onEvent(Name name, ClassLiteralValue eventPayload) {
    }

    public void logImplicitEvent(String eventName, Bundle parameters) {
        // Reading INSTANCE makes sure that class is initialized; the event is then logged only
        // while auto logging is enabled.
        AppContextProvider instance = AppContextProvider.INSTANCE;
        if (SdkSettings.isAutoLogEnabled()) {
            ((EventLogger) this.data).logImplicitly(eventName, parameters);
        }
    }

    public final Bundle copyWithoutGoogleKeys() {
        Bundle bundle = new Bundle((Bundle) this.data);
        // Keys are read from the original bundle and removed from the copy, so the loop does not
        // modify the bundle it iterates; only "from" and keys starting with "google.c.a." survive,
        // and the original is left untouched.
        for (String str : ((Bundle) this.data).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public static final boolean isLocalNotification(Bundle bundle) {
        // True when "gcm.n.e" or "gcm.notification.e" holds exactly "1"; an absent key or any
        // other value gives false.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static void logInvalidKey(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }


    // Moved from MultiHandler: constructors no code calls (content module delegate, campaign
    // entries, context helper / event logger, install referrer client).
    public MultiHandlerLibraryKinds(ContentModule module, ContentInterface delegate, int kind) {
        // The module argument is not kept; kind is taken as given and the delegate becomes data.
        this.kind = kind;
        this.data = delegate;
    }

    public MultiHandlerLibraryKinds(CampaignHolder holder) {
        this.kind = 1;
        // holder.entries must be a HashMap; the copy is wrapped unmodifiable, so later changes to
        // holder.entries are not seen and data cannot be changed through it.
        this.data = Collections.unmodifiableMap(new HashMap<>((HashMap) holder.entries));
    }

    public MultiHandlerLibraryKinds(Context context, int kind) {
        this.kind = kind;
        // Kind 13 gets a ContextHelper; every other kind gets an EventLogger with a null second
        // argument.
        switch (kind) {
            case 13:
                this.data = new ContextHelper(context);
                return;
            default:
                this.data = new EventLogger(context, (String) null);
                return;
        }
    }

    public MultiHandlerLibraryKinds(InstallReferrerClient installReferrerClient, ReferrerListener listener) {
        // The listener is not kept; only the client is stored, under kind 11.
        this.kind = 11;
        this.data = installReferrerClient;
    }


    // Moved from MultiHandler: the layout-manager height and the SDK provider roles, which no code creates.
    @Override
    public final int getItemCount() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.data;
        // Height minus bottom padding gives the bottom edge of the usable area, e.g. 1920 - 48 =
        // 1872.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final Object get() {
        // Kinds 3 and 6 read a ProviderFactory, 4 and 7 a Provider3, 5 a ServiceFactory8, and any
        // other kind a Provider4; each result is cast to its kind's type, so a mismatch throws
        // ClassCastException here.
        switch (this.kind) {
            case 3:
                return (ConfigOptions) ((ProviderFactory) this.data).get();
            case 4:
                return (LocationPermissionHandler) ((Provider3) this.data).createProvidedValue();
            case 5:
                return (ServiceHolder) ((ServiceFactory8) this.data).get();
            case 6:
                return (SourceHolder2) ((ProviderFactory) this.data).get();
            case 7:
                return (EventStore2) ((Provider3) this.data).createProvidedValue();
            default:
                return (com.seldelix.gateway.TrackerProfileStorageGateway) ((Provider4) this.data).get();
        }
    }

}
