/*
 * Declares region access. The suggested region and the region list return Results that can hold an
 * error, and getSavedRegion may return null.
 */
package region

import app.model.RegionVO as Region
import com.github.kittinunf.result.Result

/**
 * The content regions: the one suggested for the device, the ones to choose from and the chosen
 * one.
 */
interface RegionRepositoryContract {

    fun getSuggestedRegion(): Result<String, Exception>

    fun getRegions(): Result<List<Region>, Exception>

    fun setRegion(region: String)

    fun getSavedRegion(): String?
}
