/*
 * Carries a view model class, its lifecycle owner, and an optional Koin qualifier, store-owner
 * producer and definition-parameter producer; a null optional means none was given.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ViewModelConfig<T : Any>(
      val clazz: KClass<T>,
      val owner: LifecycleOwner,
      val qualifier: Qualifier? = null,
      val ownerProducer: (() -> ViewModelStoreOwner)? = null,
      val parameters: (() -> DefinitionParameters)? = null,
)
