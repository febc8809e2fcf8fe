/*
 * Combines fixed callback answers with static helpers that always throw. As a predicate it accepts
 * only NewsItem instances; it reports not expanded, ignores events and, on SDK failure, only
 * null-checks the error. Each static helper builds its message by string concatenation, so a null
 * argument appears as the text null, and none of them returns normally.
 */
package unnamed;

import com.et.reader.models.NewsItem;

import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;

public final class ThrowingHelper implements Predicate2, Listener4, Expandable, TILInterface {
    /**
     * Set by both constructors; onSdkFailure switches on it but has only a default branch, so
     * every value behaves the same.
     */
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
    public void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        switch (this.kind) {
            default:
                // getClass() throws NullPointerException for a null error; otherwise the failure
                // is dropped.
                tILSDKExceptionDto.getClass();
                return;
        }
    }

    /**
     * The session manager argument is not stored.
     */
    public ThrowingHelper(SsoSessionManager ssoSessionManager, int i) {
        this.kind = i;
    }

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    /**
     * Example: (3, "bad index ") gives the message bad index 3.
     */
    public static void throwIllegalStateWithIndex(int i, String str) {
        throw new IllegalStateException(str + i);
    }

    /**
     * Appends i to the caller's builder before throwing, so that builder is changed even though
     * the call never returns.
     */
    public static void throwIndexOutOfBoundsWithBuilder(int i, StringBuilder sb) {
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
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

    /**
     * Adds a closing single quote: ("x", "name '") gives name 'x'.
     */
    public static void throwIllegalStateWithQuote(Object obj, String str) {
        throw new IllegalStateException(str + obj + '\'');
    }

    public static void throwIllegalStateWithMessage(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwRuntimeFailure(String str, Object obj, Object obj2) {
        throw new RuntimeFailure(str + obj + obj2);
    }

    /**
     * Despite its name this throws KotlinReflectionInternalError, with a closing parenthesis after
     * the three values.
     */
    public static void throwIllegalArgumentWrapper(String str, Object obj, Object obj2, Object obj3) {
        throw new kotlin.reflect.jvm.internal.KotlinReflectionInternalError(str + obj + obj2 + obj3 + ')');
    }
}
