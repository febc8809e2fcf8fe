/*
 * Holds three string containers and, on start, launches a coroutine in this controller's scope
 * that suspends until a value arrives in inbox.
 */
package unnamed

class RefreshController: CountryData() {

    @JvmField
    val store = LiveDataHolder<String>()

    @JvmField
    val inbox = MultiRoleHolder<String>(8)

    @JvmField
    val scheduler = SectionDataRepository<String>(2)

    fun start() {
        CoroutineStarter.launch(ScopeProvider.scopeOf(this)) {
            receiveNext(this@RefreshController)
        }
    }

    companion object {
        @JvmStatic
        suspend fun receiveNext(controller: RefreshController) {
            // The received value is discarded, and the coroutine ends after this single receive.
            controller.inbox.receive()
        }
    }

}
