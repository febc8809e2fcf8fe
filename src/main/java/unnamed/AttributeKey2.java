/*
 * Identifies a typed attribute by a non-blank name together with a TypeInfo. Equality and hashing
 * both use the name and the type, so two keys that share a name but differ in type are distinct.
 */
package unnamed;
import io.ktor.util.reflect.TypeInfo;

import kotlin.text.StringsKt;

public final class AttributeKey2 {
    public final String name;
    public final TypeInfo keyType;

    public AttributeKey2(String str, TypeInfo coroutineContext2) {
        super();

        this.name = str;
        this.keyType = coroutineContext2;

        // The check runs after both fields are set, and a whitespace-only name is rejected through
        // ThrowHelper with the message below.
        if(StringsKt.isBlank(str)) {
            ThrowHelper.throwIllegalArgument("Name can't be blank");
            throw null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        // An identical reference is equal at once; any argument that is not an AttributeKey2, null
        // included, gives false.
        if (this != o) {
            if (o instanceof AttributeKey2) {
                final AttributeKey2 attributeKey2 = (AttributeKey2) o;
                if (this.name.equals(attributeKey2.name) && this.keyType.equals(attributeKey2.keyType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return keyType.hashCode()
                + name.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + this.name;
    }
}
