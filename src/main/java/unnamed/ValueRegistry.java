package unnamed;

/**
 * Object node of a JSON tree whose children are kept by name in a LinkedMap; equality and hash
 * code depend only on that map.
 */
public final class ValueRegistry extends JsonTreeNode {
    public final LinkedMap registry;

    public ValueRegistry() {
        MapEntryType mapEntryType = LinkedMap.DEFAULT;
        this.registry = new LinkedMap(false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ValueRegistry && ((ValueRegistry) obj).registry.equals(this.registry));
    }

    public final JsonTreeNode get(String str) {
        // Looks up a child by name and casts the stored value to JsonTreeNode.
        return (JsonTreeNode) this.registry.get(str);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.registry.hashCode();
    }
}
