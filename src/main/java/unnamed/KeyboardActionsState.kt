/*
 * Bundles an owner with an optional focus controller and a callback pair that must be assigned
 * before it is read.
 */
package unnamed

class KeyboardActionsState(val owner: ResultCallback19) {

    var keyboardController: FocusController? = null

    lateinit var keyboardActions: CallbackPair

}
