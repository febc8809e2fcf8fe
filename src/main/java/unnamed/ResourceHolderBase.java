package unnamed;

/**
 * Base of the merged holder classes: one value slot, read as a field or through getValue()/value().
 */
public abstract class ResourceHolderBase
{
    public Object value;


    public ResourceHolderBase()
    {
    }


    public ResourceHolderBase(Object value)
    {
        this.value = value;
    }


    public Object getValue()
    {
        return value;
    }


    public Object value()
    {
        return value;
    }


    public void setValue(Object value)
    {
        this.value = value;
    }
}
