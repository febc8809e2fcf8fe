package unnamed;

import kotlin.jvm.functions.Function3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.et.reader.models.NewsItem;

import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;

import java.util.ArrayList;

/**
 * One object serves several single-method interfaces. kind matters only in onSdkFailure, where
 * every branch just null-checks the argument.
 */
public final class ThrowingHelper implements Predicate2, Listener4, Function3, Expandable, ClockProvider, TILInterface {
    public final int kind;

    public ThrowingHelper(int i) {
        this.kind = i;
    }

    @Override
    public void onEvent(ValueProvider6 valueProvider6) {
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean test(Object obj) {
        return obj instanceof NewsItem;
    }

    @Override
    public Object apply(Object obj) {
        // Lists each transport context that has at least one event. DISTINCT removes the repeats
        // produced by the join.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                CacheEntryWriter builder = EventPackage.builder();
                builder.setBackendName(rawQuery.getString(1));
                // Column indexes follow the SELECT order: 1 backend_name, 2 priority, 3 extras.
                // Column 0 (_id) is not read.
                builder.store = PriorityMapper.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // extras is stored as Base64 text, and a null column gives a null payload. Text
                // that is not valid Base64 throws IllegalArgumentException.
                builder.payload = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // The cursor is closed even when decoding or building throws.
            rawQuery.close();
        }
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        switch (this.kind) {
            default:
                tILSDKExceptionDto.getClass();
                return;
        }
    }

    /**
     * ssoSessionManager is not kept.
     */
    public ThrowingHelper(SsoSessionManager ssoSessionManager, int i) {
        this.kind = i;
    }

    /**
     * Each static helper always throws, so a failure site needs only one call.
     */
    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    public static void throwIllegalStateWithIndex(int i, String str) {
        // Plain concatenation: (3, "index ") gives "index 3".
        throw new IllegalStateException(str + i);
    }

    public static void throwIndexOutOfBoundsWithBuilder(int i, StringBuilder sb) {
        // The caller's builder is modified before the throw.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        // The leading "" forces string concatenation, so null arguments appear as "null".
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwUnsupportedOperation(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalStateWithThreeValues(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentWithValue(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    public static void throwIllegalArgumentWithTwoValues(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwIllegalArgumentWithPair(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalStateWithQuote(Object obj, String str) {
        // Appends a closing single quote after the value.
        throw new IllegalStateException(str + obj + '\'');
    }

    public static void throwIllegalStateWithMessage(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwRuntimeFailure(String str, Object obj, Object obj2) {
        throw new RuntimeFailure(str + obj + obj2);
    }

    public static void throwIllegalArgumentWrapper(String str, Object obj, Object obj2, Object obj3) {
        // Appends a closing parenthesis after the values.
        throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError(str + obj + obj2 + obj3 + ')');
    }
}
