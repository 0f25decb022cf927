package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The view model of type [T] kept by the fragment that [from] gives (e.g. the parent fragment),
 * so that the fragments under one parent share it; Koin 2.2.3 names this owner `owner`. The first
 * lookup creates it, with [parameters] when its definition takes some.
 */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(noinline from: () -> Fragment, noinline parameters: ParametersDefinition? = null): Lazy<T> =
    viewModel(owner = { from().let { ViewModelOwner.from(it, it as SavedStateRegistryOwner) } }, parameters = parameters)

/**
 * Koin 2.0's getSharedViewModel in its compiled form (the fragment first), as the promo screens call
 * it: the view model of [clazz] kept by the fragment that [from] gives.
 */
fun <T : ViewModel> getSharedViewModel(
    fragment: Fragment,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    from: () -> Fragment,
    parameters: ParametersDefinition?
): T = fragment.getSharedViewModel(qualifier, null, { from().let { ViewModelOwner.from(it, it as SavedStateRegistryOwner) } }, clazz, parameters)
