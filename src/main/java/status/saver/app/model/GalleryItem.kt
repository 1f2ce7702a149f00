package status.saver.app.model

import com.google.gson.Gson
import status.saver.app.ui.GalleryFragment

/**
 * A status or saved file: its path and whether it is shown as an image or a video.
 */
data class GalleryItem(val src: String, val type: GalleryFragment.Companion.MediaType) {

    /** The form FullScreenActivity receives in its IMAGE or VIDEO extra. */
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): GalleryItem = Gson().fromJson(json, GalleryItem::class.java)
    }
}
