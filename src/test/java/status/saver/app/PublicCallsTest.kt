/*
 * Checks two public helpers: toFile returns the File behind a file: Uri but throws
 * IllegalArgumentException for a content: Uri, and BitmapTransformation.configs holds exactly
 * ARGB_8888 and RGBA_F16.
 */
package status.saver.app

import android.graphics.Bitmap
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import transform.BitmapTransformation
import uri.toFile
import java.io.File

class PublicCallsTest : AppTest() {

    @Test
    fun fileUriGivesItsFileAndOtherSchemesThrow() {
        val file = File("/sdcard/StatusSaver/a.jpg")
        assertEquals(file, Uri.fromFile(file).toFile())
        val error = runCatching { Uri.parse("content://status.saver.app.fileprovider/a.jpg").toFile() }.exceptionOrNull()
        // The exact class is compared, so a subclass of IllegalArgumentException would fail.
        assertEquals(IllegalArgumentException::class.java, error?.javaClass)
    }

    @Test
    fun bitmapTransformationConfigsIncludeF16FromApi26() {
        assertEquals(setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16), BitmapTransformation.configs)
    }
}
