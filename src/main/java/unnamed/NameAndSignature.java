/*
 * Value key made of a name and a signature string, with equality, hashing and text form all based
 * on both fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class NameAndSignature {
    public final Name name;
    public final String signature;

    public NameAndSignature(Name name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature nameAndSignature = (NameAndSignature) other;
        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        return this.name.equals(nameAndSignature.name)
                && this.signature.equals(nameAndSignature.signature);
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as NameAndSignature(name=foo, signature=()V).
        return StringConcatUtils.appendStringAndChar(
                new StringBuilder("NameAndSignature(name="
                ).append(this.name).append(", signature=")
                , this.signature, ')');
    }
}
