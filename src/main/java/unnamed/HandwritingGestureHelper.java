/*
 * Routes handwriting gestures to HandwritingGestureApi, but only when a text input state is
 * present. dispatchGesture turns the outcome into an int result code and reports it through an
 * optional consumer, on the given executor when there is one. dispatchPreviewGesture returns the
 * API's preview answer directly.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandwritingGestureHelper {
    public static final HandwritingGestureHelper INSTANCE = new HandwritingGestureHelper();

    public final void dispatchGesture(TextInputState state, ActionTarget target,
                                      HandwritingGesture gesture, ViewProjectionProvider viewProjectionProvider,
                                      Executor executor, IntConsumer consumer,
                                      Function1<? super EditCommand, Unit> onEditCommands) {
        int resultCode;
        if (state != null) {
            resultCode = HandwritingGestureApi.INSTANCE.performGesture(
                    state, gesture, target, viewProjectionProvider, onEditCommands);
        } else {
            // With no input state the gesture is not attempted, and result code 3 is reported
            // instead.
            resultCode = 3;
        }
        // The gesture has already run by this point, so a null consumer only drops the result, not
        // the edit.
        if (consumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(() -> consumer.accept(resultCode));
            return;
        }
        consumer.accept(resultCode);
    }

    public final boolean dispatchPreviewGesture(
            TextInputState state,
            ActionTarget target,
            PreviewableHandwritingGesture gesture,
            CancellationSignal cancellationSignal) {
        if (state != null) {
            return HandwritingGestureApi.INSTANCE.previewGesture(
                    state,
                    gesture,
                    target,
                    cancellationSignal);
        }
        // Without a state no preview is attempted.
        return false;
    }
}
