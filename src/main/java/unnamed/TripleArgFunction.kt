package unnamed

/**
 * A function of three untyped arguments with an untyped result (a composable block taking one
 * argument plus composer and changed flags, or a suspend lambda's receiver, input and
 * continuation).
 */
interface TripleArgFunction : Function3<Any?, Any?, Any?, Any?>
