/*
 * Wraps the region repository in Result values. The region list passes straight through, and
 * saving forwards the short name. The selected region is found by chaining the name lookup into
 * the region list with flatMap, so the first failure ends the chain.
 */
package app.repository

import app.model.RegionVO as Region
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.flatMap
import region.RegionRepositoryContract
import tv.motorsport.mobile.domain.exceptions.ResponseException

/**
 * The region settings: the regions to choose from, the one in use and saving a choice. Every call
 * but saveRegion blocks on the network.
 */
class SettingsRepository(private val regionRepository: RegionRepositoryContract) {

    fun regions(): Result<List<Region>, Exception> = regionRepository.getRegions()

    /**
     * The saved region, or the one suggested for the device when none is saved, taken from the
     * list of regions; a short name not in that list is a ResponseException failure.
     */
    fun selectedRegion(): Result<Region, Exception> {
        val name: Result<String, Exception> =
            regionRepository.getSavedRegion()?.let { Result.success(it) } ?: regionRepository.getSuggestedRegion()
        return name.flatMap { short ->
            regions().flatMap { regions ->
                regions.firstOrNull { it.nameShort == short }?.let { Result.success(it) }
                    ?: Result.error(ResponseException("No region named $short"))
            }
        }
    }

    fun saveRegion(nameShort: String) = regionRepository.setRegion(nameShort)
}
