package app.scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin as koinOf
import org.koin.core.Koin

/**
 * The Koin that [component] (an activity, fragment or service) resolves from.
 */
fun getKoin(component: ComponentCallbacks): Koin = component.koinOf()
