/*
 * Multi-purpose callback whose kind chooses what each interface method does. It also has static
 * helpers that build an exception message from a prefix and up to three parts and then throw it.
 * As a consumer it drives a media3 Player, and as a predicate it matches two fixed five-int
 * patterns. Its failure and success hooks return without acting.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import android.media.metrics.LogSessionId;
import android.text.PrecomputedText;
import android.view.View;

import com.et.reader.fragments.MobileOTPVerifyFragment;
import com.et.reader.fragments.NewUserProfileFragment;



public final class DispatchingCallback2 implements ValueConsumer, Resolvable, FailureCallback, IntQuintPredicate, OnSuccessListener {
    public final int kind;

    public static LogSessionId noneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Every throw helper joins its parts with StringBuilder.append, so null parts show up as
     * "null". None of these helpers returns normally.
     */
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Appends to the caller's builder before throwing, so that builder keeps the extra parts.
     */
    public static void appendAndThrow(StringBuilder builder, Object obj, Object obj2) {
        builder.append(obj);
        builder.append(obj2);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void appendThreeAndThrow(StringBuilder builder, Object obj, Object obj2, Object obj3) {
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static boolean isPrecomputedText(Object obj) {
        return obj instanceof PrecomputedText;
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(message.toString());
    }

    private final void ignoreException(Exception exc) {
    }

    @Override
    public final boolean accepts(int i, int i2, int i3, int i4, int i5) {
        // True for either of two fixed sequences in i2 to i4 plus a matching i5, and i equal to 2
        // waives the i5 check. For example, accepts(2, 67, 79, 77, 0) is true but accepts(1, 67,
        // 79, 77, 0) is false.
        return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2) || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Player. Kinds 0, 2, 4 and 6 stop, pause, play or clear its items,
        // and any other kind releases it.
        int i = this.kind;
        androidx.media3.common.Player writer = (androidx.media3.common.Player) obj;
        switch (i) {

            case 0:
                writer.stop();
                return;

            case 2:
                writer.pause();
                return;

            case 4:
                writer.play();
                return;

            case 6:
                writer.clearMediaItems();
                return;

            default:
                writer.release();
                return;
        }
    }

    @Override
    public final Object resolve(ArticleRepository articleRepository, ControllerInfo controllerInfo, int i) {
        // For every kind this checks the repository for null and then throws ClassCastException.
        switch (this.kind) {

            default:
                articleRepository.getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {

            case 12:
                return;

            case 19:
                int id = NewUserProfileFragment.DEFAULT_ID;
                return;

            default:
                return;
        }
    }

    /**
     * The cast makes any non-null result that is not a Void throw ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    public DispatchingCallback2(int i) {
        this.kind = i;
    }
}
