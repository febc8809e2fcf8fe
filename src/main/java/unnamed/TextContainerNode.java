/*
 * Tree node holding leaf ResultHolder entries and child TextContainerNode entries, with a position
 * and a depth kept by its superclass. findLeaf and findContainer scan their lists in insertion
 * order and return the first entry whose id or depth matches, or null when none does. toString
 * prints the depth's type name and both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TextContainerNode extends ConstantSupplier {
    public final long position;
    public final ArrayList<ResultHolder> leaves;
    public final ArrayList<TextContainerNode> containers;

    public TextContainerNode(int depth, long position) {
        super(depth, 2);
        this.position = position;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    public final ResultHolder findLeaf(int id) {
        ArrayList<ResultHolder> leaves = this.leaves;
        int size = leaves.size();
        // Linear scan; with duplicate ids, the leaf added earliest wins.
        for (int i = 0; i < size; i++) {
            ResultHolder resultHolder = leaves.get(i);
            if (resultHolder.id == id) {
                return resultHolder;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return ConstantSupplier.typeName(this.depth) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }

    public final TextContainerNode findContainer(int depth) {
        ArrayList<TextContainerNode> containers = this.containers;
        int size = containers.size();
        for (int i = 0; i < size; i++) {
            TextContainerNode containerNode = containers.get(i);
            if (containerNode.depth == depth) {
                return containerNode;
            }
        }
        return null;
    }
}
