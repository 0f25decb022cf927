/*
 * Resolves a view model for a fragment through Koin. The fragment is set as owner, and the from
 * producer is passed as the owner producer, so the view model store can come from another owner.
 */
package app.viewmodel3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.scope.getKoin
import org.koin.core.qualifier.Qualifier
import app.viewmodel.ViewModelConfig
import app.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.sharedViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    from: () -> ViewModelStoreOwner,
    parameters: (() -> ParametersHolder)?
): T = getViewModel(
    getKoin(this),
    ViewModelConfig(
        clazz = clazz,
        owner = this,
        qualifier = qualifier,
        ownerProducer = from,
        parameters = parameters
    )
)
