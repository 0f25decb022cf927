/*
 * Holds Gson-parsed search suggestion highlights; @Keep preserves the class through code
 * shrinking.
 */
package tv.motorsport.mobile.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchSuggestionsDTO(
    @SerializedName("highlights")
    val highlights: List<String>
)
