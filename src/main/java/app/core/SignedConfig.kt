package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The config envelope as the control plane sends it (AppConfigEnvelopeDto), read and written by
 * AppConfigEnvelopeDtoSerializer. Its slots hold the signed fields as "field.0", "field.1", ... and the
 * masks as "mask.flags", "mask.first" ... "mask.fourth".
 */
class SignedConfig(
    @JvmField val applicationId: String = "",
    @JvmField val configVersion: Long = 0L,
    @JvmField val slots: Map<String, String> = SignedConfigDefaults.EMPTY_SLOTS,
    @JvmField val signingKeyId: String = "",
    @JvmField val envelopeSignature: String = "",
    @JvmField val metadata: EnvelopeMetadata = EnvelopeMetadata(),
) {
    /** The decoder's constructor: an element whose bit in seen is clear keeps its default. */
    constructor(
        seen: Int,
        applicationId: String?,
        configVersion: Long,
        slots: Map<String, String>?,
        signingKeyId: String?,
        envelopeSignature: String?,
        metadata: EnvelopeMetadata?,
    ) : this(
        if ((seen and 1) != 0) applicationId!! else "",
        if ((seen and 2) != 0) configVersion else 0L,
        if ((seen and 4) != 0) slots!! else SignedConfigDefaults.EMPTY_SLOTS,
        if ((seen and 8) != 0) signingKeyId!! else "",
        if ((seen and 0x10) != 0) envelopeSignature!! else "",
        if ((seen and 0x20) != 0) metadata!! else EnvelopeMetadata(),
    )

    /** The envelope to check, or null when a mask slot is missing or the flags are not a number. */
    fun toConfigEnvelope(): ConfigEnvelope? {
        val fields = generateSequence(0) { it + 1 }.map { slots["field.$it"] }.takeWhile { it != null }
            .filterNotNull().toList()
        val masks = ConfigMasks(
            flags = slots["mask.flags"]?.toLongOrNull() ?: return null,
            first = slots["mask.first"] ?: return null,
            second = slots["mask.second"] ?: return null,
            third = slots["mask.third"] ?: return null,
            fourth = slots["mask.fourth"] ?: return null,
        )
        return ConfigEnvelope(configVersion, applicationId, fields, masks, envelopeSignature.ifEmpty { null })
    }

    companion object {
        /** Element serializers built on first use; only slots (index 2) needs one. */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, lazy { MapSerializer(String.serializer(), String.serializer()) }, null, null, null)

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SignedConfig> = AppConfigEnvelopeDtoSerializer.INSTANCE as KSerializer<SignedConfig>
    }
}

/** SignedConfig's default values. */
object SignedConfigDefaults {
    @JvmField
    val EMPTY_SLOTS: Map<String, String> = emptyMap()
}

/** The envelope's metadata; nothing in it is read, so every instance is equal. */
@Serializable
class EnvelopeMetadata {
    override fun equals(other: Any?): Boolean = other is EnvelopeMetadata

    override fun hashCode(): Int = 0
}

/** EnvelopeMetadata's serializer under the name AppConfigEnvelopeDtoSerializer uses. */
object EnvelopeMetadataSerializer : KSerializer<EnvelopeMetadata> by EnvelopeMetadata.serializer()
