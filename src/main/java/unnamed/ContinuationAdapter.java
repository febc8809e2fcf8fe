/*
 * Flow collector that writes each emitted number, converted to float, into the float state of a
 * FloatStateHolder target. kind only chooses a switch branch, and the only branch is the default,
 * so every kind behaves the same.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ContinuationAdapter implements FlowCollector {
    public final int kind;        // 分岐の種類
    public final Object target;   // 各ケースで使う対象

    public ContinuationAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            default: {
                // value: Number -> setFloatValue(float) のみ実行
                float f = ((Number) value).floatValue();
                FloatStateHolder self = (FloatStateHolder) target;
                self.state.setFloatValue(f);
                // Returning Unit finishes the emit straight away, without suspending.
                return Unit.INSTANCE;
            }
        }
    }
}
