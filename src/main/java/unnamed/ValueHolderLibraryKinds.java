/*
 * ValueHolderLibraryKinds: the members of ValueHolder that no code of the project uses: the holder
 * of a response-body source (ResourceSource, a copy of OkHttp's response body), its field and
 * constructor; the other constructors set that field to null. Moved here unchanged from
 * ValueHolder; not built.
 */
package unnamed;

public final class ValueHolderLibraryKinds extends ResourceHolderBase
{
    public final ResourceSource source;

    public ValueHolder(ResourceSource source)
    {
        this.source = source;
        this.kind = 0;
    }
}
