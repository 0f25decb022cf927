/*
 * Feed entry identified by a numeric id and its content type.
 */
package app.model

import tv.motorsport.mobile.domain.entity.ContentType

data class MyFeedItemVO(val id: Int, val type: ContentType)
