/*
 * Carries an item action's position, code, success flag and message; toString names it DataItem.
 */
package unnamed

data class ItemActionResult(val data: Any, val position: Int, val action: Int, val isSuccess: Boolean, val msg: String?) {
    override fun toString(): String =
        "DataItem(data=$data, position=$position, action=$action, isSuccess=$isSuccess, msg=$msg)"
}
