/*
 * Exposes a shared constant list holding one ValueFactory built with 4.
 */
package unnamed;

public interface DefaultExecutors {
	ImmutableObjectArrayList defaultExecutor = ImmutableList2.of(new ValueFactory(4));
}
