package util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import status.saver.app.Application
import status.saver.app.R
import status.saver.app.model.GalleryItem
import status.saver.app.ui.GalleryFragment

/**
 * This is the internal helper class for Status Saver App
 */


private const val TAG = "utils"

/**
 * Function to delete file from StatusSaver
 *
 * @param context: Context container
 * @param file: File to be deleted
 */
fun deleteFromStatusSaver(context: Context, file: File?) {
    // Only the file name is used, so passing the source status removes the saved copy of the same
    // name in StatusSaver.
    if (file == null) return
    try {
        val actualPath =
            Environment.getExternalStorageDirectory().toString() + "/StatusSaver/${file.name}"
        val actualFile = File(actualPath)
        if (actualFile.exists()) actualFile.delete()
        // The scan runs even when nothing was deleted, so the media index drops any entry for this
        // path.
        MediaScannerConnection.scanFile(
            context,
            arrayOf<String>(actualFile.path),
            arrayOf<String>("image/*")
        ) { path, uri -> onScanCompleted(path, uri) }
        // Logged only when nothing threw, and never when file is null.
        logEvent("deleteFile")
    } catch (ignored: Exception) {
    }
}


private fun onScanCompleted(path: String?, uri: Uri?) {
    Log.d("saveFile", "$path $uri")
}

/**
 * Function to get the status items
 *
 * @param context: Context containing it
 * @return List of gallery items contained in the path
 */
private fun getStatuses(context: Context): MutableList<GalleryItem> {
    val writePermission = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    val readPermission = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    // Both read and write grants are required; if either is missing the result is an empty list.
    return if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
        val path1: String =
            Environment.getExternalStorageDirectory().toString() + "//Android/media/com.whatsapp/Whatsapp/Media/.Statuses"
        val path2 = Environment.getExternalStorageDirectory().toString() + "//Whatsapp/Media/.Statuses"
        var items = loadItems(path1)
        // The second folder is tried only when the first yields no items, whether it is missing or
        // just empty.
        if (items.isEmpty()) items = loadItems(path2)
        items
    } else
        ArrayList()
}

private fun loadItems(dir: String): MutableList<GalleryItem> {
    val file = File(dir)
    val items: MutableList<GalleryItem> = ArrayList()
    // listFiles returns null when the path is missing, not a directory, or unreadable, which gives
    // an empty list.
    val listFiles = file.listFiles()
    if (listFiles != null) {
        for (subFile in listFiles) {
            // The .nomedia marker file is not media and is skipped.
            if (subFile.name != ".nomedia") {
                items.add(GalleryItem(subFile.path, getMediaType(subFile)))
            }
        }
    }
    return items
}

/**
 * Helper function to find the exact images from whole set of galleryItems
 *
 * @param context: Context in which it needs to be applied
 * @return List containing the image items
 */
fun getImages(context: Context): MutableList<Any> {
    val all = getStatuses(context)
    val images: MutableList<Any> = ArrayList()
    for (item in all) {
        // FIlter Images
        if (item.type === GalleryFragment.Companion.MediaType.IMAGE) {
            images.add(item)
        }
    }
    return images
}

/**
 * Helper Function to check if night mode is enabled
 */
fun isNightModeEnabled(context: Context): Boolean =
    context.getSharedPreferences("status", Context.MODE_PRIVATE)
        .getBoolean("night_mode_enabled", false)

/**
 * Helper function to check if the device is in dark mode
 *
 * @param context: Context of the system
 * @return: Boolean if system in dark mode or not
 */
fun isSystemDarkMode(context: Context): Boolean {
    // Masking keeps only the night bits of uiMode; null resources or configuration make the result
    // false.
    val uiMode: Int? = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    return (uiMode == Configuration.UI_MODE_NIGHT_YES)
}

/**
 * Function to get the status type between MediaType which is image or video
 *
 * @param file: File on which the action needs to be applied
 * @return Status Type between MediaType which is image or video
 */
fun getMediaType(file: File): GalleryFragment.Companion.MediaType {
    // The comparison is case-sensitive, so "JPG" counts as VIDEO, as does any file with no
    // extension.
    return if (file.extension == "jpg" || file.extension == "jpeg" || file.extension == "ico" || file.extension == "png" || file.extension == "gif")
        GalleryFragment.Companion.MediaType.IMAGE
    else
        GalleryFragment.Companion.MediaType.VIDEO
}

/**
 * Helper Function to get list of videos in gallery
 *
 * @param context: Context on which the action needs to be applied
 * @return List containing videos
 */
fun getVideos(context: Context): MutableList<Any> {
    val videos: MutableList<Any> = ArrayList()
    val statusItems = getStatuses(context)
    for (statusItem in statusItems) {
        if (statusItem.type === GalleryFragment.Companion.MediaType.VIDEO) {
            videos.add(statusItem)
        }
    }
    return videos
}

