/*
 * Supplies an asynchronous result as a ListenableFuture, and getResult may throw before returning
 * one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResultSource {
  ListenableFuture getResult() throws Exception;
}
