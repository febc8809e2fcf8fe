/*
 * ContinuationAdapterLibraryKinds: the kinds 0, 1, 2 of ContinuationAdapter, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ContinuationAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;

/**
 * One collector whose behaviour depends on kind. target must be the type that the matching case
 * casts to, or emit throws ClassCastException.
 */
public final class ContinuationAdapterLibraryKinds implements FlowCollector {
    public final int kind;        // 分岐の種類
    public final Object target;   // 各ケースで使う対象

    public ContinuationAdapterLibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                // value: Unit
                MultiTaskHandler h = (MultiTaskHandler) target;
                // Stylus handwriting starts only on API 34 and above. On older versions this case
                // just returns Unit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    InputMethodManager imm = h.getInputMethodManager();
                    View root = (View) h.view;
                    StylusHandwritingHelper.INSTANCE.startHandwriting(imm, root);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // value を保持して収集を中断する
                ((ObjectHolder) target).value = value;
                // Throwing ends collection after the first value. The signal carries this
                // instance.
                throw new SuspendSignal(this);
            }

            case 2: {
                SessionData sessionData = (SessionData) value;
                ForegroundTracker tracker = (ForegroundTracker) target;

                // This is stored before update, so lastSession holds the value even if update
                // suspends.
                tracker.lastSession = sessionData;

                Object r = ForegroundTracker.update(tracker, sessionData.details.id, UpdateType.GENERAL, continuation);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // サスペンド時はそのまま返す
                    return r;
                }
                return Unit.INSTANCE;
            }

            // Any kind other than 0 to 2 lands here.
            default: {
                // value: Number -> setFloatValue(float) のみ実行
                float f = ((Number) value).floatValue();
                FloatStateHolder self = (FloatStateHolder) target;
                self.state.setFloatValue(f);
                return Unit.INSTANCE;
            }
        }
    }
}
