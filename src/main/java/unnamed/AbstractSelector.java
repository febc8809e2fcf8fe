/*
 * Abstract NodeSelector base that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSelector implements NodeSelector
{
}
