/*
 * Defines a single predicate that tests whether a pointer-input Node matches.
 */
package unnamed;

import androidx.compose.ui.input.pointer.Node;

public interface ItemFilter {
    boolean matches(Node node);
}
