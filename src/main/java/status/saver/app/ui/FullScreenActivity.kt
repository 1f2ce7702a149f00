/*
 * Shows one gallery item full screen with save, share and delete actions. onCreate decodes the
 * item from the intent, shows either the VideoView or the ImageView according to the item's type,
 * and gives the shown view the TNAME transition name. The SAVED extra decides whether save or
 * delete is offered; delete sets RESULT_OK and finishes so that the caller can reload its list.
 */
package status.saver.app.ui

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import status.saver.app.R
import status.saver.app.model.GalleryItem
import util.LocaleHelper
import util.deleteFromStatusSaver
import util.logEvent
import util.saveToStatusSaver
import util.shareFile
import java.io.File

/**
 * Shows one status or saved file full screen. The item arrives as GalleryItem JSON under IMAGE or
 * VIDEO, the picture's transition name under TNAME, and SAVED marks a file of the saved gallery.
 */
class FullScreenActivity : AppCompatActivity() {

    /**
     * Wrapping happens here, before any resource is read, so strings and layouts use the language
     * that LocaleHelper stored.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen)

        // Either IMAGE or VIDEO must be present; with neither, the !! throws and the activity
        // fails to start.
        val item = GalleryItem.fromJson(intent.getStringExtra("IMAGE") ?: intent.getStringExtra("VIDEO")!!)
        val file = File(item.src)
        // Defaults to false, so an intent without SAVED is treated as a status: save is shown and
        // delete is hidden.
        val isSaved = intent.getBooleanExtra("SAVED", false)

        // A saved video arrives under IMAGE too, so the item's own type picks the view.
        val shown: View = if (item.type == GalleryFragment.Companion.MediaType.VIDEO) {
            findViewById<VideoView>(R.id.videoFull).apply {
                setVideoPath(item.src)
                start()
            }
        } else {
            findViewById<ImageView>(R.id.imgFull).apply { setImageBitmap(BitmapFactory.decodeFile(item.src)) }
        }
        // Only the chosen view is made visible; the other keeps the visibility given by the
        // layout.
        shown.visibility = View.VISIBLE
        ViewCompat.setTransitionName(shown, intent.getStringExtra("TNAME"))

        findViewById<Button>(R.id.btnSave).apply {
            visibility = if (isSaved) View.GONE else View.VISIBLE
            setOnClickListener {
                logEvent("Save", bundleOf("Source" to "FullScreen"))
                // When a copy of the same name already exists, saveToStatusSaver deletes it and
                // still returns true, so a second tap undoes the save but still toasts saved_to.
                val saved = saveToStatusSaver(this@FullScreenActivity, file)
                Toast.makeText(this@FullScreenActivity, getString(if (saved) R.string.saved_to else R.string.save_failed), Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<Button>(R.id.btnShare).setOnClickListener { shareFile(this, file) }
        findViewById<Button>(R.id.btnDelete).apply {
            visibility = if (isSaved) View.VISIBLE else View.GONE
            setOnClickListener {
                deleteFromStatusSaver(this@FullScreenActivity, file)
                logEvent("DeleteFile", bundleOf("Source" to "FullScreen"))
                // RESULT_OK lets a caller that started this activity for a result know that a file
                // was removed.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
