package app.core

/** The app config built from a verified envelope; host and crypt key are null when the native resolve failed. */
data class AppConfig(
    val version: Long,
    val encryptedHost: String?,
    val nativeCryptKey: String?,
    val v6Path: String,
    val masks: ConfigMasks,
)

/** The config envelope in the form AppConfigRepository checks: its signed fields in the signer's order. */
data class ConfigEnvelope(
    val version: Long,
    val applicationId: String,
    val signedFields: List<String>,
    val masks: ConfigMasks,
    val signature: String?,
)

/** The envelope's masks; they end the signed payload and pass into AppConfig. */
data class ConfigMasks(
    val flags: Long,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
)

/** Appends one signed-payload field as its UTF-8 byte count, ':' and the field. */
fun StringBuilder.appendField(field: String): StringBuilder =
    append(field.toByteArray(Charsets.UTF_8).size).append(':').append(field)
