/*
 * Records a subscribe or unsubscribe action on an item of a given content type, together with
 * whether it succeeded, as a value compared on all four fields.
 */
package app.model

import tv.motorsport.mobile.domain.entity.ContentType

class MyFeedAction(
        val itemId: Int,
        val contentType: ContentType,
        val type: ActionType,
        private val isSuccess: Boolean
) {

    enum class ActionType {
        SUBSCRIBE,
        UNSUBSCRIBE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFeedAction) return false

        if (itemId != other.itemId) return false
        if (contentType != other.contentType) return false
        if (type != other.type) return false
        // isSuccess is private yet still part of equality, so a failed action and a successful
        // action on the same item are different values.
        if (isSuccess != other.isSuccess) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId
        result = 31 * result + contentType.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isSuccess) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionMyFeedVO(itemId=$itemId, contentType=$contentType, type=$type, isSuccess=$isSuccess)"
    }
}
