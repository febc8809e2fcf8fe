/*
 * ViewModel whose network state flow starts in the loading state with no values, exposed through a
 * wrapper built on that same flow, next to a repository instance.
 */
package unnamed;

import org.xml.sax.ErrorHandler;

import com.et.networking.NetworkState;

public final class ArticleViewModel extends androidx.lifecycle.ViewModel {

  public final kotlinx.coroutines.flow.MutableStateFlow networkState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new NetworkState.Loading<>(null, null, null));

  public final DelegatingStateFlow networkStateWrapper = new DelegatingStateFlow(this.networkState);

  public final com.et.reader.masterClass.repository.MasterClassRepo pagingHelper = new com.et.reader.masterClass.repository.MasterClassRepo();
}
