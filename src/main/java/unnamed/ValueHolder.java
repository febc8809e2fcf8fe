package unnamed;

public final class ValueHolder extends ResourceHolderBase
{

    /** Shared empty holder. */
    public static final ValueHolder INSTANCE = new ValueHolder();

    /** Which of the merged roles this holder plays (0 when made empty or from a source). */
    public final int kind;


    public ValueHolder()
    {
        this.kind = 0;
    }


    public ValueHolder(int kind)
    {
        this.kind = kind;
    }


    public ValueHolder(Object value, int kind)
    {
        super(value);
        this.kind = kind;
    }


}
