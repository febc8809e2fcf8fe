/*
 * Registers named elements in insertion order, keeping names, descriptors, placeholder lists and
 * flags in parallel lists that share one index per element. nameSet enforces unique names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public final String ownerName;
    public List attributes;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList values;
    public final ArrayList placeholders;
    public final ArrayList flags;

    public ElementRegistry(String str) {
        this.ownerName = str;
        this.attributes = kotlin.collections.EmptyList.INSTANCE;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.values = new ArrayList();
        this.placeholders = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void addElement(ElementRegistry elementRegistry, String str, Object descriptor) {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        elementRegistry.getClass();
        // These getClass calls throw NullPointerException for a null registry or descriptor before
        // anything is added.
        descriptor.getClass();
        emptyList.getClass();
        // The duplicate check runs before any append, so a rejected name leaves all four lists the
        // same length; the message names the element and ownerName.
        if (!elementRegistry.nameSet.add(str)) {
            throw new IllegalArgumentException(StringUtils.builderOf("Element with name '", str, "' is already registered in ").append(elementRegistry.ownerName).toString().toString());
        }
        elementRegistry.names.add(str);
        elementRegistry.values.add(descriptor);
        elementRegistry.placeholders.add(emptyList);
        // Every new element starts with flag FALSE and the empty list as its placeholder entry.
        elementRegistry.flags.add(Boolean.FALSE);
    }
}
