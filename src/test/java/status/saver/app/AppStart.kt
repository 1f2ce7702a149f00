package status.saver.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command. Android's part is played by Robolectric, which creates
 * the Application from the manifest; this grants the storage permissions as a user would, places
 * the files of the folder named by -Dstatuses in the first status folder, starts the launcher
 * activity and writes a PNG of its window to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = TestApp.app
        TestApp.grantStorage()
        TestApp.statuses.mkdirs()
        System.getProperty("statuses")?.let { File(it).listFiles() }?.forEach { it.copyTo(File(TestApp.statuses, it.name), true) }

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val window = activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        val png = File("target/app-start.png").absoluteFile
        png.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app's window: $png")
    }
}
