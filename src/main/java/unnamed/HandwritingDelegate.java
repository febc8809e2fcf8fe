package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * Input-connection wrapper that forwards the two handwriting-gesture calls to its current
 * delegate. It falls back to a no-op when no delegate is set.
 */
public final class HandwritingDelegate extends DelegatingInputConnection {
    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer intConsumer) {
        // The delegate is read into a local once, so the null check and the call use the same
        // reference.
        TargetInputConnection target = this.delegate;
        // With no delegate the gesture is dropped, and the IntConsumer is never called with a
        // result.
        if (target != null) {
            target.performHandwritingGesture(gesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        TargetInputConnection target = this.delegate;
        // Without a delegate the preview is reported as not handled by returning false.
        return target != null ? target.previewHandwritingGesture(gesture, cancellationSignal) : false;
    }

    public HandwritingDelegate(TargetInputConnection target, ConnectionCallback callback) {
        super(target, callback);
    }
}
