/*
 * Converts values to and from JSON text through one kotlinx.serialization Json instance, whose
 * default ignores keys the target type does not declare.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The app's JSON format over kotlinx.serialization; unknown keys are ignored. */
class JsonCodec(val json: Json = Json { ignoreUnknownKeys = true }) {
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)

    // Malformed JSON text makes this throw a SerializationException.
    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)
}
