/*
 * Drives MainActivity under Robolectric: each test starts it from the launcher intent, acts
 * through the toolbar menu, the bottom navigation sheets, back presses or dialogs, then checks the
 * title, the stored "status" preferences, started intents, toasts or log lines. Mode and language
 * changes finish the activity and start a new one, so successor launches that new instance and
 * later checks run on it. Config values are read from a temporary properties file whose path the
 * system property names. Helpers that tap or click idle the main looper, so posted work runs
 * before the checks.
 */
package status.saver.app

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import status.saver.app.TestApp.app
import status.saver.app.TestApp.idle
import status.saver.app.TestApp.latestDialog
import status.saver.app.TestApp.nextStarted
import status.saver.app.TestApp.start
import status.saver.app.TestApp.tab
import status.saver.app.ui.GalleryFragment
import status.saver.app.ui.MainActivity
import status.saver.app.ui.MoreMenuBottomSheetDialogFragment
import status.saver.app.ui.SettingsBottomSheetDialogFragment
import java.io.File
import java.util.concurrent.TimeUnit

class MainActivityTest : AppTest() {

    @After
    fun forgetConfigSource() {
        // Without clearing, later tests would still fetch from this test's file; with no property
        // set, the fetch fails instead.
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    private val MainActivity.toolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)
    private fun MainActivity.menuItem(id: Int) = toolbar.menu.findItem(id)
    private fun MainActivity.tap(id: Int) = toolbar.menu.performIdentifierAction(id, 0).also { idle() }
    /**
     * Masks out the night bits of uiMode, so other uiMode bits don't affect the result.
     */
    private fun MainActivity.isNight() =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    /**
     * The drawable resource the mode item's icon came from, comparable with R.drawable ids.
     */
    private fun iconOf(activity: MainActivity) = shadowOf(activity.menuItem(R.id.menu_ui_mode).icon).createdFromResId
    /**
     * Defaults to false when the key was never written.
     */
    private fun storedNight() = app.getSharedPreferences("status", 0).getBoolean("night_mode_enabled", false)

