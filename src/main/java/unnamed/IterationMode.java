/*
 * Names two timing choices, Immediately and OnIterationFinish; the enum holds no other data.
 */
package unnamed;

public enum  IterationMode {
	Immediately,
	OnIterationFinish
}
