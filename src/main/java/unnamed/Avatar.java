package unnamed;

import com.et.reader.interfaces.OnRetryPageRefreshListener;

/**
 * Retry handler that data-binding layouts take as a variable; onRetryClick receives the tapped
 * retry view.
 */
public interface Avatar extends OnRetryPageRefreshListener {
}
