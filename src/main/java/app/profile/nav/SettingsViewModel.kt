/*
 * Loads the region list and the current selection when the view model is created, and exposes both
 * to observers. The init coroutine marks the list as loading and reads the two values in turn on
 * the IO dispatcher. It then publishes them together. If either read throws a ResponseException,
 * the list gets that error state instead.
 */
package app.profile.nav

import androidx.lifecycle.MutableLiveData
import app.livedata.MutableLiveStateData
import app.model.RegionVO as Region
import app.repository.SettingsRepository
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.motorsport.mobile.domain.exceptions.ResponseException

class SettingsViewModel(
    private val settings: SettingsRepository,
): BaseViewModel() {

    private val regionLiveData = MutableLiveData<Region>()
    private val regionsState = MutableLiveStateData<List<Region>>()

    val regions: MutableLiveStateData<List<Region>>
        get() = regionsState

    val selectedRegion: MutableLiveData<Region>
        get() = regionLiveData

    init {
        // BaseViewModel is itself the coroutine scope
        launch {
            regionsState.setLoading()
            try {
                val regions = withContext(Dispatchers.IO) { settings.regions().get() }
                val selectedRegion = withContext(Dispatchers.IO) { settings.selectedRegion().get() }
                updateRegions(regions, selectedRegion)
            } catch (e: ResponseException) {
                // The selected region stays unset on this path, because updateRegions is never
                // reached.
                regionsState.setError(e)
            }
        }
    }

    private fun updateRegions(regions: List<Region>, selectedRegion: Region) {
        regionsState.setData(regions)
        regionLiveData.value = selectedRegion
    }

    fun selectRegion(region: Region) {
        // Only the short name is persisted, and the observed selection is set directly from the
        // argument without rereading the repository.
        settings.saveRegion(region.nameShort)
        regionLiveData.value = region
    }
}
