package tv.motorsport.mobile.data.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each list holds only numeric ids; the wire keys differ from the property names.
 */
data class MyFeedIdsDTO(
    @c_2("channel")
    val channels: List<Int>,
    @c_2("program")
    val programs: List<Int>,
    @c_2("racingseries")
    val racingSeries: List<Int>,
)
