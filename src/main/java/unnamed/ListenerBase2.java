/*
 * A marker interface that adds nothing to BaseService, so implementing it means implementing
 * BaseService.
 */
package unnamed;

public interface ListenerBase2 extends BaseService {}
