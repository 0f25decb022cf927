package app.registry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options as StartupOptions
import provider.Provider

/**
 * In-memory registry that accumulates [BeanDefinition]s and [Provider]s.
 *
 * The [forceHidden] and [forceDisabled] flags are combined with the [StartupOptions] of every
 * definition before it is added.
 */
class DefinitionRegistry(
    private val forceHidden: Boolean,
    private val forceDisabled: Boolean,
) {
    val definitions = ArrayList<BeanDefinition<*>>()
    val providers = ArrayList<Provider>()

    private fun applyOptions(
        definition: BeanDefinition<*>, 
        options: StartupOptions
    ) {
        // Each flag is OR-ed with the passed option, so a true flag forces its field on and a
        // false flag leaves the option as given.
        definition.options.isCreatedAtStart = options.isCreatedAtStart || forceHidden
        definition.options.override = options.override || forceDisabled
    }

    /**
     * Only sets options and appends; an earlier definition is kept in the list, not replaced.
     */
    fun <T> override(
        definition: BeanDefinition<T>, 
        options: StartupOptions
    ) {
        applyOptions(definition, options)
        definitions.add(definition)
    }
}
