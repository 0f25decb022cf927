package app.viewmodel

import androidx.lifecycle.f0_2
import androidx.lifecycle.o_2
import kotlin.reflect.KClass

/**
 * Holds what is needed to obtain a view model of type clazz from owner; the other fields may be
 * null.
 */
class ViewModelConfig<T : Any>(
      val clazz: KClass<T>,
      val owner: o_2,
      val extras: ud.a_2? = null,
      val factory: (() -> f0_2)? = null,
      val initializer: (() -> td.a_2)? = null,
)
