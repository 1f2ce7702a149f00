/*
 * Robolectric tests that open FullScreenActivity from a gallery card and check what it shows and
 * does. openFirst clicks the first card's thumbnail, checks that the next started intent targets
 * FullScreenActivity and launches it, so the extras come from the real gallery callback. One test
 * covers an image (decoded picture, transition name, save) and a video (path and playback). The
 * other test deletes a saved file and feeds the result back to MainActivity.
 */
package status.saver.app

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.core.view.ViewCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import status.saver.app.TestApp.card
import status.saver.app.TestApp.grantStorage
import status.saver.app.TestApp.idle
import status.saver.app.TestApp.launch
import status.saver.app.TestApp.nextStarted
import status.saver.app.TestApp.place
import status.saver.app.TestApp.saved
import status.saver.app.TestApp.start
import status.saver.app.TestApp.statuses
import status.saver.app.TestApp.tab
import status.saver.app.ui.FullScreenActivity
import status.saver.app.ui.MainActivity
import java.io.File

@Config(qualifiers = "w360dp-h2000dp")
class FullScreenActivityTest : AppTest() {

    /** Taps the picture of the first card and starts the activity that asks for. */
    private fun MainActivity.openFirst(): FullScreenActivity {
        card(0, R.id.imgThumb).performClick()
        val intent = nextStarted()!!
        assertEquals(FullScreenActivity::class.java.name, intent.component!!.className)
        return launch(FullScreenActivity::class.java, intent)
    }

    @Test
    fun cardsOpenFullScreenShowingTheImageOrPlayingTheVideo() {
        grantStorage()
        val (image, video) = place(statuses, "a.jpg", "v.mp4")
        // A real 4x4 PNG is written into the placed file so that BitmapFactory can decode it and
        // the drawable is non-null; the .jpg name still makes the file an IMAGE.
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        saved.mkdirs()
        val full = start().openFirst()
        val picture = full.findViewById<ImageView>(R.id.imgFull)
        assertTrue(picture.isShown)
        assertNotNull(picture.drawable)
        assertEquals(image.path, ViewCompat.getTransitionName(picture))
        // A status carries no SAVED extra, so delete stays hidden.
        assertFalse(full.findViewById<View>(R.id.btnDelete).isShown)
        full.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(File(saved, "a.jpg").exists())

        // A fresh MainActivity is switched to the video tab, so its first card is v.mp4.
        val player = start().apply { tab(R.id.bottom_nav_video) }.openFirst().findViewById<VideoView>(R.id.videoFull)
        assertTrue(player.isShown)
        // The shadow records the path given to setVideoPath, and isPlaying reflects the start call
        // made in onCreate.
        assertEquals(video.path, shadowOf(player).videoPath)
        assertTrue(player.isPlaying)
    }

    @Test
    fun deleteOnASavedFileRemovesItAndTheSavedListReloads() {
        val activity = TestApp.startOnSavedTab("x.mp4")
        val full = activity.openFirst()
        // Opened from the saved tab, the item carries SAVED, so save is hidden and delete is
        // shown.
        assertFalse(full.findViewById<View>(R.id.btnSave).isShown)
        full.findViewById<View>(R.id.btnDelete).performClick()
        assertFalse(File(saved, "x.mp4").exists())
        assertTrue(full.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)

        // Hands the finished activity's result to MainActivity; its reload must then find
        // StatusSaver empty, since x.mp4 was the only saved file.
        shadowOf(activity).receiveResult(full.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(activity.findViewById<View>(R.id.tvEmpty).isShown)
    }
}
