/*
 * TalsanoUtilsLibraryKinds: the static members of TalsanoUtils that are a library's own logic and
 * that no code of the project calls (only library copies or nothing in the tree): ASCII case
 * helpers and text encoding/decoding (Kotlin/okio), androidx.sqlite's statement step-and-close and
 * error, kotlin-reflect's protobuf extension reads (getSingularField, getRepeatedField,
 * readPrimitiveField2, addToList), NavUtils' parent-activity intents, and FontResourcesParserCompat's
 * font-family parsing with its skip and certificate readers, and the CyriVex SDK's initialize and
 * getInstance (the tree's CyriVexSdk.init does that set-up). A copy of code that a served library
 * holds.
 */
package unnamed;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.media3.exoplayer.source.ads.AdsLoader;
import retrofit2.http.FieldMap;
import org.apache.http.HttpRequest;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.SQLException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract and holding only statics; the SDK state that getInstance and initialize use lives in
 * TalsanoUtils.instance and TalsanoUtils.initialized, not here.
 */
public abstract class TalsanoUtilsLibraryKinds {
    // Moved from TalsanoUtils: two shared instances of classes no file of the project defines,
    // which no code of the project uses.
    public static final SharedLambda SHARED_LAMBDA = new SharedLambda(0);
    public static final SharedCallback SHARED_CALLBACK = new SharedCallback(0);
    /**
     * Lowers only the ASCII letters A to Z and copies every other char unchanged, so the result
     * always has the input's length; for example "ÄBc-Z" becomes "Äbc-z". The builder is sized to
     * that length up front because no char is ever added or dropped.
     */
    public static final String toLowerAscii(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        int length = text.length();
        int i = 0;
        while (i < length) {
            char c = text.charAt(i);
            if ('A' <= c && 'Z' >= c) {
                c = Character.toLowerCase(c);
            }
            i += 1;
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Uppercases the first char only when it is an ASCII letter a to z and keeps the rest as is:
     * "abc" gives "Abc", while "Abc", "1abc" and "ébc" come back unchanged. An empty string is
     * returned before charAt(0) could throw.
     */
    public static final String capitalize(String text) {
        if (text.length() == 0) {
            return text;
        }
        char c = text.charAt(0);
        if ('a' <= c && 'z' >= c) {
            return Character.toUpperCase(c) + text.substring(1);
        }
        return text;
    }

    /**
     * Prepares sql on the connection, runs a single step and discards its result, then closes the
     * statement on both paths. On failure closeFinally gets the caught throwable, closes the
     * statement and attaches any close failure to it as suppressed, so the step error is what the
     * caller sees; on success it gets null, so a close failure propagates by itself.
     */
    public static final void runAndClose(androidx.sqlite.SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                // Rethrowing inside try lets the finally close the statement before the original
                // throwable leaves the method; the close after the catch is not reached on this
                // path.
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * Returns the extension value only when the message has it set, and null otherwise, so an
     * absent extension is not replaced by a default value.
     */
    public static final Object getSingularField(kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage message, kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension extension) {
        if (message.hasExtension(extension))
            return message.getExtension(extension);

        return null;
    }

    /**
     * Reads element i of a repeated extension from the message's field storage and converts it
     * with fromFieldSetType. The stored value is a List keyed by the descriptor, and a missing
     * entry counts as size 0, so on an unset field every non-negative i yields null rather than an
     * exception. For example, with three stored elements i = 2 returns the converted third element
     * and i = 3 returns null.
     */
    public static final Object getRepeatedField(ProtoMessage3 message, ProtoExtension extension, int i) {
        message.checkExtension(extension);
        FieldStorage fieldStorage = message.extensions;
        ExtensionDescriptor descriptor = extension.descriptor;
        FieldMap map = fieldStorage.fields;
        if (descriptor.isRepeated) {
            Object obj = map.get(descriptor);
            int size = obj == null ? 0 : ((List) obj).size();
            if (i < size) {
                message.checkExtension(extension);
                if (descriptor.isRepeated) {
                    Object fieldList = map.get(descriptor);
                    if (fieldList == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return extension.fromFieldSetType(((List) fieldList).get(i));
                }
                Errors.reportIllegalArgument("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        // Non-repeated descriptors go to Errors.reportIllegalArgument; null is returned only if
        // that call returns.
        Errors.reportIllegalArgument("getRepeatedField() can only be called on repeated fields.");
        return null;
    }

    /**
     * Accumulates values without allocating a list for a single one: null plus a gives a itself, a
     * plus b gives the new list [a, b], and [a, b] plus c appends in place and returns the same
     * list. Only an ArrayList is taken as the accumulator, so a first value that is itself an
     * ArrayList would be appended to, and any other List is wrapped as a single element.
     */
    public static final Object addToList(Object current, Object element) {
        if (current == null) {
            return element;
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        } else {
            // Capacity 4 leaves room for two more appends before the list has to grow.
            ArrayList<Object> objects = new ArrayList<Object>(4);
            objects.add(current);
            objects.add(element);
            return objects;
        }
    }

    public static boolean isValidAbsoluteUri(Uri uri) {
        return uri != null && uri.isHierarchical() && uri.isAbsolute();
    }

    /**
     * Maps each FieldType2 constant by its ordinal to the matching reader call and boxes the
     * result, so reordering that enum would change which read is made. Enum, embedded message and
     * group types are rejected through Errors.reportIllegalArgument with null returned if that
     * call returns, and strings go through SdkResponseMapper.readString with stringMode.
     */
    public static Object readPrimitiveField2(ProtoReader2 reader, FieldType2 type, int stringMode) throws IOException {
        switch (type.ordinal()) {
            default:
                // Reached only by an ordinal outside 0 to 17; Errors.fail handles it and null is
                // the fallback return.
                Errors.fail("There is no way to get here, but the compiler thinks otherwise.");
                return null;
            case 17:
                return reader.readSInt64();
            case 16:
                return reader.readSInt32();
            case 15:
                return reader.readSFixed64();
            case 14:
                return reader.readSFixed32();
            case 13:
                Errors.reportIllegalArgument("readPrimitiveField() cannot handle enums.");
                return null;
            case 12:
                return reader.readUInt32();
            case 11:
                return reader.readBytes();
            case 10:
                Errors.reportIllegalArgument("readPrimitiveField() cannot handle embedded messages.");
                return null;
            case 9:
                Errors.reportIllegalArgument("readPrimitiveField() cannot handle nested groups.");
                return null;
            case 8:
                return SdkResponseMapper.readString(stringMode, reader);
            case 7:
                return reader.readBool();
            case 6:
                return reader.readFixed32();
            case 5:
                return reader.readFixed64();
            case 4:
                return reader.readInt32();
            case 3:
                return reader.readUInt64();
            case 2:
                return reader.readInt64();
            case 1:
                return reader.readFloat();
            case 0:
                return reader.readDouble();
        }
    }

    /**
     * Decodes the whole source as text. With bit 1 set, UTF-8 replaces whatever charset was
     * passed, so decodeToString(src, null, 1) reads UTF-8; otherwise charset must be non-null.
     * UTF-8 takes the dedicated CoroutineLauncher.readUtf8String path, and any other charset goes
     * through a fresh decoder with Integer.MAX_VALUE as the limit.
     */
    public static String decodeToString(ByteSource2 source, Charset charset, int defaults) {
        // bit 1 of defaults means the charset was not given
        if ((defaults & 1) != 0) {
            charset = Charsets.UTF_8;
        }

        if (charset.equals(Charsets.UTF_8)) {
            return CoroutineLauncher.readUtf8String(source);
        }
        return NetworkUtils2.decode(charset.newDecoder(), source, Integer.MAX_VALUE);
    }

    /**
     * Builds the intent for navigating up from activity. The activity's own
     * getParentActivityIntent wins when non-null; otherwise the parent is looked up from the
     * manifest, and a failed lookup for the activity itself goes to
     * ErrorHelper.illegalArgumentCause with null returned.
     */
    public static Intent getNavigationUpIntent(ActivityBase activity) {
        Intent parentIntent = activity.getParentActivityIntent();
        if (parentIntent != null) {
            return parentIntent;
        }
        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            ErrorHelper.illegalArgumentCause(e);
            return null;
        }
        // The target gets a main-activity intent (ACTION_MAIN with CATEGORY_LAUNCHER) when
        // TalsanoUtils.getParentActivityName finds no parent for it, and an explicit component
        // intent when it does; a lookup failure for the target gives null.
        if (parentName != null) {
            ComponentName target = new ComponentName(activity, parentName);

            try {
                if (TalsanoUtils.getParentActivityName(activity, target) == null) {
                    return Intent.makeMainActivity(target);
                } else {
                    return new Intent().setComponent(target);
                }
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Same resolution as getNavigationUpIntent without first asking an activity; the parent
     * component takes componentName's package instead of a context's, and a lookup failure is
     * thrown to the caller instead of caught. Null means no parent is declared.
     */
    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        } else {
            ComponentName target = new ComponentName(componentName.getPackageName(), parentName);

            if (TalsanoUtils.getParentActivityName(context, target) == null) {
                return Intent.makeMainActivity(target);
            } else {
                return new Intent().setComponent(target);
            }
        }
    }

    /**
     * Reads the declared parent activity of componentName: the manifest's parentActivityName
     * attribute first, then the meta-data key android.support.PARENT_ACTIVITY, and null when
     * neither exists. The flags passed to getActivityInfo differ between API 29 (Q) and later and
     * older devices.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(componentName, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 269222528 : 787072);

        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String parent = metaData.getString("android.support.PARENT_ACTIVITY");
        if (parent == null) {
            return null;
        }
        // a leading dot means the name is relative to the app package
        if (parent.charAt(0) == '.') {
            // For example, with package pkg.app a value of ".ui.Main" becomes "pkg.app.ui.Main"; a
            // fully qualified name is returned unchanged.
            return context.getPackageName() + parent;
        }
        return parent;
    }

    /**
     * ASCII-only test of the char at i: 'Q' is true, 'q' and 'Ä' are false; an i outside the
     * string makes charAt throw StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperCaseAt(int i, String text) {
        char c = text.charAt(i);
        return 'A' <= c && 'Z' >= c;
    }

    /**
     * Throws e as an unchecked T so a checked exception leaves a method that does not declare it,
     * without wrapping; because of erasure the cast is not checked at run time. The
     * RuntimeException return type only lets callers write throw sneakyRethrow(e), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Never returns normally: it throws an android.database.SQLException whose message joins code
     * and text, so code 19 with "constraint failed" gives "Error code: 19, message: constraint
     * failed".
     */
    public static final void throwSqlError(int errCode, String message) {
        String codePart = "Error code: " + errCode;
        String fullMessage = codePart + ", message: ".concat(message);
        throw new SQLException(fullMessage);
    }

    /**
     * Encodes text to bytes: UTF-8 uses a strict encoder, and every other charset goes through the
     * ktor encodeToByteArray over the whole string. REPORT makes malformed input such as a lone
     * surrogate throw a CharacterCodingException instead of writing replacement bytes, and any
     * throwable leaves unchanged through sneakyRethrow, checked or not.
     */
    public static final byte[] encodeToBytes(String text, Charset charset) {
        try {
            Charset utf8 = Charsets.UTF_8;
            if (charset.equals(utf8)) {
                int length = text.length();
                CheckUtils.checkPositionIndexes(0, length, text.length());
                CharsetEncoder encoder = utf8.newEncoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                ByteBuffer buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action)
                        .encode(CharBuffer.wrap(text, 0, length));
                // The encoder's backing array is handed out directly only when it holds exactly
                // the encoded bytes from offset 0; otherwise the remaining bytes are copied out.
                // For example "héllo" encodes to 6 bytes, and if the buffer's array is longer than
                // 6 the copy path is taken.
                if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                    int remaining = buffer.remaining();
                    byte[] backing = buffer.array();
                    if (remaining == backing.length) {
                        return buffer.array();
                    }
                }

                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return bytes;
            }
            return io.ktor.utils.io.charsets.CharsetJVMKt.encodeToByteArray(charset.newEncoder(), text, 0, text.length());
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    /**
     * Parses a font-family resource into either a downloadable-font request or a set of bundled
     * font files. It advances to the first START_TAG (2), failing at END_DOCUMENT (1), and require
     * then insists that tag is font-family. When authority, provider package and query are all
     * set, children are skipped and a provider entry is returned with strategy defaulting to 1 and
     * timeout to 500; otherwise each font child becomes a file entry, with null when there are
     * none.
     */
    public static androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }

        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.attributesSecond);
            String authority = familyAttrs.getString(0);
            String providerPackage = familyAttrs.getString(5);
            String query = familyAttrs.getString(6);
            String fallbackQuery = familyAttrs.getString(2);
            int certificatesId = familyAttrs.getResourceId(1, 0);
            int strategy = familyAttrs.getInteger(3, 1);
            int timeout = familyAttrs.getInteger(4, 500);
            String systemFontFamilyName = familyAttrs.getString(7);
            // Recycled right after every value is copied out, since a TypedArray must not be read
            // after recycle.
            familyAttrs.recycle();
            if (authority != null && providerPackage != null && query != null) {
                // Consumes everything up to the END_TAG (3) of font-family, so the parser finishes
                // on that element's end.
                while (parser.next() != 3) {
                    skip(parser);
                }

                List certificates = readCertificates(resources, certificatesId);
                // androidx.core's ProviderResourceEntry here has no fallback-request slot, so the
                // fallback request is built but not attached.
                androidx.core.provider.FontRequest fallback = fallbackQuery != null
                        ? new androidx.core.provider.FontRequest(authority, providerPackage, fallbackQuery, certificates) : null;
                return new androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry(new androidx.core.provider.FontRequest(authority, providerPackage, query, certificates),
                        strategy, timeout, systemFontFamilyName);
            }

            ArrayList fonts = new ArrayList<>();

            // Loops until the END_TAG of font-family; each child element is fully consumed inside
            // the loop, so the first END_TAG seen here is font-family's own. Events other than
            // START_TAG, such as whitespace text, are passed over.
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.attributesThird);
                    int attr;
                    // For each font attribute two indexes are tried, and the first is used only
                    // when it has a value, else the second; weight defaults to 400 and italic is
                    // true only for the stored value 1.
                    if (fontAttrs.hasValue(8)) {
                        attr = 8;
                    } else {
                        attr = 1;
                    }

                    int weight = fontAttrs.getInt(attr, 400);
                    if (fontAttrs.hasValue(6)) {
                        attr = 6;
                    } else {
                        attr = 2;
                    }

                    boolean italic = 1 == fontAttrs.getInt(attr, 0);

                    int ttcIndexAttr;
                    if (fontAttrs.hasValue(9)) {
                        ttcIndexAttr = 9;
                    } else {
                        ttcIndexAttr = 3;
                    }

                    if (fontAttrs.hasValue(7)) {
                        attr = 7;
                    } else {
                        attr = 4;
                    }

                    String variationSettings = fontAttrs.getString(attr);
                    int ttcIndex = fontAttrs.getInt(ttcIndexAttr, 0);
                    int fileAttr;
                    if (fontAttrs.hasValue(5)) {
                        fileAttr = 5;
                    } else {
                        fileAttr = 0;
                    }

                    int resourceId = fontAttrs.getResourceId(fileAttr, 0);
                    String fileName = fontAttrs.getString(fileAttr);
                    fontAttrs.recycle();

                    // Drops any content nested in the font tag before its entry is added, leaving
                    // the parser on the font's END_TAG.
                    while (parser.next() != 3) {
                        skip(parser);
                    }

                    fonts.add(new androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry(fileName, weight, italic, variationSettings, ttcIndex, resourceId));
                    continue;
                }
                // Any other child element is skipped whole, including its descendants.
                skip(parser);
            }

            // A family with no font children yields null, not an empty entry.
            if (fonts.isEmpty()) {
                return null;
            }
            return new androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry((androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry[]) fonts.toArray(new androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry[0]));
        }
        skip(parser);
        return null;
    }

