/*
 * Describes the JSON array type to kotlinx.serialization as a list whose element descriptor comes
 * from the JSON element serializer. The single shared instance wraps a ListDescriptor. Kind, name,
 * element count, element names, nullability and annotations are fixed answers. Element index,
 * element annotations and element descriptors come from the delegate.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptor {

    public static final JsonArrayDescriptor instance = new JsonArrayDescriptor();

    public static final String serialName;

    public final ListDescriptor delegate;

    static {
        serialName = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.instance;
        // requireNonNull makes construction fail at once if the element descriptor is still null.
        this.delegate = new ListDescriptor(Objects.requireNonNull(JsonElementSerializer.descriptor));
    }

    @Override
    public final boolean isInline() {
        delegate.getClass();
        return false;
    }

    @Override
    public final boolean isNullable() {
        delegate.getClass();
        return false;
    }

    @Override
    public final SerialKind getKind() {
        delegate.getClass();
        return StructureKind.LIST;
    }

    @Override
    public final int getElementsCount() {
        delegate.getClass();
        // A list descriptor has one element slot, the element type.
        return 1;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final int getElementIndex(String str) {
        // Rejects a null name, then lets the delegate map the name to an index.
        str.getClass();
        return delegate.getElementIndex(str);
    }

    @Override
    public final String getElementName(int i) {
        delegate.getClass();
        // Element names are the index as text; for example, 3 gives "3".
        return String.valueOf(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return delegate.getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // The delegate is still consulted with the index, but its answer is ignored and elements
        // are never optional.
        delegate.isElementOptional(i);
        return false;
    }

    @Override
    public final List getAnnotations() {
        delegate.getClass();
        return EmptyList.INSTANCE;
    }
}
