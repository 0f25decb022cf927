/*
 * Holds an id, a description, three Joda-Time timestamps, a duration and an enabled flag, all
 * private, so the class offers only value comparison and a text form.
 */
package app.model

import org.joda.time.DateTime

class CodeType(
        private val id: Int,
        private val description: String,
        private val createdAt: DateTime,
        private val startDate: DateTime,
        private val endDate: DateTime,
        private val duration: Int,
        private val enabled: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodeType) return false

        if (id != other.id) return false
        if (description != other.description) return false
        // Joda-Time DateTime.equals compares both the instant and the chronology, including time
        // zone, so the same instant in two zones makes these values unequal.
        if (createdAt != other.createdAt) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (duration != other.duration) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + description.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + duration
        // The flag is folded in as 1 or 0, which keeps hashCode consistent with equals across
        // every compared field.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CodeTypeVO(id=$id, description=$description, createdAt=$createdAt, startDate=$startDate, " +
                "endDate=$endDate, duration=$duration, isEnabled=$enabled)"
    }

}
