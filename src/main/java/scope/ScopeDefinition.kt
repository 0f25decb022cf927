package scope

import app.callback.ScopeEvent
import app.config.BeanDefinition
import app.value.Qualifier
import java.util.HashSet

/**
 * A data class, so equals and hashCode use only the qualifier; the mutable definitions set is
 * ignored by both.
 */
data class ScopeDefinition(
    val qualifier: Qualifier
) {
    /**
     * A HashSet, so a definition equal to one already held is not added twice; callback order is
     * not fixed.
     */
    val definitions = HashSet<BeanDefinition<*>>()

    // Passes the closing scope instance to every definition that has a callback
    fun close(instance: RootScope) {
        definitions.forEach {
            it.callback?.onEvent(ScopeEvent(scope = instance))
        }
    }
}
