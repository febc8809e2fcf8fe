/*
 * Wraps a char as a literal: its schema type is the CHAR primitive of the module's default type
 * set, and its text form formats the char's numeric code with a printable form of the char.
 */
package unnamed;

import java.util.Arrays;

public final class CharLiteral extends LiteralBase {
    public CharLiteral(char c) {
        super(Character.valueOf(c));
    }

    @Override
    public final AbstractAnnotatedType toSchemaType(ModuleDescriptorRef moduleDescriptorRef) {
        // getClass() throws NullPointerException on a null reference, so a null module or default
        // type set fails here before any lookup.
        moduleDescriptorRef.getClass();
        BuiltInsBase defaultType = moduleDescriptorRef.getDefaultType();
        defaultType.getClass();
        return defaultType.getPrimitiveType(PrimitiveKind.CHAR);
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        Integer num = (int) ((Character) obj).charValue();
        Character ch = (Character) obj;
        // The second format argument is the char itself, or an empty string for backspace, tab,
        // newline, form feed, carriage return, and chars whose Character.getType is unassigned,
        // line or paragraph separator, control, format, private use or surrogate.
        return String.format("", Arrays.copyOf(new Object[]{num, ch.charValue() != '\b' ? ch.charValue() != '\t' ? ch.charValue() != '\n' ? ch.charValue() != '\f' ? ch.charValue() != '\r' ? ((byte) Character.getType(ch.charValue())) != 0 && ((byte) Character.getType(ch.charValue())) != 13 && ((byte) Character.getType(ch.charValue())) != 14 && ((byte) Character.getType(ch.charValue())) != 15 && ((byte) Character.getType(ch.charValue())) != 16 && ((byte) Character.getType(ch.charValue())) != 18 && ((byte) Character.getType(ch.charValue())) != 19 ? String.valueOf(ch.charValue()) : "" : "" : "" : "" : "" : ""}, 2));
    }
}
