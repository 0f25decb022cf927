/*
 * Application subclass that sets up app-wide services once per process start. It first registers
 * the default logger, then starts Koin with the Android context and six modules, then initializes
 * Joda time zone data, and finally turns on Crashlytics for the prod flavor.
 */
package tv.motorsport.mobile

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.contextModule
import app.di.emptyModule
import app.di.factoryModule
import app.di.networkModule
import app.di.utilityModule
import app.di.viewModelModule
import app.koin.KoinStarter
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import logging.LoggerFactory
import net.danlew.android.joda.JodaTimeAndroid
import app.startup.AppInitializer

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        LoggerFactory.register(LoggerFactory.DefaultLogger())

        setupKoin()
        JodaTimeAndroid.init(this)
        setupCrashlytics()
    }

    private fun setupCrashlytics() {
        // Only the prod flavor enables collection here; other flavors leave the Crashlytics
        // setting as it is.
        if (BuildConfig.FLAVOR == "prod") {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    private fun setupKoin() {
        KoinStarter.startKoin {
            // Koin 2.2 times module loading with kotlin.time at INFO level, which Kotlin 1.6+ broke.
            androidLogger(Level.ERROR)
            androidContext(this@App)
            modules(listOf(
                emptyModule,
                factoryModule,
                viewModelModule,
                utilityModule,
                contextModule,
                networkModule
            ))
        }

        // Runs after startKoin returns, so the Koin modules listed above are already loaded.
        AppInitializer.initialize()
    }
}
