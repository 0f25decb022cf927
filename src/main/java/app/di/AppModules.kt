@file:JvmName("AppModules")

package app.di

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.getSystemService
import app.billing.BillingFacade
import app.detailflow.DetailViewModel
import app.episode.EpisodeViewModel
import app.home.SearchViewModel
import app.presentation.MainViewModel
import app.profile.nav.SettingsViewModel
import app.settings.auth.AuthViewModel
import app.subscription.SubscriptionViewModel
import app.viewmodel2.RacingSeriesViewModel
import channels.ChannelListViewModel
import clock.createClock
import control.Controller
import episode.EpisodeUseCase
import episode.MediaUseCase
import episodelist.EpisodeListViewModel
import episodestatus.EpisodeStatusViewModel
import feed.FeedViewModel
import follow.FollowViewModel
import myfeed.MyFeedViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import promo.PurchasesViewModel
import region.RegionRepository
import seeall.SeeAllViewModel
import session.SessionViewModel
import system.SystemUseCase
import systemui.SystemViewModel
import tv.motorsport.analytics.KAnalytics
import user.CurrentUserEmitter
import user.UserUseCase
import java.util.concurrent.Executors

/**
 * Declares no definitions.
 */
val emptyModule = module { }

val viewModelModule = module {

  viewModel {
    MainViewModel(get(), get(), get(), get(), get())
  }

  viewModel {
    FeedViewModel(get(), get(), get(), get())
  }

  viewModel {
    ChannelListViewModel(get(), get(), get(), get())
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

  viewModel { SessionViewModel() }
  viewModel {
    EpisodeListViewModel(get())
  }

  // Like EpisodeViewModel, this needs the event id passed as a parameter when resolved.
  viewModel { (eventId: Int) ->
    EpisodeStatusViewModel(eventId, get())
  }
  viewModel { SettingsViewModel(get()) }
  viewModel { AuthViewModel(get(), get()) }
  viewModel { SubscriptionViewModel(get(), get()) }

  viewModel { FollowViewModel(get(), get(), get()) }
  viewModel {
    MyFeedViewModel(get(), get(), get(), get())
  }
  viewModel { SystemViewModel(get()) }
  viewModel { SearchViewModel(get(), get()) }

  // The id is a definition parameter and must be passed at injection time; resolving without it
  // fails.
  viewModel { (id: Int) ->
    PurchasesViewModel(id, get(), get(), get())
  }
  viewModel { SeeAllViewModel(get()) }
}

val contextModule = module {
  single { BillingFacade(get()) }
}

val utilityModule = module {
  single { CurrentUserEmitter() }
}

/**
 * Factories build a new instance on every resolution, so these use cases keep no state between
 * callers.
 */
val factoryModule = module {
  factory {
    MediaUseCase(get(), get(), get(), get(), get())
  }

  factory {
    EpisodeUseCase(get(), get(), get(), get(), get())
  }

  factory {
    RegionRepository(get())
  }

  factory { UserUseCase(get(), get(), get()) }
  factory { SystemUseCase(get()) }
}

val networkModule = module {

  single { createClock(androidContext()) }
  single { Controller() }
  // A single shared executor runs its tasks one at a time in submission order; every consumer of
  // this definition shares that one thread.
  single { Executors.newSingleThreadExecutor() }
  // getSystemService returns null when the service is absent, so this single holds a nullable
  // ConnectivityManager and consumers must handle null.
  single { androidContext().getSystemService<ConnectivityManager>() }
  // The request accepts either cellular or Wi-Fi transport, so a callback registered with it fires
  // when either kind of network is available.
  single {
    NetworkRequest.Builder()
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .build()
  }

  single {
    KAnalytics(KAnalytics.ClientType.ANDROID_APP, "2.5.10")
  }
}
