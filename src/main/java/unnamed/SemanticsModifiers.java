/*
 * appendSemantics returns the modifier followed by an AppendedSemanticsElement that carries the
 * flag and property block, so elements already in the chain come first. idCounter is an atomic
 * counter shared by all callers, starting at 0.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final androidx.compose.ui.Modifier appendSemantics(androidx.compose.ui.Modifier modifier2, boolean z, Function1 function1) {
        return modifier2.then(new AppendedSemanticsElement(z, function1));
    }
}
