package unnamed;

public final class ValueHolder extends ResourceHolderBase
{
    public final ResourceSource source;


    /** Shared empty holder. */
    public static final ValueHolder INSTANCE = new ValueHolder();

    /** Which of the merged roles this holder plays (0 when made empty or from a source). */
    public final int kind;


    public ValueHolder(ResourceSource source)
    {
        this.source = source;
        this.kind = 0;
    }


    public ValueHolder()
    {
        this.source = null;
        this.kind = 0;
    }


    public ValueHolder(int kind)
    {
        this.source = null;
        this.kind = kind;
    }


    public ValueHolder(Object value, int kind)
    {
        super(value);
        this.source = null;
        this.kind = kind;
    }


}
