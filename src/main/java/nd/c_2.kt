package nd

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

interface c_2 {
    /**
     * Default body; implementers get the value from GlobalContext.get() on each call unless they override
     * it.
     */
    fun b(): Koin {
        return GlobalContext.get()
    }
}
