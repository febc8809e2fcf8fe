package unnamed;

import androidx.compose.ui.input.pointer.Node;
import android.icu.message2.Selector;

import java.util.List;

/**
 * Selects an element based on its index among its siblings, like the CSS {@code :nth-child} pseudo-class.
 */
public final class NthChildSelector implements Selector
{
    /**
     * Number of items (siblings) to jump
     */
    public final int step;
    
    /**
     * Position to start matching from
     */
    public final int offset;
    
    /**
     * Whether positions are counted from the first sibling (otherwise from the last one)
     */
    public final boolean fromStart;
    
    /**
     * Whether only items of same {@link #typeName type} are counted
     */
    public final boolean ofType;
    public final String typeName;
    
    public NthChildSelector(String typeName, int step, int offset, boolean fromStart, boolean ofType) {
        this.step = step;
        this.offset = offset;
        this.fromStart = fromStart;
        this.ofType = ofType;
        this.typeName = typeName;
    }
    
    @Override
    public final boolean matches(BaseFill node) {
        // The type is taken from the node only when ofType is set and no type name is given. A
        // non-null typeName filters siblings even without ofType.
        final boolean ofType = this.ofType && (this.typeName == null);
        final String typeName = ofType ? node.getTypeName() : this.typeName;
        final Parent parent = node.parent;
        // A node without a parent counts as the only sibling, so i is 1 from either end.
        int index = 1, position = 0;
        if (parent != null) {
            position = 0;
            index = 0;
            for (Node child : (List<Node>) parent.getItems()) {
                final BaseFill other = (BaseFill) child;
                // Captured before node itself is counted, so position is the number of counted
                // siblings before it.
                if (other == node) {
                    position = index;
                }
                if (typeName == null || other.getTypeName().equals(typeName)) {
                    index++;
                }
            }
        }
        // 1-based index from the start or the end. For example, with 5 counted siblings and
        // position 1, i is 2 from the start and 4 from the end.
        final int i = fromStart ? position + 1 : index - position;
        // With step 0 only the exact offset matches, and the modulo below would otherwise divide
        // by zero.
        if (step == 0) {
            return i == offset;
        }
        final int delta = i - offset;
        // Matches i = step*n + offset for some n >= 0. For example, 2n+1 matches 1, 3, 5 and -n+3
        // matches 1, 2, 3.
        return delta % step == 0 && (Integer.signum(delta) == 0 || Integer.signum(delta) == Integer.signum(step));
    }
    
    @Override
    public final String toString() {
        String last = fromStart ? "" : "last-";
        final int s = step;
        final int o = offset;
        if (ofType) {
            return String.format("nth-%schild(%dn%+d of type <%s>)", last, s, o, typeName);
        }
        return String.format("nth-%schild(%dn%+d)", last, s, o);
    }
}
