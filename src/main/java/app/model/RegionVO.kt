/*
 * Region with a numeric id and both full and short names.
 */
package app.model

data class RegionVO(val id: Int, val nameFull: String, val nameShort: String)
