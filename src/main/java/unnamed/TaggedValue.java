/*
 * Holds a value and an integer code in final fields and hands the state to StateCarrier's
 * constructor.
 */
package unnamed;

public final class TaggedValue extends StateCarrier {
    public final Object value;
    public final int code;

    public TaggedValue(Object value, int code, int state) {
        super(state);
        this.value = value;
        this.code = code;
    }
}
