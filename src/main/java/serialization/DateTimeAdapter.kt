package serialization

import gson.JsonDeserializationContext
import gson.JsonDeserializer
import gson.JsonElement
import gson.JsonPrimitive
import gson.JsonSerializationContext
import gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Gson adapter that writes a DateTime as its string form and parses it back from that string.
 */
class DateTimeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): DateTime {
        val dateString = json?.asString
        return DateTime(dateString)
    }

    /**
     * A null src produces the JSON string "null", not a JSON null.
     */
    override fun serialize(src: DateTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.toString())
    }
}