/**
 * Function to enable or disable night mode
 *
 * @param isEnabled: Boolean Value defining if the night mode is enabled
 */
fun Activity.setNightMode(isEnabled: Boolean) {
    if (isEnabled) {
        logEvent("Set Night Mode")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    } else {
        logEvent("Set Day Mode")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
    (this as AppCompatActivity).recreateActivity()
}

/**
 * Function to check if preference is defined in the shared preferences named "status"
 *
 * @param context: Context on which preference needs to be checked.
 */
fun hasNightModePreference(context: Context): Boolean =
    context.getSharedPreferences("status", Context.MODE_PRIVATE).contains("night_mode_enabled")

/**
 * Function to log a specific event to Firebase analytics
 *
 * @param event: String message to be tracked
 * @param params: Bundle contents to be tracked
 */
fun logEvent(event: String, params: Bundle = Bundle()) {
    // Spaces and ampersands become underscores, e.g. "Set Night Mode" becomes "Set_Night_Mode".
    val eventRefined = event.replace(" ", "_").replace("&", "_")
    // Without an analytics instance the event is only written to the debug log.
    Application.firebaseAnalytics?.logEvent(eventRefined, params)
        ?: Log.d(TAG, "firebase object is null")
}

/**
 * Function to restart activity after time t
 *
 * @param t: Long time value after which the activity has to restart
 */
fun AppCompatActivity.recreateActivity(t: Long = 0) {
    // Tied to the lifecycle, so the restart is cancelled if the activity is destroyed during the
    // delay.
    lifecycleScope.launch {
        // t is in milliseconds; the default 0 restarts on the next dispatch.
        delay(t)
        // The same intent is reused, so the restarted activity receives the original extras.
        val intent = this@recreateActivity.intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        // Zero transitions around both finish and start make the restart appear instant.
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
}

/**
 * Function to save file to status saver
 *
 * @param context: Context on which the action needs to be applied
 * @param file: File to be saved
 * @return false when the copy or its removal threw, e.g. the status is gone or storage failed
 */

fun saveToStatusSaver(context: Context, file: File?): Boolean {
    if (file == null) return false
    try {

        val actualPath: String =
            Environment.getExternalStorageDirectory().toString() + "/StatusSaver/${file.name}"
        val actualFile = File(actualPath)
        // An existing copy is removed instead of overwritten, so a second call on the same file
        // undoes the save.
        if (actualFile.exists()) {
            actualFile.delete()
        } else {
            file.copyTo(actualFile)
            MediaScannerConnection.scanFile(
                context,
                arrayOf<String>(actualPath),
                arrayOf<String>("image/*")
            ) { path, uri -> onCopyScanCompleted(path, uri) }
        }
    } catch (ignored: Exception) {
        return false
    }
    return true
}

private fun onCopyScanCompleted(path: String?, uri: Uri?) {}

/**
 * setNightModePreference function to set night mode to be preference of that context
 *
 * @param context: Context on which the action needs to be applied
 * @param isEnabled: Boolean Value defining if the night mode is enabled
 */
fun setNightModePreference(context: Context, isEnabled: Boolean) {
    val pref = context.getSharedPreferences("status", Context.MODE_PRIVATE)
    val editor = pref.edit()
    editor.putBoolean("night_mode_enabled", isEnabled)
    // apply writes in the background; a read straight after still sees the new value from memory.
    editor.apply()
}

/**
 * setUserProperty sets the user property only if firebase analytics is enabled, if not
 * then it logs that the firebase object is null.
 *
 * @param key: Property name to be set.
 * @param value: Property value to be set.
 */
fun setUserProperty(key: String, value: String) {
    Application.firebaseAnalytics?.setUserProperty(key, value)
        ?: Log.d(TAG, "firebase object is null")
}

/**
 * shareFile will be called if the user wants to share the content.
 * Bundle is then assigned "File".
 *
 * @param context: Context used to share
 * @param file: File to be shared
 */
fun shareFile(context: Context, file: File?) {
    if (file == null) {
        Log.d(TAG, "File is null. Returning....")
        return
    }
    try {
        val intent = Intent(Intent.ACTION_SEND)
        // Uses the same image extensions as getMediaType; everything else is shared as video.
        if (file.extension == "jpg" || file.extension == "jpeg" || file.extension == "ico" || file.extension == "png" || file.extension == "gif")
            intent.type = "image/jpeg"
        else
            intent.type = "video/*"
        // Assignment replaces any existing flags; the read grant lets the receiving app open the
        // content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".fileprovider", file
            )
        )
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.share)
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Logged even when the chooser could not be started.
    logEvent("Share", bundleOf("What" to "File"))
}