    /**
     * Must be called with the parser on a START_TAG, which counts as depth 1; it reads until the
     * matching END_TAG brings depth to 0. For example on <a><b/></a> starting at a: b's start
     * gives 2, b's end 1, a's end 0, and the parser stops on a's END_TAG. Text events leave depth
     * unchanged.
     */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;

        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next == 3) {
                    --depth;
                }
            } else {
                ++depth;
            }
        }

    }

    /**
     * Reads a font provider's certificate sets as a list of lists of Base64-decoded byte arrays.
     * Id 0 or an empty array gives an empty list. When the first entry has type 1, a reference,
     * each entry is taken as a reference to a string array and each non-zero one gives one set;
     * otherwise the array itself is one set of strings. The TypedArray is recycled in finally on
     * every path, including the early empty return.
     */
    public static List readCertificates(final Resources resources, final int id) {
        if (id == 0) {
            return Collections.emptyList();
        }
        final TypedArray obtainTypedArray = resources.obtainTypedArray(id);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            final ArrayList<Object> list = new ArrayList<Object>();
            if (obtainTypedArray.getType(0) == 1) {
                for (int i = 0; i < obtainTypedArray.length(); ++i) {
                    final int resourceId = obtainTypedArray.getResourceId(i, 0);
                    if (resourceId != 0) {
                        final ArrayList<byte[]> certificates = new ArrayList<byte[]>();
                        for (String encoded : resources.getStringArray(resourceId)) {
                            certificates.add(Base64.decode(encoded, 0));
                        }
                        list.add(certificates);
                    }
                }
            } else {
                final ArrayList<byte[]> certificates = new ArrayList<byte[]>();
                for (String encoded : resources.getStringArray(id)) {
                    certificates.add(Base64.decode(encoded, 0));
                }
                list.add(certificates);
            }
            return list;
        } finally {
            obtainTypedArray.recycle();
        }
    }

    /**
     * Returns the instance that initialize stored, so initialize must have run first; until then
     * it throws RuntimeFailure.
     */
    public static HttpRequest getInstance() {
        HttpRequest instance = TalsanoUtils.instance;
        if (instance == null) {
            throw new RuntimeFailure("You should initialize the CyriVex SDK first.");
        }
        return instance;
    }

    /**
     * Builds the SDK instance from configuration and stores it in TalsanoUtils.instance. The
     * initialized flag is set before anything is built, so a second call fails even if the first
     * one threw partway. Enabled gives mode 3, otherwise mode 2; both derive the "/p" and "/a"
     * targets from the program prefix, so prefix "base" gives "base/p" and "base/a".
     */
    public static void initialize(AppSettings configuration) {
        if (TalsanoUtils.initialized) {
            throw new RuntimeFailure("You may not initalize SDK more than once");
        }
        TalsanoUtils.initialized = true;
        boolean enabled = configuration.enabled;
        String endpoint = configuration.endpoint;
        String prefix = configuration.programEndpointPrefix;
        int mode;
        if (enabled) {
            mode = 3;
        } else if (enabled) {
            mode = 1;
        } else {
            mode = 2;
        }
        // The ads loader gets empty state and queue head, the regulator wrapping the application
        // context, and adsTimeout as its max age in seconds; every mode passes the same loader and
        // time taker to HttpRequest.
        TimeTaker timeTaker = new TimeTaker();
        Context context = configuration.application.getApplicationContext();
        RunnableRegulator runnableRegulator = new RunnableRegulator();
        runnableRegulator.context = context;
        int adsTimeout = configuration.adsTimeout;
        AdsLoader adsLoader = new AdsLoader();
        adsLoader.state = "";
        adsLoader.queueHead = "";
        adsLoader.appContext = runnableRegulator;
        adsLoader.maxAgeSeconds = adsTimeout;
        // In mode 3 each of the two groups combines a FilterRunner with a prefix target: the first
        // pairs the endpoint runner with "/p", the second an empty runner with "/a".
        if (mode == 3) {
            FilterRunner filterRunner = new FilterRunner(endpoint, TextConcat.plus(prefix, "/p"));
            FilterRunner emptyRunner = new FilterRunner();
            TargetGroup programTarget = new TargetGroup(TextConcat.plus(prefix, "/p"));
            TargetGroup analyticsTarget = new TargetGroup(TextConcat.plus(prefix, "/a"));
            EventTarget[] targets = new EventTarget[]{filterRunner, programTarget};
            TargetGroup things = new TargetGroup(targets);
            EventTarget[] targets1 = new EventTarget[]{emptyRunner, analyticsTarget};
            TargetGroup things1 = new TargetGroup(targets1);
            String sourceName = configuration.sourceName;
            TalsanoUtils.instance = new HttpRequest(sourceName, timeTaker, adsLoader, things, things1);
        } else if (mode == 1) {
            FilterRunner filterRunner = new FilterRunner(endpoint, TextConcat.plus(prefix, "/p"));
            FilterRunner emptyRunner = new FilterRunner();
            String sourceName = configuration.sourceName;
            TalsanoUtils.instance = new HttpRequest(sourceName, timeTaker, adsLoader, filterRunner, emptyRunner);
        } else if (mode == 2) {
            // Mode 2 passes only the two prefix targets, with no endpoint runner.
            TargetGroup programTarget = new TargetGroup(TextConcat.plus(prefix, "/p"));
            TargetGroup analyticsTarget = new TargetGroup(TextConcat.plus(prefix, "/a"));
            String sourceName = configuration.sourceName;
            TalsanoUtils.instance = new HttpRequest(sourceName, timeTaker, adsLoader, programTarget, analyticsTarget);
        } else {
            throw new RuntimeFailure("This configuration should be impossible");
        }
    }
}
