package unnamed;

public final class ValueHolder extends ResourceHolderBase
{
    public final ResourceSource source;


    public ValueHolder(ResourceSource source)
    {
        this.source = source;
    }


}
