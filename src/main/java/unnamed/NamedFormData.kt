package unnamed

/**
 * Form data event.
 *
 * @param name Name of the form
 */
data class NamedFormData(val name: String) : BaseEvent() {
    /**
     * Prints "FormData" rather than the class name.
     */
    override fun toString(): String {
        return "FormData(name=${name})"
    }
}
