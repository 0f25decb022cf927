/*
 * Describes a region from a JSON response and maps it to the app's smaller region model.
 */
package tv.motorsport.mobile.data.entity

import app.model.RegionVO as Region
import com.google.gson.annotations.SerializedName

data class RegionDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("region_policy") val regionPolicy: String?,
    @SerializedName("region_policy_excluded") val regionPolicyExcluded: String?,
    @SerializedName("active") val active: Boolean,
    @SerializedName("publishedAt") val date: String?,
    @SerializedName("region") val region: String,
    @SerializedName("title") val title: String
) {
    companion object {
        /**
         * Only id, title and region are used. The title becomes nameFull and the region becomes
         * nameShort. The policy fields, the active flag and the publish date are dropped.
         */
        internal val mapperToVO: (RegionDTO) -> Region = {
            Region(
                id = it.id,
                nameFull = it.title,
                nameShort = it.region
            )
        }
    }
}
