package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs one fling approach inside a scroll scope (a suspend function: the continuation is the last
 * argument and the suspension marker may be returned). onFrame receives each scrolled delta.
 */
public interface FlingBehaviorHandler {
    Object fling(ScrollScope scope, Float distance, Float velocity, Function1 onFrame, Continuation continuation);
}
