package tv.motorsport.mobile.presentation.flow.episode.player

import android.net.Uri

/**
 * Primary and secondary uris are fixed at construction; PlainSource maps them to the video and
 * thumbnail.
 */
sealed class MediaSourceSpec(
    /**
     * Primary uri to playback
     */
    val primaryUri: Uri?,
    /**
     * Secondary uri to playback
     */
    val secondaryUri: Uri?
) {
    /**
     * Plain media source spec types
     */
    class PlainSource(
        videoUrl: Uri,
        thumbnailUrl: Uri? = null
    ) : MediaSourceSpec(videoUrl, thumbnailUrl)

    /**
     * Licensed media source
     */
    class LicensedSource protected constructor() : MediaSourceSpec(null, null) {

        private var licenseUri: Uri? = null

        /**
         * Get license source uri
         */
        fun getLicenseUri(): Uri? = licenseUri
    }
}
