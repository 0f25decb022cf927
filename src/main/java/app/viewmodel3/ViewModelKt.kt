/*
 * Resolves a view model for a lifecycle owner through Koin. It sets the owner but passes no owner
 * producer, unlike the fragment variant.
 */
package app.viewmodel3

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.scope.getKoin
import org.koin.core.qualifier.Qualifier
import app.viewmodel.ViewModelConfig
import app.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import kotlin.reflect.KClass

fun <T : ViewModel> LifecycleOwner.viewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?
): T =
    getViewModel(
        this.toCallbacks(),
        ViewModelConfig(
            clazz = clazz,
            owner = this,
            qualifier = qualifier,
            parameters = parameters
        )
    )

/**
 * The cast throws ClassCastException if the owner does not also implement ComponentCallbacks, as
 * activities and fragments do.
 */
private fun LifecycleOwner.toCallbacks() = getKoin(this as ComponentCallbacks)