    /** The activity that a recreate started in place of this one. */
    private fun MainActivity.successor(): MainActivity {
        // A recreate must already have finished this activity.
        assertTrue(isFinishing)
        // nextStarted is drained until it yields null, and the last intent aimed at MainActivity
        // is started; last throws if none was queued.
        return start(generateSequence { nextStarted() }.last { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun startShowsToolbarNavigationAndImageGallery() {
        val activity = start()
        assertEquals("Image", activity.toolbar.title)
        assertTrue(activity.findViewById<android.view.View>(R.id.bottom_navigation).isShown)
        val gallery = activity.supportFragmentManager.findFragmentById(R.id.container) as GalleryFragment
        assertEquals(GalleryFragment.Companion.MediaType.IMAGE, gallery.mType)
        assertTrue(activity.findViewById<TextView>(R.id.tvEmpty).isShown)
        // With nothing stored, the default night mode stays on follow-system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun storedModeIsAppliedAtStartAndShownByTheIcon() {
        // commit writes at once, so the value is there when the activity reads it during start.
        app.getSharedPreferences("status", 0).edit().putBoolean("night_mode_enabled", true).commit()
        val activity = start()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(activity.isNight())
        assertEquals(R.drawable.ic_sun, iconOf(activity))
    }

    @Test
    fun modeItemStoresTheOtherModeAndRecreatesInIt() {
        val activity = start()
        assertEquals(R.drawable.ic_moon, iconOf(activity))
        activity.tap(R.id.menu_ui_mode)
        assertTrue(storedNight())
        val night = activity.successor()
        assertTrue(night.isNight())
        assertEquals(R.drawable.ic_sun, iconOf(night))
    }

    @Test
    fun languagePickIsStoredAndUsedByTheRecreatedActivity() {
        val activity = start()
        activity.tap(R.id.menu_change_language)
        // This first round presses OK before any item is picked.
        latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse("OK without a pick changes nothing", activity.isFinishing)

        activity.tap(R.id.menu_change_language)
        val dialog = latestDialog()
        // Picks list position 1; the toast and the "Imagen" title show it is Spanish and that the
        // recreated activity uses it.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Español selected", ShadowToast.getTextOfLatestToast())
        assertEquals("Imagen", activity.successor().toolbar.title)
    }

    private fun startWithLatestVersion(version: Int): MainActivity {
        // One LATEST_APP_VERSION line is written, and the property points the fetch at this file
        // before the activity starts.
        val source = File.createTempFile("remote", ".properties").apply { writeText("LATEST_APP_VERSION=$version\n") }
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, source.path)
        return start()
    }

    @Test
    fun updateItemShowsAboveVersionNineAndOpensTheMarket() {
        // 9 keeps the update item hidden while 10 shows it, so it appears only for a latest
        // version above 9.
        assertFalse(startWithLatestVersion(9).menuItem(R.id.menu_update).isVisible)
        val activity = startWithLatestVersion(10)
        assertTrue(activity.menuItem(R.id.menu_update).isVisible)
        activity.tap(R.id.menu_update)
        assertEquals(Uri.parse("market://details?id=status.saver.app"), nextStarted()!!.data)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val activity = start()
        activity.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // 2001 ms is one past the 2 s window, so the next press counts as a new first press and
        // only the press after it leaves.
        shadowOf(Looper.getMainLooper()).idleFor(2001, TimeUnit.MILLISECONDS)
        activity.onBackPressed()
        assertFalse("the first press expires after 2 s", activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun moreSheetHelpRateAboutShareAndPrivacy() {
        val activity = start()
        activity.tab(R.id.bottom_nav_more)
        // single fails the test if the tab opened no sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MoreMenuBottomSheetDialogFragment>().single()
        fun click(id: Int) = sheet.requireView().findViewById<android.view.View>(id).performClick().also { idle() }
        // !! fails the test if the newest dialog has no message view.
        fun message() = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

        click(R.id.txt_help)
        assertTrue(message().startsWith("View a status"))
        click(R.id.txt_rate)
        assertEquals(Uri.parse("market://details?id=status.saver.app"), nextStarted()!!.data)
        click(R.id.txt_about)
        assertEquals("Status Saver v1.0", message())
        click(R.id.txt_share)
        // The started intent carries the shared one as its EXTRA_INTENT extra.
        val shared = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", shared.type)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=status.saver.app"))
        click(R.id.txt_privacy)
        assertEquals(Uri.parse("https://example.com/privacy-policy"), nextStarted()!!.data)
    }

    @Test
    fun settingsSwitchShowsTheModeAndFlippingItSwitchesIt() {
        val activity = start()
        activity.tab(R.id.bottom_nav_settings)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SettingsBottomSheetDialogFragment>().single()
        val switch = sheet.requireView().findViewById<SwitchCompat>(R.id.switch_ui_mode)
        assertFalse(switch.isChecked)
        switch.performClick()
        idle()
        // The sheet is dismissed by the flip, before the activity is recreated in night mode.
        assertFalse(sheet.isAdded)
        assertTrue(storedNight())
        assertTrue(activity.successor().isNight())
    }

    @Test
    fun settingsLanguageRowShowsTheLanguageDialog() {
        val activity = start()
        activity.tab(R.id.bottom_nav_settings)
        activity.supportFragmentManager.fragments.filterIsInstance<SettingsBottomSheetDialogFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.txt_row_language).performClick()
        // The language dialog offers two entries.
        assertEquals(2, latestDialog().listView.count)
    }

    @Test
    fun eventsReachTheAnalyticsInstanceWithSpacesAndAmpersandsReplaced() {
        // The update tap logs one event; logEvent is then called directly with a space and an
        // ampersand, and both come out as underscores ("Q&A Opened" becomes "Q_A_Opened").
        start().tap(R.id.menu_update)
        util.logEvent("Q&A Opened")
        // Each analytics event and user property is written to the log under this tag, prefixed
        // "event" or "user property".
        val logged = TestApp.logged("FirebaseAnalytics")
        // With no stored mode, the UiMode user property reads System.
        assertTrue(logged.contains("user property UiMode=System"))
        assertTrue(logged.any { it.startsWith("event Update_Menu_Clicked ") })
        assertTrue(logged.any { it.startsWith("event Q_A_Opened ") })
    }
}
