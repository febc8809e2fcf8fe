/*
 * Declares no members of its own and only extends BaseService.
 */
package unnamed;

public interface MessageOrBuilder2 extends BaseService {
}
