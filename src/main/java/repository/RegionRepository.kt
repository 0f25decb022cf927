/*
 * Provides the app's region: the list of active regions from the user API, a region kept in
 * preferences, and a suggested localization from the auth API. RegionRepository reads and writes
 * the preference itself and asks its nested RegionSource for the suggestion. RegionSource can also
 * resolve a single region string, preferring the saved value over the suggestion.
 */
package repository

import app.model.RegionVO as Region
import app.network.api.AuthApi
import app.network.api.UserApi
import app.network.graphql.toResult
import app.storage.PreferencesStorage
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.getOrNull
import com.github.kittinunf.result.map
import region.RegionRepositoryContract
import tv.motorsport.mobile.data.entity.RegionDTO
import tv.motorsport.mobile.data.entity.SuggestedLocalizationDTO

class RegionRepository(
    private val prefs: PreferencesStorage,
    private val apiWithAuth: UserApi,
    private val regionStorage: RegionSource,
) : RegionRepositoryContract {

    override fun getSuggestedRegion(): Result<String, Exception> =
        regionStorage.getSuggestedLocalization().map { it.region }

    /**
     * Inactive regions are dropped before each entry is mapped to a view object, and a failed
     * request passes its error through untouched.
     */
    override fun getRegions(): Result<List<Region>, Exception> =
        apiWithAuth.getRegions().toResult().map { regions ->
            regions
                .filter { it.active }
                .map(RegionDTO.mapperToVO)
        }

    override fun setRegion(region: String) {
        prefs.region = region
    }

    override fun getSavedRegion(): String? {
        return prefs.region
    }

    class RegionSource(
        private val api: AuthApi,
        private val prefs: PreferencesStorage
    ) {
        fun getSavedOrSuggestedRegion(): String {
            // A saved value wins; with none saved, a failed suggestion request yields an empty
            // string rather than an error.
            return prefs.region ?: getSuggestedLocalization().getOrNull()?.region ?: ""
        }

        fun getSuggestedCountry(): String {
            return getSuggestedLocalization().getOrNull()?.country ?: ""
        }

        fun getSuggestedLocalization(): Result<SuggestedLocalizationDTO, Exception> {
            return api.getSuggestedLocalization().toResult()
        }
    }
}
