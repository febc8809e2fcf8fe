/*
 * Runs one of two flow collectors, chosen by the mode given at construction, using four untyped
 * slots whose meaning depends on that mode. Mode 0 turns a boolean stream into starting or
 * stopping a text input session for a TextFieldState. Every other mode counts Interaction events
 * into three IntValue2 counters. It then turns those counts into three flags on a shared FlowState
 * and invalidates that state only when a flag actually flips. Each emit returns Unit.INSTANCE
 * right away and never suspends.
 */
package unnamed;
import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.foundation.text.input.TextFieldState;

import kotlin.Unit;

public final class FlowCollectorLambda implements FlowCollector {
    public final int mode;
    public final Object scope;
    public final Object state;
    public final Object counters;
    public final Object target;

    /**
     * The parameters fill the fields in the order box, action, key, context. The emit branches
     * cast each slot to a different type, so the caller must pass objects that match the mode it
     * picks.
     */
    public FlowCollectorLambda(Object box, Object action, Object key, Object context, int id) {
        this.mode = id;
        this.scope = box;
        this.state = action;
        this.counters = key;
        this.target = context;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        int mode = this.mode;
        Object target = this.target;
        Object scope = this.scope;
        Object state = this.state;
        Object counters = this.counters;

        switch (mode) {
            case 0: {
                // The cast and unboxing need a non-null Boolean; a null value throws.
                boolean booleanValue = (Boolean) value;
                ActionTarget actionTarget = (ActionTarget) counters;
                TextFieldState textFieldState = (TextFieldState) scope;
                // A session starts only when the value is true and the field state reports active.
                // A true value on an inactive field stops the session, just as false does.
                if (booleanValue && textFieldState.isActive()) {
                    ConnectivityUtils.startSession((ReferenceHolder2) state, textFieldState, actionTarget.currentValue(),
                            (ImeOptions) target, actionTarget.options);
                } else {
                    ConnectivityUtils.stopSession(textFieldState);
                }
                return Unit.INSTANCE;
            }
            default: {
                Interaction event = (Interaction) value;
                IntValue2 emptyCount = (IntValue2) counters;
                IntValue2 resettableCount = (IntValue2) state;
                IntValue2 eventCount = (IntValue2) scope;
                // Each counter has one event type that raises it and one or two that lower it. Any
                // other Interaction changes no count, but the flags are still recomputed. For
                // example, two IntervalHandler events and one KeyedIntervalHandler leave
                // eventCount at 1, so hasEvents is true.
                if (event instanceof IntervalHandler) {
                    eventCount.value++;
                } else if (event instanceof KeyedIntervalHandler) {
                    eventCount.value--;
                } else if (event instanceof EventRemovedOther) {
                    eventCount.value--;
                } else if (event instanceof ResettableHolder) {
                    resettableCount.value++;
                } else if (event instanceof BindingHolder) {
                    resettableCount.value--;
                } else if (event instanceof EmptyMarkerImpl) {
                    emptyCount.value++;
                } else if (event instanceof DelegatingLayoutHolder) {
                    emptyCount.value--;
                }

                // A flag is true only for a strictly positive count. If decrements outnumber
                // increments the count goes negative, and the flag stays false.
                boolean hasEvents = eventCount.value > 0;
                boolean hasResettable = resettableCount.value > 0;
                boolean hasEmpty = emptyCount.value > 0;

                FlowState flowState = (FlowState) target;
                boolean changed = false;
                if (flowState.hasEvents != hasEvents) {
                    flowState.hasEvents = hasEvents;
                    changed = true;
                }
                if (flowState.hasResettable != hasResettable) {
                    flowState.hasResettable = hasResettable;
                    changed = true;
                }
                if (flowState.hasEmpty != hasEmpty) {
                    flowState.hasEmpty = hasEmpty;
                    changed = true;
                }

                // Skipping the invalidation when no flag flipped means repeated events that cancel
                // out do not trigger extra invalidations.
                if (changed) {
                    ComposeIndex.invalidate(flowState);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
