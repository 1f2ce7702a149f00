// Stand-in for Firebase Remote Config, which no package registry here serves. A fetch reads
// key=value lines from the properties file that the system property firebase.remoteconfig.file
// names on this machine, and activates them; with no such file the fetch fails, as it does
// offline. The minimum fetch interval is not enforced: every fetch reads the file.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private var active = mapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** The task's result is true when the fetched values differ from the active ones. */
    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty(SOURCE_PROPERTY)
            ?: return Tasks.forException(IllegalStateException("No config source: $SOURCE_PROPERTY is not set"))
        return try {
            val properties = Properties().apply { File(path).inputStream().use { load(it) } }
            val fetched = properties.stringPropertyNames().associateWith { properties.getProperty(it).trim() }
            val changed = fetched != active
            active = fetched
            Tasks.forResult(changed)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /** 0 for a key never fetched or not a number, as the service answers. */
    fun getLong(key: String): Long = active[key]?.toLongOrNull() ?: 0L

    companion object {
        const val SOURCE_PROPERTY = "firebase.remoteconfig.file"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
