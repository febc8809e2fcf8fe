package unnamed

/**
 * Common base of paragraph specs; it declares nothing itself.
 */
abstract class SpecBase
