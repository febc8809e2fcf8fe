/*
 * CodedWriterLibraryKinds: the kinds and members of CodedWriter that no code of the project creates or
 * calls (protobuf writers and info factories, the download record store, emoji, edge-effect and
 * toolbar helpers, Firebase component and analytics receivers): a copy of code that served libraries
 * hold. Moved here unchanged from CodedWriter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import androidx.activity.Cancellable;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.media3.exoplayer.Renderer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.seldelix.entity.keys.EventProperties;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance plays one role, chosen by kind, and keeps that role's working object in value.
 * Nearly every method casts value to the type its role expects, so a method works only on an
 * instance whose constructor stored a matching object. The exceptions are onEvent, which first
 * checks for null, and get, which branches on kind itself.
 */
public class CodedWriterLibraryKinds implements PopupListener, WindowInsetsListener, com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver, ContentTypeMatcher, RecordStore, ValueHolder8, ViewCommand, ResultCallback8, TypefaceListener, OnSuccessListener, FailureCallback, com.google.android.gms.tasks.OnCanceledListener, ScopedMapStore, Savable, Provider2, Lockable, RendererFactory, Listener10, ObjectFactory {
    /**
     * Used by the kind 1 constructor when the reflective factory lookup throws.
     */
    public static final BasicInfoFactory fallbackFactory = new BasicInfoFactory(1);
    public final int kind;
    /**
     * Volatile so that the double-checked test in getInstance sees a fully built instance. Without
     * it, another thread could read a half-initialised object.
     */
    public static volatile CodedWriterLibraryKinds PATH_ATTRS;
    /**
     * Filled by the constructors; onResult later replaces it with the breadcrumb handler.
     */
    public Object value;

