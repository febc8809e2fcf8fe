/*
 * Node visitor over ASM class nodes that gathers nodes reachable through supertypes into a set
 * owned by the caller. For each node other than root whose type descriptor is a
 * ClassTypeDescriptor, matches adds the selector's results to collected and returns false. Every
 * other node returns true.
 */
package unnamed;

import org.objectweb.asm.tree.ClassNode;
import org.jsoup.select.NodeVisitor;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReachableCollector extends NodeVisitor {
    public final ClassNode root;
    /**
     * Passed in by the caller, so results accumulate in the caller's set; insertion order is kept
     * and duplicates are dropped.
     */
    public final LinkedHashSet collected;
    public final Function1 selector;

    /**
     * @param root current class
     * @param collected collected nodes
     * @param selector "next" nodes
     */
    public ReachableCollector(ClassNode root, LinkedHashSet collected, Function1 selector) {
        this.root = root;
        this.collected = collected;
        this.selector = selector;
    }

    @Override
    public final boolean matches(Object element) {
        ClassNode current = (ClassNode) element;
        // The root itself is never expanded, only the nodes visited from it.
        if (current != root) {
            TypeDescriptor superType = current.getTypeDescriptor();
            if (superType instanceof ClassTypeDescriptor) {
                // The selector must return a Collection for the descriptor, or the cast throws
                // ClassCastException.
                Collection superClasses = (Collection) selector.invoke(superType);
                collected.addAll(superClasses);
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object newInstance() {
        // The visitor produces no value of its own, only Unit.
        return Unit.INSTANCE;
    }
}
