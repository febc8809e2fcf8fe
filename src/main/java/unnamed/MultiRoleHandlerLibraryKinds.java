/*
 * MultiRoleHandlerLibraryKinds: the kinds 20, 27, 28 of MultiRoleHandler, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiRoleHandler; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.media3.common.BasePlayer;

import android.adservices.measurement.MeasurementManager;
import android.graphics.ImageDecoder;
import android.media.MediaCodecInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import com.et.reader.fragments.login.LoginBaseFragment;
import com.et.reader.models.Author;
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment;

import java.util.concurrent.ExecutorService;

/**
 * Implements several single-method callback interfaces at once; type changes behaviour only in
 * accept, and the other methods ignore it.
 */
public final class MultiRoleHandlerLibraryKinds implements Transformer6, IntQuintPredicate, Predicate2, ResultCallback3, ValueConsumer2, FailureCallback, ScoreProvider, Consumer2 {
    public final int type;

    /**
     * Both arguments are ignored, and the type is always 27.
     */
    public MultiRoleHandlerLibraryKinds(Object controller, Object player) {
        this.type = 27;
    }

    /**
     * Each as* helper is a bare cast, so an object of another type fails here with
     * ClassCastException, and null passes through unchanged.
     */
    public static MeasurementManager asMeasurementManager(Object o) {
        return (MeasurementManager) o;
    }

    public static ImageDecoder asImageDecoder(Object o) {
        return (ImageDecoder) o;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object o) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) o;
    }

    public static DeleteGesture asDeleteGesture(Object o) {
        return (DeleteGesture) o;
    }

    public static DeleteRangeGesture asDeleteRangeGesture(Object o) {
        return (DeleteRangeGesture) o;
    }

    public static InsertGesture asInsertGesture(Object o) {
        return (InsertGesture) o;
    }

    public static JoinOrSplitGesture asJoinOrSplitGesture(Object o) {
        return (JoinOrSplitGesture) o;
    }

    public static SelectGesture asSelectGesture(Object o) {
        return (SelectGesture) o;
    }

    public static SelectRangeGesture asSelectRangeGesture(Object o) {
        return (SelectRangeGesture) o;
    }

    /**
     * Returns the class literal without touching any instance.
     */
    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    /**
     * Never returns; the value is appended to the message, so "bad: " and 1.5 give "bad: 1.5".
     */
    public static void throwInvalidDouble(String message, double value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwInvalidFloat(String message, float value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Never returns; for example "Expected " with value 3 and path "$.a" produces "Expected 3 at
     * path $.a".
     */
    public static void throwAtPath(String message, Object value, Object path) {
        String text = new StringBuilder(message).append(value).append((Object) " at path ").append(path).toString();
        throw new PathFormatException(text, 0);
    }

    /**
     * Each is* check is a plain instanceof, so null always gives false.
     */
    public static boolean isJoinOrSplitGesture(Object o) {
        return o instanceof JoinOrSplitGesture;
    }

    public static boolean isDeleteGesture(Object o) {
        return o instanceof DeleteGesture;
    }

    public static boolean isSelectRangeGesture(Object o) {
        return o instanceof SelectRangeGesture;
    }

    public static boolean isDeleteRangeGesture(Object o) {
        return o instanceof DeleteRangeGesture;
    }

    public static boolean isInsertGesture(Object o) {
        return o instanceof InsertGesture;
    }

    /**
     * Always rejects, whatever the five sizes are.
     */
    @Override
    public boolean accepts(int widthPx, int heightPx, int widthDp, int heightDp, int widthDp2) {
        return false;
    }

    @Override
    public void accept(Object t) {
        // Type 20 shuts down the executor passed in; 27 pushes the wrapper's state into its
        // player; 28 and every other value call dispatch.
        switch (this.type) {
            case 20:
                ((ExecutorService) t).shutdown();
                break;
            case 27:
                PlayerStateListener wrapper = (PlayerStateListener) t;
                BasePlayer player = wrapper.session;
                // The false flag is passed together with the stored state; return here acts the
                // same as break.
                player.update(wrapper.state, false);
                return;
            case 28:
                ((PlayerStateListener) t).dispatch();
                break;
            default:
                ((PlayerStateListener) t).dispatch();
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        // verifyApplicationThread runs before playbackInfo is read, so the thread check happens
        // before any state access.
        PlayerImpl playerImpl = (PlayerImpl) t;
        playerImpl.verifyApplicationThread();
        ImmutableObjectArrayList immutableObjectArrayList = playerImpl.playbackInfo.items;
        // Each item is mapped through the dispatcher and copied into an immutable list, so callers
        // cannot change the player's own list.
        return ImmutableList2.copyOf(Transforms.map(new MultiTypeDispatcher(3), immutableObjectArrayList));
    }

    @Override
    public int getScore(Object obj) {
        String str = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj).name;
        // Scores 1 for names with either prefix, such as "c2.android.aac.decoder", and 0
        // otherwise; a null name throws NullPointerException.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : 0;
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEventListener2) obj).onPlaybackStateChanged(1);
    }

    @Override
    public void onFailure(Exception exc) {
        int i = LoginBaseFragment.MODE_DEFAULT;
        // Only prints the trace; the exception is not rethrown, so the caller goes on as if no
        // failure had happened.
        exc.printStackTrace();
    }

    @Override
    public boolean test(Object obj) {
        // TextUtils.isEmpty treats both null and "" as empty, so only authors whose getIm returns
        // text pass.
        return !TextUtils.isEmpty(((Author) obj).getIm());
    }

    /**
     * The controller is ignored, and only the type is kept.
     */
    public MultiRoleHandlerLibraryKinds(Object controller, int type) {
        this.type = type;
    }

    public MultiRoleHandlerLibraryKinds(int type) {
        this.type = type;
    }


    // Moved from MultiRoleHandler: roles no code of the project creates -- the JSON path error helper, the listener-state consumer (kinds 15, 20, 27, 28; no creator passes a controller and player) and the player's immutable item-list transform.
    public static void throwAtPath(String message, Object value, Object path) {
        // Builds the same message as the earlier throwAtPath, value then " at path " then path,
        // and always throws.
        String text = new StringBuilder(message).append(value).append((Object) " at path ").append(path).toString();
        throw new PathFormatException(text, 0);
    }

    @Override
    public void accept(Object t) {
        // Type 15 builds the stack trace string of the throwable and discards it; any other type
        // calls dispatch on the listener.
        switch (this.type) {
            case 15:
                int i = IncreaseDecreaseFragment.INITIAL_VALUE;
                Log.getStackTraceString((Throwable) t);
                break;
            default:
                ((PlayerStateListener) t).dispatch();
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        // Same steps as the earlier apply: a thread check, then an immutable copy of the mapped
        // playback items.
        PlayerImpl playerImpl = (PlayerImpl) t;
        playerImpl.verifyApplicationThread();
        ImmutableObjectArrayList immutableObjectArrayList = playerImpl.playbackInfo.items;
        return ImmutableList2.copyOf(Transforms.map(new MultiTypeDispatcher(3), immutableObjectArrayList));
    }

}
