package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner as f0_2
import androidx.lifecycle.LifecycleOwner as o_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Holds what is needed to obtain a view model of type clazz from owner; the other fields may be
 * null.
 */
class ViewModelConfig<T : Any>(
      val clazz: KClass<T>,
      val owner: o_2,
      val qualifier: Qualifier? = null,
      val ownerProducer: (() -> f0_2)? = null,
      val parameters: (() -> DefinitionParameters)? = null,
)
