/*
 * Implements hi1 by answering three lookups against fixed companion keys. Method a returns the
 * lazily built ii1 only for key h, b wraps it through kjb.b only for owner f and otherwise returns
 * zn3.a, and c is true only for the pair f and g.
 */
package unnamed

internal class lp6(
    qd: qd7,
    a: m98,
) : hi1 {

    companion object {
        private val d = b76(23)
        private val f: jj4 = a2c.k
        private val g: kk8 = z1c.c.f()
        private val h: mi1 = mi1.j(z1c.c.g())
    }

    private val a: l98 = a

    private val b = o81.u

    private val c = nd7(qd, j72(3, this, qd))

    // the only class this factory serves, built lazily on first request
    private val cloneable: ii1 by c
    
    override fun a(key: mi1): j98? =
        if (key == h) cloneable else null

    override fun b(ownerKey: jj4): Collection<@JvmWildcard Any?> = when (ownerKey) {
        f    -> kjb.b(cloneable)
        else -> zn3.a
    }

    override fun c(ownerKey: jj4, nameKey: kk8): Boolean =
        nameKey == g && ownerKey == f

}
