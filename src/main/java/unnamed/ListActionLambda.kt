/*
 * Acts as a two-argument function whose work depends on mode. Mode 0 submits a ListTask built from
 * the second argument and items to the shared executor. Any other mode casts the arguments to pw1
 * and an int bit field. It then runs each function stored in items inside its own node, or calls
 * V() when S rejects the flags.
 */
package unnamed

import kotlin.jvm.internal.Lambda
class ListActionLambda(
    val items: List<*>,
    val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?): Unit {
        when (this.mode) {
            0 -> {
                var str = first as String
                val task = ListTask(4, second as Int?, this.items)
                try {
                    // Any exception from execute is caught, so the task may simply not be
                    // submitted.
                    AppContextProvider.executor().execute(task)
                } catch (e: Exception) {
                }
                return Unit
            }
            else -> {
                val composer = first as hw1
                val intValue: Int = (second as Number).toInt()
                // This is false only when the low two bits equal 2. For example, 2 gives false,
                // while 0, 1 and 3 give true.
                val changed: Boolean = (intValue and 3) != 2
                val composerImpl: pw1 = composer as pw1

                if (composerImpl.S((intValue and 1), changed)) {
                    // Each stored composable is emitted inside its own node
                    val size = items.size
                    for (index in 0 until size) {
                        // Every element of items must be a two-argument function; it is invoked
                        // with composerImpl and 0.
                        val function = items[index] as Function2<hw1?, Int?, Unit>
                        val hashCode: Int = composerImpl.T.hashCode()

                        val factory = cw1.c
                        composerImpl.f0()

                        if (composerImpl.S) {
                            composerImpl.k(factory)
                        } else {
                            composerImpl.p0()
                        }

                        val setKeyHash = cw1.j
                        // d0.i runs when S is set or when P() differs from the hash taken above.
                        if (composerImpl.S || composerImpl.P() != hashCode) {
                            d0.i(hashCode, composerImpl, hashCode, setKeyHash)
                        }

                        function.invoke(composerImpl, 0)
                        // Each node opened for an item is closed here before the next item starts.
                        composerImpl.q(true)
                    }
                } else {
                    composerImpl.V()
                }
                return Unit
            }
        }
    }
}
