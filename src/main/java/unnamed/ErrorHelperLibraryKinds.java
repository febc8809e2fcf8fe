/*
 * ErrorHelperLibraryKinds: the kinds 9, 10 of ErrorHelper, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ErrorHelper; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.os.Bundle;

import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.MessageLite;
import com.squareup.moshi.JsonDataException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four callback interfaces on one object; mode picks the behaviour of setEnabled, while
 * apply, test and then ignore it.
 */
public final class ErrorHelperLibraryKinds implements ValueTransformer, TaskContinuation, Predicate2, FeatureCheckCallback {
    /**
     * Set once by a constructor: 9 and 10 have their own branches in setEnabled and any other
     * value takes the default branch.
     */
    public final int mode;

    /**
     * The sdk argument is not read; mode 3 has no case of its own, so setEnabled(true) on this
     * instance enables ANR reporting.
     */
    public ErrorHelperLibraryKinds(PersonalisationSdk sdk) {
        this.mode = 3;
    }

    public ErrorHelperLibraryKinds(int i) {
        this.mode = i;
    }

    // lets a checked exception escape a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * View-binding failure: a null root view or a missing required child view id.
     */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void nullSubfield(int i, Object obj) {
        // For example nullSubfield(2, x) throws "Source subfield 2 is present but null: x".
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void illegalArgumentWithIndex(int i, String str) {
        // The index goes after the message, so ("Index: " with 5) gives "Index: 5".
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    public static void illegalPair(Object obj, Object obj2) {
        // Concatenating through the empty string turns a null part into the text "null" rather
        // than failing.
        throw new IllegalArgumentException(obj + "" + obj2);
    }

    public static void illegalStateWith(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Throws the checked IOException through rethrow, so callers such as then() can fail with it
     * without declaring it.
     */
    public static void ioFailure(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            // rethrow never returns; writing throw in front of it lets Java treat this path as
            // ending here.
            throw rethrow(th);
        }
    }

    public static void illegalCharArg(String str, int i, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // The int is appended as a character, not as digits: 65 adds "A", not "65".
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void assertionFailure(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new AssertionError(sb.toString());
    }

    public static void jsonFailure(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new JsonDataException(sb.toString());
    }

    public static void illegalStateMulti(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Keeps the original throwable as the cause, so its stack trace shows up under the new
     * exception.
     */
    public static void illegalStateCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    /**
     * Appends to the caller's builder before throwing, so the caller's builder holds the full
     * message afterwards.
     */
    public static void illegalStateBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void runtimeWrap(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void jsonFailureWithPrefix(Object obj, String str) {
        throw new JsonDataException(new StringBuilder(str).append(obj).toString());
    }

    public static void nullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * Throw helper of the generated view bindings and of argument checks: a NullPointerException
     * carrying the message, as a binding's bind() throws for a missing required view.
     */
    public static void fail(String str) {
        throw new NullPointerException(str);
    }

    /** The message is the prefix followed by the offending value. */
    public static void fail(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    /** A failed check without a message, e.g. a capacity below the current size. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void illegalArgumentMulti(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void jsonBuilderFailure(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }

    public static void illegalArgumentCause(Throwable th) {
        throw new IllegalArgumentException(th);
    }

    public static void typedFailure(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // Same message layout as typedFailurePrefixed: the prefix first, then the value.
        throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError(sb.toString());
    }

    public static void illegalStatePrefixed(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void typedFailurePrefixed(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError(sb.toString());
    }

    public static void illegalArgumentPrefixed(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public Object apply(Object obj) {
        // Serialises a protobuf message to bytes; any input that is not a MessageLite fails the
        // cast with ClassCastException.
        return ((MessageLite) obj).toByteArray();
    }

    @Override
    public void setEnabled(boolean z) {
        // Only a true argument does any work; setEnabled(false) returns without effect in every
        // branch.
        switch (this.mode) {
            case 9:
                if (z) {
                    // Checking and installing while holding the REPORTER lock stops two threads
                    // from both installing a handler.
                    synchronized (CrashReportingHandler.REPORTER) {
                        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
                        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                            SharedHelper.uploadCrashReports();
                        }
                        if (CrashReportingHandler.instance == null) {
                            // The new handler is given the current default handler, and the null
                            // check on instance means later calls install nothing.
                            CrashReportingHandler.instance = new CrashReportingHandler(Thread.getDefaultUncaughtExceptionHandler());
                            Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler.instance);
                        }
                    }
                    if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.enable();
                        // Stored crash reports are sent only when automatic app-event logging is
                        // on and data processing is not restricted; the shield is enabled either
                        // way.
                        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                            File directory = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir();
                            File[] files;
                            // A missing report directory, or a listFiles result of null when the
                            // directory cannot be read, becomes an empty array, so the loop below
                            // runs zero times.
                            if (directory == null) {
                                files = new File[0];
                            } else {
                                // Only names like analysis_log_42.json match; the anchors and
                                // [0-9]+ reject any other prefix, suffix or non-digit part.
                                files = directory.listFiles((dir, name) -> name.matches("^analysis_log_[0-9]+.json$"));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            int length = files.length;
                            for (int i = 0; i < length; i++) {
                                com.facebook.internal.instrument.InstrumentData report = com.facebook.internal.instrument.InstrumentData.Builder.load(files[i]);
                                // Reports that do not load as valid are neither sent nor deleted.
                                if (report.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", report.toString());
                                        // Each report is posted to "<application id>/instruments"
                                        // with the report text under the key crash_shield, one
                                        // request per file.
                                        arrayList.add(com.facebook.GraphRequest.Companion.newPostRequest(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{AppContextProvider.getApplicationId()}, 1)), jSONObject, response -> {
                                            // A report the server accepted is deleted.
                                            try {
                                                // The local file is cleared only if the response has
                                                // no error, has a JSON body and that body's success
                                                // flag is true, so a failed upload leaves the report
                                                // for a later call.
                                                if (response.getError() == null && response.getJSONObject() != null && response.getJSONObject().getBoolean("success")) {
                                                    report.clear();
                                                }
                                            } catch (JSONException ignored) {
                                            }
                                        }));
                                    } catch (JSONException e) {
                                        // a report that cannot be serialized is skipped
                                    }
                                }
                            }
                            // With no valid reports no batch is built; otherwise all requests go
                            // out together as one async task on the SDK executor.
                            if (!arrayList.isEmpty()) {
                                com.facebook.GraphRequestBatch batch = new com.facebook.GraphRequestBatch(arrayList);
                                com.facebook.GraphRequest.Companion.validateFieldsParamForGetRequests$facebook_core_release(batch);
                                new com.facebook.GraphRequestAsyncTask(batch).executeOnExecutor(AppContextProvider.getExecutor(), new Void[0]);
                            }
                        }
                        // Set whenever the CrashShield feature is enabled, whether or not any
                        // upload took place.
                        CrashGuard.enabled = true;
                    }
                    com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck);
                    return;
                }
                return;
            case 10:
                if (z) {
                    // Mode 10 only sends the pending error reports; it installs no handler.
                    AppUtils2.sendPendingErrorReports();
                    return;
                }
                return;
            default:
                if (z) {
                    com.facebook.internal.instrument.anrreport.ANRHandler.enable();
                    return;
                }
                return;
        }
    }

    @Override
    public boolean test(Object businessObject) {
        // The switch has only a default branch, so every mode accepts exactly the items that are
        // NewsItem instances.
        switch (this.mode) {
            default:
                return ((BusinessObject) businessObject) instanceof NewsItem;
        }
    }

    @Override
    public Object then(Task task) {
        // The bundle keys are checked in a fixed order: registration_id, then unregistered, then
        // error; the first one present decides the result.
        Bundle bundle = (Bundle) task.getResult();
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            // The code "RST" is reported as INSTANCE_ID_RESET, for example {error: "RST"} fails
            // with IOException("INSTANCE_ID_RESET").
            if ("RST".equals(string3)) {
                ioFailure("INSTANCE_ID_RESET");
                return null;
            }
            // Any other error text becomes the IOException message unchanged.
            if (string3 != null) {
                ioFailure(string3);
                return null;
            }
            bundle.toString();
            new Throwable();
            // A bundle with none of the three keys fails with SERVICE_NOT_AVAILABLE, the same as a
            // null result below.
            ioFailure("SERVICE_NOT_AVAILABLE");
            return null;
        }
        // ioFailure always throws, so none of the return null statements in this method is ever
        // reached.
        ioFailure("SERVICE_NOT_AVAILABLE");
        return null;
    }
}
