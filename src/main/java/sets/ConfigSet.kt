package sets

/**
 * A read-only set of configuration values, such as the Bitmap.Configs a transformation supports.
 */
class ConfigSet<T>(private val values: Set<T>) : Set<T> by values

object ConfigSetFactory {
    fun <T> configSetOf(vararg values: T): ConfigSet<T> = ConfigSet(linkedSetOf(*values))
}
