package unnamed;

/**
 * Declaration order is lookahead measure, lookahead place, measure, place. ordinal() follows this
 * order, so reordering the constants changes it.
 */
public enum LayoutPhase {
	/**
	 * Measure pass used during the lookahead pass, which determines the size of the
	 * layout nodes.
	 */
	LookaheadMeasurement()
	,
	/**
	 * Placement pass used during the lookahead pass, which determines the position of the
	 * layout nodes.
	 */
	LookaheadPlacement()
	,
	/**
	 * Measurement pass used during the real/final pass, which determines the size of the
	 * layout nodes.
	 */
	Measurement()
	,
	/**
	 * Placement pass used during the real/final pass, which determines the position of the
	 * layout nodes.
	 */
	Placement()
}
