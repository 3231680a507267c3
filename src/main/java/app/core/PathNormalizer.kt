package app.core

/** Normalises the paths and base URLs the config code keeps. */
object PathNormalizer {
    /** The path with one leading slash and no trailing one; null when blank. */
    fun normalize(path: String?): String? {
        val trimmed = path?.trim()?.trim('/') ?: return null
        return if (trimmed.isEmpty()) null else "/$trimmed"
    }

    /** The base URL without surrounding blanks or trailing slashes; null when blank. */
    @JvmStatic
    fun baseUrl(value: String?): String? = value?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
}
