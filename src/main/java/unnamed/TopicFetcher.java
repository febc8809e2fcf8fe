package unnamed;


import java.util.List;

public final class TopicFetcher {
    public final ConnectionHelper repository;
    public final CacheAdapter cache;

    public TopicFetcher(ConnectionHelper repo) {
        this.repository = repo;
        this.cache = new CacheAdapter(1);
    }

    public final List fetchItems(String id) {
        id.getClass();
        return (List) BaseHelper.performTransaction(repository, true, false, new ValueLookupFunction(id, 0));
    }
}
