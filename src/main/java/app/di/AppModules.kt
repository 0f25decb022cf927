/*
 * Declares the Koin modules that wire the app's screens to their dependencies. Each get() resolves
 * one constructor argument by type from whichever loaded module declares it, so every such type
 * must be defined in some module that is started. Screen view models use viewModel definitions,
 * and some of them take an Int id supplied when they are resolved. Use cases and repositories are
 * factories, while clocks, threading, connectivity, billing, user and analytics objects are
 * singletons shared app-wide.
 */
@file:JvmName("AppModules")

package app.di

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.getSystemService
import access.AccessViewModel
import app.billing.BillingFacade
import app.data.UserRepository
import app.detailflow.DetailViewModel
import app.episode.EpisodeViewModel
import app.home.SearchViewModel
import app.presentation.MainViewModel
import app.profile.nav.SettingsViewModel
import app.programs2.ProgramsViewModel
import app.repository.SettingsRepository
import app.settings.auth.AuthViewModel
import app.subscription.SubscriptionViewModel
import app.viewmodel2.RacingSeriesViewModel
import clock.createClock
import control.Controller
import episode.EpisodeUseCase
import episode.MediaUseCase
import content.ContentViewModel
import live.LiveViewModel
import moments.MomentsViewModel
import myfeed.MyFeedViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import promo.PurchasesViewModel
import remindpassword.RemindPasswordViewModel
import repository.RegionRepository
import seeall.SeeAllViewModel
import player.PpvViewModel
import system.SystemUseCase
import tv.motorsport.analytics.KAnalytics
import user.CurrentUserEmitter
import upnext.EpisodesViewModel
import user.UserUseCase
import java.util.concurrent.Executors

/**
 * Holds no definitions, so loading it adds nothing to the container.
 */
val emptyModule = module { }

val viewModelModule = module {

  viewModel {
    MainViewModel(get(), get(), get(), get(), get())
  }

  viewModel {
    ContentViewModel(get(), get(), get(), get())
  }

  viewModel {
    LiveViewModel(get(), get(), get(), get())
  }

  viewModel {
    RacingSeriesViewModel(get(), get(), get())
  }

  viewModel {
    DetailViewModel(get(), get())
  }

  // the event id is handed over as a definition parameter
  viewModel { (eventId: Int) ->
    EpisodeViewModel(eventId, get(), get(), get())
  }

  viewModel { PpvViewModel() }
  viewModel {
    MomentsViewModel(get())
  }

  viewModel { (eventId: Int) ->
    AccessViewModel(eventId, get())
  }
  // The up-next list too is for the episode whose id is passed when resolved.
  viewModel { (episodeId: Int) -> EpisodesViewModel(episodeId, get()) }
  viewModel { SettingsViewModel(get()) }
  viewModel { AuthViewModel(get(), get()) }
  viewModel { SubscriptionViewModel(get(), get()) }

  viewModel { ProgramsViewModel(get(), get(), get()) }
  viewModel {
    MyFeedViewModel(get(), get(), get(), get())
  }
  viewModel { RemindPasswordViewModel(get()) }
  viewModel { SearchViewModel(get(), get()) }

  // This one also needs an Int supplied through parametersOf when resolved. Resolving it without a
  // parameter fails.
  viewModel { (id: Int) ->
    PurchasesViewModel(id, get(), get(), get())
  }
  viewModel { SeeAllViewModel(get()) }
}

val contextModule = module {
  // A single billing facade is shared, so every screen sees the same billing state.
  single { BillingFacade(get()) }
}

val utilityModule = module {
  single { CurrentUserEmitter() }
}

val factoryModule = module {
  // As factories, each get() builds a new use case or repository, and none keep state between
  // injections.
  factory {
    MediaUseCase(get(), get(), get(), get(), get())
  }

  factory {
    EpisodeUseCase(get(), get(), get(), get(), get())
  }

  factory {
    RegionRepository(get(), get(), get())
  }

  factory { UserUseCase(get(), get(), get()) }
  factory { SystemUseCase(get()) }
  factory { SettingsRepository(get()) }
  // androidContext() works only if the Koin start-up registered an Android context. The same holds
  // for the clock and connectivity definitions below.
  factory { UserRepository(get(), get(), get(), androidContext()) }
}

val networkModule = module {

  single { createClock(androidContext()) }
  single { Controller() }
  // One shared thread runs submitted tasks one at a time, in submission order.
  single { Executors.newSingleThreadExecutor() }
  single { androidContext().getSystemService<ConnectivityManager>() }
  // Several transport types are ORed, so this request matches a network on either cellular or
  // Wi-Fi.
  single {
    NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .build()
  }

  single {
    // The version is a literal, so changing the app's build version does not change what analytics
    // reports.
    KAnalytics(KAnalytics.ClientType.ANDROID_APP, "2.5.10")
  }
}
