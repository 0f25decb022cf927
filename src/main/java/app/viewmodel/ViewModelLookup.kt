package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel as koinViewModel
import org.koin.core.Koin

/**
 * The view model that [config] names, from [koin], kept in the store of the owner that
 * config.ownerProducer gives, or else of config.owner itself.
 */
fun <T : ViewModel> getViewModel(koin: Koin, config: ViewModelConfig<T>): T =
    koin.koinViewModel(
        ViewModelParameter(
            clazz = config.clazz,
            qualifier = config.qualifier,
            parameters = config.parameters,
            viewModelStore = (config.ownerProducer?.invoke() ?: config.owner as ViewModelStoreOwner).viewModelStore
        )
    )
