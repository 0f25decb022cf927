package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * The view model of type [T] kept by the fragment that [from] gives (e.g. the parent fragment),
 * so that the fragments under one parent share it; Koin 2.2.3 names this owner `owner`.
 */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(noinline from: () -> Fragment): Lazy<T> =
    viewModel(owner = { from().let { ViewModelOwner.from(it, it as SavedStateRegistryOwner) } })
