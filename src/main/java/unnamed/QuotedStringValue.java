/*
 * Constant value wrapping a string. Its type resolves to the built-ins' string type, and toString
 * wraps the value in double quotes, so abc prints as "abc".
 */
package unnamed;

public final class QuotedStringValue extends BaseConstantValue {
    public QuotedStringValue(Object obj) {
        super(obj);
    }

    @Override
    public final AbstractAnnotatedType getType(ModuleDescriptorRef moduleDescriptorRef) {
        moduleDescriptorRef.getClass();
        return moduleDescriptorRef.getBuiltIns().getStringType();
    }

    @Override
    public final String toString() {
        // The stored value is cast to String, so a non-string value fails here.
        return StringUtils.appendAndBuild(new StringBuilder("\""), (String) this.value, '"');
    }
}
