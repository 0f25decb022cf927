/*
 * Builds three objects once, delegates calls to them, and hands this instance to one of them.
 */
package nd

class a_2 {
    private val a = vd.c_2()
    private val b = vd.b_2()
    private val c = wd.a_2("-Root-", true, this)

    fun a() {
        c.c()
    }

    fun b(scopeId: String) {
        a.b(scopeId)
    }

    fun c(): wd.a_2 {
        return c
    }

    fun d(): vd.c_2 {
        return a
    }
}
