/*
 * Joins ExecutorService with AutoCloseable, so such an executor fits try-with-resources.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ClosableExecutorService extends ExecutorService, AutoCloseable {}
