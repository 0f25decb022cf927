/*
 * Lets Gson read and write Joda DateTime values as JSON strings. Reading parses the element's
 * string with the DateTime constructor; writing stores the value's toString form.
 */
package serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime

class DateTimeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): DateTime {
        // A null element gives a null string, which Joda's DateTime(Object) treats as the current
        // time.
        val dateString = json?.asString
        return DateTime(dateString)
    }

    override fun serialize(src: DateTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // A null src is written as the string "null", because Kotlin's toString on null returns
        // "null".
        return JsonPrimitive(src.toString())
    }
}
