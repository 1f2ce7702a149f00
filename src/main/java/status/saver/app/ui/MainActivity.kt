/*
 * Hosts the main screen: a toolbar, a bottom navigation bar and a container that holds one
 * GalleryFragment at a time, for image, video or saved media. Taps on the bar go through
 * navListener to onBottomNavSelected, which either swaps the gallery through the show methods or
 * opens the more or settings bottom sheet. currentType records which gallery is in the container,
 * so repeating a tap does not replace it. Theme follows the stored night-mode preference when
 * there is one and the system setting otherwise, both at start and for the menu icon and its
 * toggle. The options menu fetches remote config to decide whether to show an update item, and
 * leaving needs two back presses.
 */
package status.saver.app.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.tasks.Task
import status.saver.app.R
import util.LocaleHelper
import util.hasNightModePreference
import util.isNightModeEnabled
import util.isSystemDarkMode
import util.logEvent
import util.recreateActivity
import util.setNightMode
import util.setNightModePreference
import util.setUserProperty

class MainActivity : AppCompatActivity() {

    /**
     * The lambda reads onBottomNavSelected only when a tap arrives, which is after construction,
     * so it works even though that property is declared and initialized further down.
     */
    private val navListener = BottomNavigationView.OnNavigationItemSelectedListener { onBottomNavSelected(it) }
    private val logTag = "MainActivity"

    /**
     * Set by the first back press and cleared by resetBackPressed 2000 ms later; while it is true,
     * the next back press leaves the activity.
     */
    private var backPressedOnce = false
    /**
     * Null until a gallery has been placed; the show methods compare against it so they skip
     * replacing a gallery of the same type.
     */
    private var currentType: GalleryFragment.Companion.MediaType? = null

