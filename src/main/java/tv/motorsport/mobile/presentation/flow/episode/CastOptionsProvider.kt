/*
 * The Cast framework reads these options when it first builds its CastContext; they name Cast's
 * default media receiver, so no receiver app of the project's own is needed.
 */
package tv.motorsport.mobile.presentation.flow.episode

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * Cast's options, named in the manifest for CastContext: the default media receiver, which plays
 * the HLS stream that EpisodeFragment casts.
 */
class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .build()

    /**
     * Null means no session types beyond the standard Cast session.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
