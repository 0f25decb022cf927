package app.detailflow

import u0.d_2

class BooleanCallAdapter(private val source: () -> Any) : d_2.c_2 {
    override fun a(): Boolean {
        // The cast throws ClassCastException if source returns anything other than a Boolean.
        return source.invoke() as Boolean
    }
}
