package unnamed

class GuardedNotifier(
    val holder: ReferenceHolder2,
    val platformInput: PlatformTextInput,
) {
    fun notifyChanged(oldValue: wqc, newValue: wqc) {
        // Only the notifier still held in the reference forwards updates, so a replaced one stays
        // silent.
        if (holder.reference.get() == this) {
            platformInput.update(oldValue, newValue)
        }
    }
}
