/*
 * A NamedException subtype that stores a non-empty type string and returns it as its key.
 */
package unnamed;

public final class TypedCharSequence extends NamedException {
    public final String type;

    public TypedCharSequence(CharSequence charSept, String type2) {
        super(charSept, type2);
        // Throws NullPointerException for a null type before it is stored.
        type2.getClass();
        this.type = type2;
        // A type of length 0 is rejected with an illegal argument error.
        if (!(type2.length() > 0)) {
            ThrowHelper.throwIllegalArgument("type must not be empty");
            throw null;
        }
    }

    @Override
    public final String getKey() {
        return this.type;
    }
}
