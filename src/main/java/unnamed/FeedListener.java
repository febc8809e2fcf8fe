package unnamed;

public interface FeedListener extends BindingOwner
{
}