    /**
     * Builds value from kind alone. 28 and 10 leave it null, 1 builds a composite info factory, 9
     * a thread-local map, 13 a latch, 18 a main-looper handler and 29 the excluded key array.
     * Every other kind, 0 included, gets a DefaultState.
     */
    public CodedWriterLibraryKinds(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                value = null;
                return;
            case 1:
                SchemaRuntime c1 = SchemaRuntime.INSTANCE;
                InfoFactory factory;
                try {
                    // The static getInstance is invoked with a null receiver. Any failure falls
                    // back to fallbackFactory: a missing class, a missing method, or the call
                    // throwing.
                    Class<?> forName = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method method = forName.getDeclaredMethod("getInstance");
                    factory = (InfoFactory) method.invoke(null);
                } catch (Exception exception) {
                    factory = fallbackFactory;
                }
                // The composite gets two factories: the default one first, then either the
                // looked-up one or the fallback.
                InfoFactory[] xs = new InfoFactory[]{BasicInfoFactory.DEFAULT, factory};
                CompositeInfoFactory om = new CompositeInfoFactory();
                om.factories = xs;
                Charset charset = ProtoCharsets.CHARSET;
                value = om;
                return;
            case 9:
                new ThreadLocal();
                value = new MapThreadLocal();
                return;
            case 10:
                return;
            case 13:
                // A count of one means the first of onSuccess, onFailure or onCanceled releases
                // any waiters. Later countDown calls on a latch already at zero change nothing.
                value = new CountDownLatch(1);
                return;
            case 18:
                value = CoroutineLauncher.handlerFor(Looper.getMainLooper());
                return;
            case 29:
                // The array that withoutExcludedKeys reads as its list of keys to drop.
                value = new String[]{EventProperties.ADVERTISEMENT_ID.getKey(), EventProperties.ANDROID_ID.getKey(), EventProperties.CITY.getKey(), EventProperties.COUNTRY.getKey(), EventProperties.DEVICE_LOCALE.getKey(), EventProperties.DEVICE_TIMEZONE.getKey(), EventProperties.LATITUDE.getKey(), EventProperties.LONGITUDE.getKey(), EventProperties.REGION.getKey(), EventProperties.SOURCE.getKey()};
                return;
            default:
                value = new DefaultState();
                return;
        }
    }

    /**
     * Kind 23 builds an edge effect. Every other kind opens the download database for writing on
     * the calling thread, and that database object becomes value for the record store methods.
     */
    public CodedWriterLibraryKinds(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                value = new EdgeEffect(context);
                return;
        }
        DownloadDbHelper myVar = new DownloadDbHelper(context, "prdownloader.db", null, 1, 1);
        value = myVar.getWritableDatabase();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. Kind 0 goes through
     * the default branch, so the shared instance holds a DefaultState.
     */
    public static CodedWriterLibraryKinds getInstance() {
        if (PATH_ATTRS == null) {
            synchronized (CodedWriterLibraryKinds.class) {
                if (PATH_ATTRS == null) {
                    PATH_ATTRS = new CodedWriterLibraryKinds(0);
                }
            }
        }
        return PATH_ATTRS;
    }

    /**
     * Reports a real distance only from Android S on. Before that there is no distance to report,
     * so it always answers 0.0.
     */
    public static float edgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat3.getEdgeDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * From Android S on, the value comes back from the compat call. On older versions the pull is
     * applied and the requested delta is returned unchanged, so a pull of 0.3 reports 0.3
     * consumed.
     */
    public static float pullEdge(EdgeEffect edgeEffect, float f2, float f3) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat3.pullEdge(edgeEffect, f2, f3);
        }
        EdgeEffectCompat2.onPull(edgeEffect, f2, f3);
        return f2;
    }

    public CodedWriterLibraryKinds(EditText editText) {
        kind = 24;
        value = new MultiRoleHolder(editText);
    }

    public CodedWriterLibraryKinds(ConfigOptions configOptions) {
        kind = 26;
        configOptions.getClass();
        value = configOptions;
    }

    /**
     * Links the writer back to this instance through outputBuffer. writeGroup later hands that
     * link to the message schema.
     */
    public CodedWriterLibraryKinds(ProtoOutputWriter protoOutputWriter) {
        kind = 11;
        EmptyBytes.checkNotNull(protoOutputWriter, "output");
        value = protoOutputWriter;
        protoOutputWriter.outputBuffer = this;
    }

    /**
     * Each bundle key becomes a field of "parameters" beside "name". For example, name "open" with
     * a bundle holding a=1 yields an object with name "open" and parameters {"a":1}. JSONException
     * is passed on to the caller, which onEvent swallows.
     */
    public static String buildParamsJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * General constructor: the caller supplies both the role and its object.
     */
    public CodedWriterLibraryKinds(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The getClass call makes a null argument fail at once. Matching itself is delegated to the
     * argument, compared against the media type held in value.
     */
    @Override
    public boolean matches(MediaType3 mediaType) {
        mediaType.getClass();
        return mediaType.matches((MediaType3) this.value);
    }

    /**
     * Returns null when no row has this id or the query throws. The cursor is closed on every
     * path, and errors are only printed.
     */
    @Override
    public DownloadRecord get2(int i) {
        DownloadRecord record = null;
        Cursor cursor = null;
        try {
            cursor = ((SQLiteDatabase) this.value).rawQuery("SELECT * FROM prdownloader WHERE id = " + i,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                record = new DownloadRecord();
                record.setId(i);
                record.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                record.setETag(cursor.getString(cursor.getColumnIndex("etag")));
                record.setDirPath(cursor.getString(cursor.getColumnIndex("dir_path")));
                record.setFileName(cursor.getString(cursor.getColumnIndex("file_name")));
                record.setTotalBytes(cursor.getLong(cursor.getColumnIndex("total_bytes")));
                record.setDownloadedBytes(cursor.getLong(cursor.getColumnIndex("downloaded_bytes")));
                record.setLastModifiedAt(cursor.getLong(cursor.getColumnIndex("last_modified_at")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return record;
    }

    /**
     * A missing id deletes nothing. Failures are printed and not rethrown.
     */
    @Override
    public void remove(int i) {
        try {
            ((SQLiteDatabase) this.value).execSQL("DELETE FROM prdownloader WHERE id = " + i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every row of the query into a record, in cursor order. No matching rows, or any error,
     * give an empty list rather than null.
     */
    @Override
    public List getAll() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            // records not modified within the last 30 days
            cursor = ((SQLiteDatabase) this.value).rawQuery("SELECT * FROM prdownloader WHERE last_modified_at <= " + (System.currentTimeMillis() - 2592000000L),
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DownloadRecord record = new DownloadRecord();
                    record.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    record.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    record.setETag(cursor.getString(cursor.getColumnIndex("etag")));
                    record.setDirPath(cursor.getString(cursor.getColumnIndex("dir_path")));
                    record.setFileName(cursor.getString(cursor.getColumnIndex("file_name")));
                    record.setTotalBytes(cursor.getLong(cursor.getColumnIndex("total_bytes")));
                    record.setDownloadedBytes(cursor.getLong(cursor.getColumnIndex("downloaded_bytes")));
                    record.setLastModifiedAt(cursor.getLong(cursor.getColumnIndex("last_modified_at")));
                    arrayList.add(record);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Changes only the downloaded byte count and the modification time of the row with id i. If no
     * row matches, nothing changes.
     */
    @Override
    public void update2(int i, long j, long j2) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("downloaded_bytes", Long.valueOf(j));
            contentValues.put("last_modified_at", Long.valueOf(j2));
            ((SQLiteDatabase) this.value).update("prdownloader", contentValues, "id = ? ",
                    new String[]{String.valueOf(i)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes all eight columns from the record. SQLiteDatabase.insert reports its own failures
     * through its return value, which is ignored here, so the caller cannot tell whether a row was
     * written.
     */
    @Override
    public void add(DownloadRecord record) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", Integer.valueOf(record.getId()));
            contentValues.put("url", record.getUrl());
            contentValues.put("etag", record.getETag());
            contentValues.put("dir_path", record.getDirPath());
            contentValues.put("file_name", record.getFileName());
            contentValues.put("total_bytes", Long.valueOf(record.getTotalBytes()));
            contentValues.put("downloaded_bytes", Long.valueOf(record.getDownloadedBytes()));
            contentValues.put("last_modified_at", Long.valueOf(record.getLastModifiedAt()));
            ((SQLiteDatabase) this.value).insert("prdownloader", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns a copy of the map without entries whose key matches one of the excluded keys, ignoring case.
    public LinkedHashMap withoutExcludedKeys(Map map) {
        // A LinkedHashMap keeps the input map's iteration order for the surviving entries. For
        // example, with "city" excluded, {"City":x, "name":y} becomes {"name":y}.
        LinkedHashMap result = new LinkedHashMap();
        outer:
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String[] excludedKeys = (String[]) this.value;
            for (String excludedKey : excludedKeys) {
                if (kotlin.text.StringsKt.equals(key, excludedKey, true)) {
                    // Leaves the key loop after the first match, so the entry is skipped without
                    // checking the remaining excluded keys.
                    continue outer;
                }
            }
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    @Override
    public void onTypefaceReady(final Typeface typeface) {
        // The UI is refreshed only when updateTypeface reports that the typeface was applied.
        final FontHolder fontHolder = (FontHolder) this.value;
        if (fontHolder.updateTypeface(typeface)) {
            fontHolder.refresh(false);
        }
    }

    /**
     * Success, failure and cancellation all release the same latch, so a waiter wakes on any
     * outcome.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void saveState(Bundle bundle) {
        ((EventConnectorImpl) (EventConnector) value).logEvent("clx", bundle, "_ae");
    }

    /**
     * Hands out a copy so the caller cannot change this thread's map. A thread with no map gets
     * null.
     */
    @Override
    public Map getValues() {
        final Map map = (Map) ((MapThreadLocal) value).get();
        if (map != null) {
            return new HashMap(map);
        }
        return null;
    }

    /**
     * Stores a copy of the map, so later changes the caller makes to it are not seen. A null map
     * stores null.
     */
    @Override
    public void setValues(Map map) {
        HashMap hashMap = null;
        if (map != null) {
            hashMap = new HashMap(map);
        }
        ((MapThreadLocal) value).set(hashMap);
    }

    /**
     * Both steps run only when this thread has a map: it is emptied and then dropped from the
     * thread-local.
     */
    @Override
    public void clear() {
        MapThreadLocal threadLocal = (MapThreadLocal) value;
        Map map = (Map) threadLocal.get();
        if (map != null) {
            map.clear();
            threadLocal.remove();
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Does nothing until onResult has stored a breadcrumb handler. The breadcrumb is "$A$:" plus the JSON
     * from buildParamsJson; the handler stamps it with the time since Crashlytics started. If the JSON cannot be
     * built, the event is dropped silently.
     */
    @Override
    public void onEvent(String str, Bundle bundle) {
        com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler crashEvent = (com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler) value;
        if (crashEvent == null) {
            return;
        }
        try {
            String breadcrumb = "$A$:" + buildParamsJson(str, bundle);
            crashEvent.handleBreadcrumb(breadcrumb);
        } catch (JSONException e) {
        }
    }

    /**
     * Every lock must be matched by an unlock on the same thread. A ReentrantLock throws if the
     * unlocking thread does not hold it.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.value).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.value).unlock();
    }

    /**
     * Kind 8 wraps the flag in an AtomicBoolean so that threads can read and change it together.
     */
    public CodedWriterLibraryKinds(boolean z) {
        kind = 8;
        value = new AtomicBoolean(z);
    }

    /**
     * The change is forwarded only when the menu view has a callback set; otherwise it is ignored.
     */
    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder popupState) {
        androidx.appcompat.view.menu.MenuBuilder.Callback popupListener = ((ActionMenuView) value).v;
        if (popupListener != null) {
            popupListener.onMenuModeChange(popupState);
        }
    }

    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder popupState, MenuItem menuItem) {
        Cancellable cancellable = ((ActionMenuView) this.value).A;
        if (cancellable != null) {
            ReferrerCallback typedDelegate = (ReferrerCallback) cancellable;
            Toolbar toolbar = (Toolbar) typedDelegate.target;
            if (!(toolbar.G.a(menuItem) || (toolbar.I != null && ((ToolbarMenuCallback) toolbar.I).host.windowCallback.onMenuItemSelected(0, menuItem)))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The bundle gets the config's four handles in order, then its two settings, then its helper.
     */
    @Override
    public Object create() {
        ComponentConfig componentConfig = (ComponentConfig) value;
        ComponentHandle handle1 = (ComponentHandle) componentConfig.firstHandle;
        ComponentHandle handle2 = (ComponentHandle) componentConfig.secondHandle;
        ComponentHandle handle3 = (ComponentHandle) componentConfig.thirdHandle;
        return new ComponentBundle(handle1, handle2, handle3, (ComponentHandle) componentConfig.fourthHandle, (ComponentSetting) componentConfig.firstSetting, (ComponentSetting) componentConfig.secondSetting, (DependencyHolder) componentConfig.helper);
    }

    /**
     * Kind 16 builds a new dependency holder with fresh options and state on every call. Any other
     * kind answers with the package name from the context provider, and a null name is passed to
     * ProvisionChecks.fail.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 16: {
                Context context = (Context) ((ValueBox) value).value;
                AppHelperOptions options = new AppHelperOptions();
                AppHelperState state = new AppHelperState();
                return new DependencyHolder(context, options, state, 4);
            }
            default: {
                String packageName = ((Context) ((ContextProvider) value).get()).getPackageName();
                if (packageName == null) {
                    ProvisionChecks.fail("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            }
        }
    }

    /**
     * Returns true only when it closed the drawer: the drawer must be open and its lock mode must
     * not be 2.
     */
    @Override
    public boolean perform(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.value;
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    /**
     * The insets are kept only while the bar fits system windows; otherwise null is kept. Layout
     * is redone only when the kept value changes. The argument is returned untouched, so the
     * insets pass on unconsumed.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        final AppBarLayout appBarLayout = (AppBarLayout) value;
        androidx.core.view.WindowInsetsCompat newInsets;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = windowInsetsCompat;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets;
            // Drawing is skipped when there is no status bar foreground or no top inset to paint
            // it into.
            appBarLayout.setWillNotDraw(appBarLayout.getStatusBarForeground() == null || appBarLayout.getTopInset() <= 0);
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    /**
     * Storing the handler is what lets onEvent record anything; until this runs, events are
     * dropped.
     */
    @Override
    public void onResult(com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler crashEvent) {
        value = crashEvent;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Scans the entries collected for the class's package in list order. It returns the first
     * non-null renderer from a FunctionDescriptor3 entry, or null when none gives one.
     */
    @Override
    public Renderer createRenderer(ClassId enumClassId) {
        enumClassId.getClass();
        final Matcher2 matcher2 = (Matcher2) value;
        final FqName packageKey = enumClassId.getPackageFqName();
        packageKey.getClass();
        final Iterator it = ((ArrayList) BaseHelper.collectList(matcher2, packageKey)).iterator();
        while (it.hasNext()) {
            Binder4 binder4 = (Binder4) it.next();
            if (binder4 instanceof FunctionDescriptor3) {
                Renderer renderer = ((FunctionDescriptor3) binder4).factory.createRenderer(enumClassId);
                if (renderer != null) {
                    return renderer;
                }
            }
        }
        return null;
    }

    /**
     * Releases the pull and answers whether the effect has already finished animating.
     */
    public boolean release() {
        final EdgeEffect edgeEffect = (EdgeEffect) this.value;
        edgeEffect.onRelease();
        return edgeEffect.isFinished();
    }

    public void setEdgeSize(int i, int i2) {
        ((EdgeEffect) value).setSize(i, i2);
    }

    /**
     * Starts a new thread on every call; nothing tracks or reuses the thread.
     */
    public void spawnThread(int i, String str, String str2) {
        new Thread(new BackgroundTask(this, i, str, str2)).start();
    }

    /**
     * Duplicates are found by equality with the first element of each stored pair and ignored.
     * Registration happens outside the lock. It goes straight to the service when one is
     * connected; if there is none, or the call throws one of the listed exceptions, it is queued
     * for the executor instead.
     */
    public void addListener(CrashReporter2 crashReporter2) {
        SerialExecutor serialExecutor = (SerialExecutor) value;
        ArrayList listeners = serialExecutor.listeners;
        EventHandlerStub handlerStub;
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                if (crashReporter2.equals(((Pair) listeners.get(i)).first)) {
                    return;
                }
            }
            handlerStub = new EventHandlerStub(crashReporter2);
            listeners.add(new Pair(crashReporter2, handlerStub));
        }
        if (serialExecutor.service != null) {
            try {
                serialExecutor.service.registerOnMeasurementEventListener(handlerStub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            }
        }
        serialExecutor.enqueue(new RegisterListenerTask(serialExecutor, handlerStub));
    }

    /**
     * Wraps the message in a start tag (wire type 3) and an end tag (wire type 4) with the same
     * field number. For field 5, the body written through outputBuffer sits between the two tags.
     */
    public void writeGroup(int fieldNumber, Object message, MessageSchema3 messageSchema3) throws IOException {
        ProtoOutputWriter protoOutputWriter = (ProtoOutputWriter) this.value;
        MessageValue messageValue = (MessageValue) message;
        protoOutputWriter.writeTag(fieldNumber, 3);
        messageSchema3.writeTo(messageValue, protoOutputWriter.outputBuffer);
        protoOutputWriter.writeTag(fieldNumber, 4);
    }
}
