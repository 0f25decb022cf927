package nd

interface c_2 {
    /**
     * Default body; implementers get the value from od.a_2.a() on each call unless they override
     * it.
     */
    fun b(): a_2 {
        return od.a_2.a().e()
    }
}
