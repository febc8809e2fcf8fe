/*
 * Passes a descriptor when its g equals expectedFunction applied to b53.d(descriptor).i(); failure
 * text comes from us8.B.
 */
package unnamed

abstract class ReturnValueMatcher(
    name: String,
    val expectedFunction: (aw6) -> Any?,
) : ag1 {
    override val description: String = "must return $name"

    override fun a(descriptor: wj6): String = us8.B(this, descriptor)

    override fun b(descriptor: wj6): Boolean {
        val content = descriptor.g
        return content == expectedFunction(b53.d(descriptor).i())
    }
}
