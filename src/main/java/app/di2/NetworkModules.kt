/*
 * Koin modules that build the app's networking stack and the repositories on top of it. Two named
 * OkHttpClient singletons are defined: a simple one with only user agent and logging, and an
 * authorized one that adds an authenticator, localization and bearer interceptors. Each Retrofit
 * API and the Apollo client picks one of them, and the repositories in servicesModule get those
 * APIs plus PreferencesStorage and RegionSource from clientModule. Dependencies cross modules, so
 * all four modules have to be loaded into the same Koin context.
 */
package app.di2

import account.AuthRepositoryContract
import account.UserRepositoryContract
import app.mapping.DataSourceRepository
import app.network.BearerAuthInterceptor
import app.network.ApiClientFactory
import app.network.LocalizationInterceptor
import app.network.TokenAuthenticator
import app.network.UserAgentInterceptor
import app.network.addBearerInterceptor
import app.network.addLocalizationInterceptor
import app.network.addUserAgentInterceptor
import app.network.api.AuthApi
import app.network.api.UserApi
import app.network.addLogging
import app.network.graphql.GraphQlApi
import app.network.graphql.GraphQlClientFactory
import app.storage.PreferencesStorage
import com.apollographql.apollo.ApolloClient
import data.api.ContentApi
import media.ContentRepositoryContract
import media.DataSourceRepositoryContract
import media.VideoRepositoryContract
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import region.RegionRepositoryContract
import repository.AuthRepository
import repository.ContentRepository
import repository.RegionRepository
import repository.SystemRepository
import repository.UserRepository
import repository.VideoRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import system.SystemRepositoryContract
import tv.motorsport.mobile.BuildConfig
import app.network.api2.DecisionService as VideoApi

/**
 * Qualifiers that keep the two OkHttpClient singletons apart. Since both clients are registered
 * under a name, a lookup must pass one of these names.
 */
val getAuthorizedHttpClientName = StringQualifier("authorized_http_client")
val getSimpleHttpClientName = StringQualifier("simple_http_client")

val apiModule = module {
    // Content calls go to API_URL through the authorized client, with Gson built by
    // GraphQlClientFactory.
    single<ContentApi> {
        val factory = GraphQlClientFactory
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(factory.createGson()))
            .client(get<OkHttpClient>(getAuthorizedHttpClientName))
            .build()
            .create(ContentApi::class.java)
    }
    // AuthApi must use the simple client: TokenAuthenticator depends on AuthApi, so the authorized
    // client would otherwise need itself to be built.
    single<AuthApi> {
        val factory = GraphQlClientFactory
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(factory.createGson()))
            .client(get<OkHttpClient>(getSimpleHttpClientName))
            .build()
            .create(AuthApi::class.java)
    }
    single<UserApi> {
        val factory = GraphQlClientFactory
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(factory.createGson()))
            .client(get<OkHttpClient>(getAuthorizedHttpClientName))
            .build()
            .create(UserApi::class.java)
    }
    // The only API aimed at EDGE_URL. It uses the simple client, so it sends no bearer or
    // localization headers and has no token refresh.
    single<VideoApi> {
        val factory = GraphQlClientFactory
        Retrofit.Builder()
            .baseUrl(BuildConfig.EDGE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(factory.createGson()))
            .client(get<OkHttpClient>(getSimpleHttpClientName))
            .build()
            .create(VideoApi::class.java)
    }
    // Apollo shares the authorized client, so GraphQL requests get the same headers and
    // authenticator as the Retrofit content and user calls.
    single<ApolloClient> {
        GraphQlClientFactory.createClient(
            BuildConfig.API_URL,
            get<OkHttpClient>(getAuthorizedHttpClientName)
        )
    }

    single<GraphQlApi> {
        GraphQlApi(get<ApolloClient>())
    }
}

val coreModule = module {

    // OkHttp calls the registered Authenticator when a response returns 401. Its AuthApi runs on
    // the simple client.
    single<Authenticator> {
        TokenAuthenticator(
            get<AuthApi>(),
            get<PreferencesStorage>()
        )
    }

    // Reads region data from RegionSource. Building RegionSource needs AuthApi, which again
    // resolves only through the simple client.
    single<LocalizationInterceptor> {
        LocalizationInterceptor(
            get<RegionRepository.RegionSource>()
        )
    }
    single<BearerAuthInterceptor> {
        BearerAuthInterceptor(
            get<PreferencesStorage>()
        )
    }

    single<UserAgentInterceptor> {
        UserAgentInterceptor()
    }

    // Client without authentication, used for the login and video endpoints
    single<OkHttpClient>(getSimpleHttpClientName) {
        val builder = ApiClientFactory.createClientBuilder()
        builder.addUserAgentInterceptor(get<UserAgentInterceptor>())
        builder.addLogging().build()
    }

    // Each add call attaches one interceptor in the order written, and logging is added last. The
    // authenticator is set on the builder itself rather than as an interceptor.
    single<OkHttpClient>(getAuthorizedHttpClientName) {
        val builder = ApiClientFactory.createClientBuilder()
        builder.authenticator(get<Authenticator>())
        builder.addLocalizationInterceptor(get<LocalizationInterceptor>())
        builder.addUserAgentInterceptor(get<UserAgentInterceptor>())
        builder.addBearerInterceptor(get<BearerAuthInterceptor>())
        builder.addLogging().build()
    }
}

val servicesModule = module {

    // androidContext() is only available if the Android context was registered when Koin started.
    // Otherwise creating this singleton fails.
    single<DataSourceRepositoryContract> {
        DataSourceRepository(
            androidContext(),
            get<ContentApi>(),
            get<GraphQlApi>(),
            get<PreferencesStorage>()
        )
    }

    single<RegionRepositoryContract> {
        RegionRepository(
            get<PreferencesStorage>(),
            get<UserApi>(),
            get<RegionRepository.RegionSource>()
        )
    }

    single<AuthRepositoryContract> {
        AuthRepository(
            get<PreferencesStorage>(),
            get<AuthApi>(),
            get<UserApi>(),
            get<RegionRepository.RegionSource>()
        )
    }

    // AuthRepositoryContract is resolved from the binding above, so the user and auth repositories
    // share one AuthRepository instance.
    single<UserRepositoryContract> {
        UserRepository(
            get<PreferencesStorage>(),
            get<UserApi>(),
            get<AuthRepositoryContract>()
        )
    }

    // Uses all three video-related sources: GraphQL, content REST and the edge-hosted VideoApi.
    single<VideoRepositoryContract> {
        VideoRepository(
            get<GraphQlApi>(),
            get<ContentApi>(),
            get<VideoApi>()
        )
    }

    single<ContentRepositoryContract> {
        ContentRepository(
            get<ContentApi>()
        )
    }

    single<SystemRepositoryContract> {
        SystemRepository(
            get<AuthApi>()
        )
    }
}

val clientModule = module {
    // A single PreferencesStorage instance is handed to the authenticator, the bearer interceptor,
    // RegionSource and the repositories.
    single<PreferencesStorage> {
        PreferencesStorage(
            androidContext()
        )
    }

    // Registered under its concrete nested type, not a contract. The localization interceptor,
    // RegionRepository and AuthRepository all ask for it by that type.
    single<RegionRepository.RegionSource> {
        RegionRepository.RegionSource(
            get<AuthApi>(),
            get<PreferencesStorage>()
        )
    }
}
