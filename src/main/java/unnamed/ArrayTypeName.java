package unnamed;

// Wraps an element descriptor; its type name is the element's name followed by "Array".
public final class ArrayTypeName extends WrappedTypeDescriptor {
    public final String arrayName;

    public ArrayTypeName(TypeDescriptor typeName) {
        typeName.getClass();
        super(typeName);
        this.arrayName = typeName.getTypeName() + "Array";
    }

    @Override
    public final String getTypeName() {
        return this.arrayName;
    }
}
