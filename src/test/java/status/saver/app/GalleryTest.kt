/*
 * Robolectric tests of the gallery in MainActivity: which files each tab lists, the grid layout,
 * how storage permission gates the listing, what save, share and delete do to files and intents,
 * and when the native ad slot fills. Files are placed in the status and StatusSaver folders before
 * the activity starts. Results are read back from the grid's view holders, the latest toast, the
 * started intents and a log of NativeAd entries.
 */
package status.saver.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import status.saver.app.TestApp.app
import status.saver.app.TestApp.card
import status.saver.app.TestApp.grantStorage
import status.saver.app.TestApp.grid
import status.saver.app.TestApp.idle
import status.saver.app.TestApp.nextStarted
import status.saver.app.TestApp.olderStatuses
import status.saver.app.TestApp.place
import status.saver.app.TestApp.saved
import status.saver.app.TestApp.start
import status.saver.app.TestApp.statuses
import status.saver.app.TestApp.tab
import status.saver.app.ui.GalleryFragment.Companion.MediaType
import status.saver.app.ui.MainActivity
import util.getMediaType
import java.io.File
import java.util.concurrent.TimeUnit

@Config(qualifiers = "w360dp-h2000dp")
class GalleryTest : AppTest() {

    /** The file name of each grid entry, null for the ad slot. */
    private fun MainActivity.shown(): List<String?> = (0 until grid.adapter!!.itemCount).map { position ->
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imgThumb)
            ?.let { File(ViewCompat.getTransitionName(it)!!).name }
    }

    private fun MainActivity.emptyViewShown() = findViewById<View>(R.id.tvEmpty).isShown

    private fun MainActivity.click(position: Int, id: Int) = card(position, id).performClick().also { idle() }

    /**
     * The started intent is the chooser built by shareFile; the ACTION_SEND intent sits in its
     * EXTRA_INTENT.
     */
    private fun sharedIntent() = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    @Test
    fun imagesOfTheFirstFolderInTwoColumnsWithTheAdSlotAtIndexTwo() {
        grantStorage()
        // .nomedia is skipped and v.mp4 is a video, so the image tab gets three cards, and the ad
        // slot after the first two makes four entries.
        place(statuses, "a.jpg", "b.png", "c.jpeg", ".nomedia", "v.mp4")
        val activity = start()
        val shown = activity.shown()
        assertNull(shown[2])
        // Compared as a set, since listFiles gives no fixed order.
        assertEquals(setOf("a.jpg", "b.png", "c.jpeg"), shown.filterNotNull().toSet())
        assertEquals(4, shown.size)
        val layout = activity.grid.layoutManager as GridLayoutManager
        assertEquals(2, layout.spanCount)
        // Span sizes 1, 1, 2, 1: the ad at index 2 spans both columns, and each card takes one.
        assertEquals(listOf(1, 1, 2, 1), shown.indices.map { layout.spanSizeLookup.getSpanSize(it) })
    }

    @Test
    fun secondFolderIsReadWhenTheFirstIsEmptyAndOneItemGetsNoAdSlot() {
        grantStorage()
        // The first folder exists but is empty, so the listing falls back to the older folder.
        statuses.mkdirs()
        place(olderStatuses, "d.gif")
        val activity = start()
        assertEquals(listOf("d.gif"), activity.shown())
        // With one item no ad slot is added, and its single card takes one of the two columns.
        assertEquals(1, (activity.grid.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(0))
    }

    @Test
    fun withoutFilesTheEmptyViewShows() {
        grantStorage()
        assertTrue(start().emptyViewShown())
    }

    @Test
    fun writeWithoutReadPermissionListsNothing() {
        // Only write is granted; getStatuses needs read as well, so nothing is listed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        place(statuses, "a.jpg")
        assertTrue(start().emptyViewShown())
    }

    @Test
    fun permissionIsAskedAndTheListLoadsOnGrant() {
        place(statuses, "a.jpg")
        val activity = start()
        assertTrue(activity.emptyViewShown())
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        grantStorage()
        // The result is delivered by hand with the request's own code, as the system would after
        // the user allows it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(listOf("a.jpg"), activity.shown())
    }

    @Test
    fun videoTabListsTheVideosMarked() {
        grantStorage()
        place(statuses, "v1.mp4", "v2.mp4", "a.jpg")
        val activity = start()
        activity.tab(R.id.bottom_nav_video)
        // The action bar title follows the selected tab.
        assertEquals("Video", activity.supportActionBar!!.title)
        val shown = activity.shown()
        assertEquals(setOf("v1.mp4", "v2.mp4"), shown.filterNotNull().toSet())
        // With two videos the ad slot again takes index 2, after both cards.
        assertNull(shown[2])
        // Video cards show the txtVideo label.
        assertTrue(activity.card(0, R.id.txtVideo).isShown)
    }

    @Test
    fun recreatedActivityKeepsTheVideoTabItsTitleAndList() {
        grantStorage()
        place(statuses, "v1.mp4", "a.jpg")
        start().tab(R.id.bottom_nav_video)
        // Recreates the one started activity, as on a configuration change; the selected tab,
        // title and list must survive it.
        val recreated = TestApp.started.single().recreate().get() as MainActivity
        idle()
        assertEquals("Video", recreated.supportActionBar!!.title)
        assertEquals(listOf("v1.mp4"), recreated.shown())
    }

    @Test
    fun savedTabCreatesTheFolderAndListsItsFilesWithDelete() {
        grantStorage()
        val activity = start()
        activity.tab(R.id.bottom_nav_saved)
        // Opening the saved tab creates StatusSaver when it is missing.
        assertTrue(saved.isDirectory)
        assertTrue(activity.emptyViewShown())

        place(saved, "x.jpg")
        // Switching away and back makes the saved tab reload and find the newly placed x.jpg.
        activity.tab(R.id.bottom_nav_image)
        activity.tab(R.id.bottom_nav_saved)
        assertEquals(listOf("x.jpg"), activity.shown())
        // The saved tab's adapter has isSaved set, so delete replaces save on each card.
        assertTrue(activity.card(0, R.id.btnDelete).isShown)
        assertFalse(activity.card(0, R.id.btnSave).isShown)
    }

    @Test
    fun saveCopiesIntoStatusSaverAndSavingAgainRemovesTheCopy() {
        grantStorage()
        place(statuses, "a.jpg")
        saved.mkdirs()
        val activity = start()
        activity.click(0, R.id.btnSave)
        // Reading back "a.jpg" shows that the copy holds the placed file's bytes.
        assertEquals("a.jpg", File(saved, "a.jpg").readText())
        assertEquals("Saved to StatusSaver", ShadowToast.getTextOfLatestToast())
        // The second save finds the copy and deletes it instead of copying again.
        activity.click(0, R.id.btnSave)
        assertFalse(File(saved, "a.jpg").exists())
    }

    @Test
    fun saveOfAStatusThatIsGoneSaysItFailed() {
        grantStorage()
        val (status) = place(statuses, "a.jpg")
        val activity = start()
        // The status is removed after it was listed, so copyTo throws and saveToStatusSaver
        // returns false.
        status.delete()
        activity.click(0, R.id.btnSave)
        assertFalse(File(saved, "a.jpg").exists())
        assertEquals("Could not save", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheFileProviderUriAsImageOrVideo() {
        grantStorage()
        place(statuses, "a.jpg", "v.mp4")
        val activity = start()
        activity.click(0, R.id.btnShare)
        val image = sharedIntent()
        assertEquals(Intent.ACTION_SEND, image.action)
        assertEquals("image/jpeg", image.type)
        val uri = image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority is the package name plus .fileprovider, as shareFile builds it.
        assertEquals("status.saver.app.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("/a.jpg"))

        activity.tab(R.id.bottom_nav_video)
        activity.click(0, R.id.btnShare)
        assertEquals("video/*", sharedIntent().type)
    }

    @Test
    fun deleteRemovesTheSavedCopyAndReloads() {
        val activity = TestApp.startOnSavedTab("x.jpg")
        activity.click(0, R.id.btnDelete)
        assertFalse(File(saved, "x.jpg").exists())
        // After the delete, the saved list reloads empty.
        assertTrue(activity.emptyViewShown())
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
    }

    /**
     * In these tests, position 2 is the ad slot whenever two or more cards are listed.
     */
    private fun MainActivity.adSlotShown() = grid.findViewHolderForAdapterPosition(2)!!.itemView.isShown

    @Test
    fun adLoadsAtOnceSixtySecondsAfterStartAndIsDestroyedWithTheGallery() {
        grantStorage()
        place(statuses, "a.jpg", "b.jpg")
        // A startTime of 0 makes the last ad request look long past, so the ad is requested at
        // once.
        Application.startTime = 0
        val activity = start()
        assertTrue(activity.adSlotShown())
        val destroyed = TestApp.logged("NativeAd").size
        TestApp.started.single().close()
        // Closing the activity must add exactly one NativeAd entry, the destroy of the ad along
        // with the gallery.
        assertEquals(destroyed + 1, TestApp.logged("NativeAd").size)
        TestApp.started.clear()
    }

    @Test
    fun adWaitsSixtySecondsWhenAskedEarlier() {
        grantStorage()
        place(statuses, "a.jpg", "b.jpg")
        // startTime is not reset here, so the app counts as just started and the ad load waits.
        val activity = start()
        assertFalse(activity.adSlotShown())
        // Advancing the main looper by 60 seconds runs the delayed load.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS)
        assertTrue(activity.adSlotShown())
    }

    @Test
    fun mediaTypeByExtension() {
        // Each assertion's message is the file name, so a failure names its case.
        listOf("a.jpg", "a.jpeg", "a.ico", "a.png", "a.gif").forEach { assertEquals(it, MediaType.IMAGE, getMediaType(File(it))) }
        // Extension matching is case-sensitive, so a.JPG and a name without an extension count as
        // videos.
        listOf("a.JPG", "a.mp4", "noext").forEach { assertEquals(it, MediaType.VIDEO, getMediaType(File(it))) }
    }
}
