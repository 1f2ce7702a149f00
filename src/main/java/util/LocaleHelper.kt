package util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Stores the language the user picked and gives contexts that use it.
 */
object LocaleHelper {
    private const val KEY_LANGUAGE = "language"

    /** The stored language code, or the device's language when none was picked. */
    fun getLanguage(context: Context): String =
        context.getSharedPreferences("status", Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    fun setLocale(context: Context, language: String) {
        context.getSharedPreferences("status", Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language)
            .apply()
    }

    /** A context whose resources use the stored language. */
    fun wrapContext(context: Context): Context {
        val locale = Locale(getLanguage(context))
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