    /**
     * Copies the base context's whole configuration into the override, including anything
     * LocaleHelper.wrapContext set up in attachBaseContext, then restores only the requested
     * uiMode. The result keeps the requested night mode, and every other field matches the base
     * context.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    /**
     * A stored choice, night or light, takes priority; with no stored choice the system setting is
     * followed. The same three-way result is recorded as the UiMode user property.
     */
    private fun applyThemeMode() {
        if (hasNightModePreference(this)) {
            if (isNightModeEnabled(this)) {
                setUserProperty("UiMode", "Night")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                setUserProperty("UiMode", "Light")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        } else {
            setUserProperty("UiMode", "System")
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyThemeMode()
        setContentView(R.layout.activity_main)
        findViewById<MaterialToolbar>(R.id.toolbar).also { setSupportActionBar(it) }
        findViewById<BottomNavigationView>(R.id.bottom_navigation).also {
            it.setOnNavigationItemSelectedListener(navListener)
        }
        // A recreated activity keeps the gallery that was restored into the container: its type
        // is read back, so the matching call only sets the title. A new start places an image one.
        currentType = (supportFragmentManager.findFragmentById(R.id.container) as? GalleryFragment)
            ?.arguments?.getString("TYPE")?.let { GalleryFragment.Companion.MediaType.valueOf(it) }
        when (currentType) {
            GalleryFragment.Companion.MediaType.VIDEO -> showVideoGallery()
            GalleryFragment.Companion.MediaType.SAVED -> showSavedGallery()
            else -> showImageGallery()
        }
    }

    /**
     * The ui-mode icon shows the opposite of the effective mode: a sun while night is active and a
     * moon while light is active. The effective mode is the stored preference if one exists and
     * the system setting otherwise. Example: with no stored preference and a dark system, the icon
     * is the sun.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        try {
            menuInflater.inflate(R.menu.menu_main, menu)
            if (hasNightModePreference(this)) {
                if (isNightModeEnabled(this)) {
                    // The getDrawable overload that takes a theme exists only from API 21, so
                    // older devices use the call without a theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_sun, theme)
                    } else {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_sun)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_moon, theme)
                    } else {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_moon)
                    }
                }
            } else {
                if (isSystemDarkMode(this)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_sun, theme)
                    } else {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_sun)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_moon, theme)
                    } else {
                        menu?.findItem(R.id.menu_ui_mode)?.icon =
                            resources.getDrawable(R.drawable.ic_moon)
                    }
                }
            }

            // The update item starts hidden, and only onConfigFetched can reveal it after a
            // successful fetch.
            menu?.findItem(R.id.menu_update)?.isVisible = false

            // A fetch within 3600 seconds of the last one is served from the cache, so building
            // the menu again within the hour does not go to the network.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()

            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
            // The listener is scoped to this activity, so the Tasks API drops it when the activity
            // stops. The same menu is passed on so the callback can change its update item.
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(this) { task ->
                onConfigFetched(menu, task)
            }

        } catch (e: Exception) {
            // Any failure above is only printed, and the method still returns true so whatever was
            // inflated is shown.
            e.printStackTrace()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_ui_mode -> {
                val currentMode = if (hasNightModePreference(this)) {
                    isNightModeEnabled(this)
                } else {
                    isSystemDarkMode(this)
                }
                setNightMode(!currentMode)
                // Storing the flipped value creates a preference. From then on the system setting
                // is no longer followed, both here and in applyThemeMode at the next start.
                setNightModePreference(this, !currentMode)

                val newMode = isNightModeEnabled(this)
                logEvent(
                    "ChangeUiMode",
                    bundleOf("Source" to "menu", "UiMode" to (if (newMode) "Night" else "Light"))
                )
            }
            R.id.menu_change_language -> {
                showLanguageDialog()
                logEvent("ShowLanguageChooser", bundleOf("Source" to "Menu"))
            }
            R.id.menu_update -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                logEvent("Update Menu Clicked")
            }
        }
        // Every item, handled or not, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Leaving needs two presses within 2000 ms. Example: presses at 0 s and 1.5 s exit. Presses at
     * 0 s and 2.5 s show the toast twice, because the posted reset has already cleared the flag.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed()
        } else {
            backPressedOnce = true
            Toast.makeText(this, getString(R.string.please_click_back_again), Toast.LENGTH_SHORT)
                .show()
            Handler().postDelayed({ resetBackPressed() }, 2000)
        }
    }

    /**
     * locales and languages are used as parallel arrays: the label at index i of languages goes
     * with the code at index i of locales.
     */
    fun showLanguageDialog() {
        LocaleHelper.getLanguage(this).let { currentLocale ->
            val locales = resources.getStringArray(R.array.locals)
            val languages = resources.getStringArray(R.array.languages)
            // If the stored locale is not in the list, the first entry is preselected.
            var current = locales.lastIndexOf(currentLocale)
            if (current == -1) {
                current = 0
            }
            // Stays -1 until the user taps an entry, so pressing OK without tapping changes
            // nothing, even though an entry is shown as checked.
            var selected = -1

            MaterialAlertDialogBuilder(this)
                .setSingleChoiceItems(languages, current) { _, newSelected ->
                    selected = newSelected
                }
                .setTitle(getString(R.string.choose_language))
                .setPositiveButton(getString(R.string.ok_caps)) { dialog, _ ->
                    dialog.dismiss()
                    if (selected != -1) {
                        logEvent(
                            "Language Changed",
                            bundleOf("Language" to languages[selected])
                        )
                        Toast.makeText(
                            this,
                            getString(R.string.s_selected, languages[selected]),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        LocaleHelper.setLocale(this, locales[selected])
                        recreateActivity()
                    }
                }
                .show()
        }
    }

    /**
     * When task.isSuccessful holds, the remote LATEST_APP_VERSION is compared with 9 and a larger value
     * reveals the update item; otherwise the menu is left as it is.
     */
    private fun onConfigFetched(
        menu: Menu?,
        task: Task<Boolean>
    ) {
        if (task.isSuccessful) {
            // updated is only logged; it is false when the fetched values were already active, and
            // the version below is read either way.
            val updated = task.result
            Log.d(logTag, "Config params updated: $updated")
            // Reads the active value; if the key was never set, the library returns 0 and the item
            // stays hidden.
            val serverVer =
                FirebaseRemoteConfig.getInstance().getLong("LATEST_APP_VERSION")
            if (9 < serverVer) {   // hard coded
                menu?.findItem(R.id.menu_update)?.isVisible = true
            }
        } else {
            Log.d(logTag, "Config params not updated")
        }
    }

    /**
     * Returning true marks a gallery tab as selected. The more and settings items return false, so
     * the bar's selection stays on the current gallery while their sheet is open.
     */
    private val onBottomNavSelected = { item: MenuItem ->
        when (item.itemId) {
            R.id.bottom_nav_image -> {
                showImageGallery()
                true
            }
            R.id.bottom_nav_video -> {
                showVideoGallery()
                true
            }
            R.id.bottom_nav_saved -> {
                showSavedGallery()
                true
            }
            R.id.bottom_nav_more -> {
                MoreMenuBottomSheetDialogFragment.create().also {
                    it.show(supportFragmentManager, it.tag)
                }
                false
            }
            R.id.bottom_nav_settings -> {
                SettingsBottomSheetDialogFragment.create().also {
                    it.show(supportFragmentManager, it.tag)
                }
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Logs the event and sets the title on every call, but replaces the container only when
     * another type is there. currentType is set before commit, which applies the change
     * asynchronously, so a quick second tap already sees the new type. showVideoGallery and
     * showSavedGallery follow the same steps for their types.
     */
    private fun showImageGallery() {
        logEvent("LoadImage")
        supportActionBar?.setTitle(getString(R.string.image))

        if (currentType != GalleryFragment.Companion.MediaType.IMAGE) {
            GalleryFragment.createInstance(GalleryFragment.Companion.MediaType.IMAGE).also {
                currentType = GalleryFragment.Companion.MediaType.IMAGE
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, it)
                    .commit()
            }
        }
    }

    private fun showVideoGallery() {
        logEvent("LoadVideo")
        supportActionBar?.setTitle(getString(R.string.video))

        if (currentType != GalleryFragment.Companion.MediaType.VIDEO) {
            GalleryFragment.createInstance(GalleryFragment.Companion.MediaType.VIDEO).also {
                currentType = GalleryFragment.Companion.MediaType.VIDEO
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, it)
                    .commit()
            }
        }
    }

    private fun showSavedGallery() {
        logEvent("LoadSaved")
        supportActionBar?.setTitle(getString(R.string.saved))

        if (currentType != GalleryFragment.Companion.MediaType.SAVED) {
            GalleryFragment.createInstance(GalleryFragment.Companion.MediaType.SAVED).also {
                currentType = GalleryFragment.Companion.MediaType.SAVED
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, it)
                    .commit()
            }
        }
    }

    private fun resetBackPressed() {
        backPressedOnce = false
    }
}
