package unnamed;

public final class PagedDataHolder extends LayoutNode
{
    public PagedDataSource holder;

}
