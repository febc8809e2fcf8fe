/*
 * Paged-list data source that adds nothing of its own: its constructor passes every argument
 * unchanged to the superclass.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SubscriberImpl extends PagedListDataSource {
    public SubscriberImpl(PagingScope coroutineScope, PageSource2 dataSource, CoroutineDispatcher fetchDispatcher,
                          CoroutineDispatcher notifyDispatcher, HpkeConfig keyGenerator,
                          PagingConfiguration configuration, Object initialKey) {
        super(coroutineScope, dataSource, fetchDispatcher, notifyDispatcher, keyGenerator, configuration, initialKey);
    }
}
