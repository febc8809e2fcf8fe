package unnamed

/**
 * Common base of measured nodes; it declares nothing itself.
 */
abstract class MeasuredBase
