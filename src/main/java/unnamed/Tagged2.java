/*
 * Interface adding no members beyond those of KeyHandlerBase.
 */
package unnamed;

public interface Tagged2 extends KeyHandlerBase {
}
