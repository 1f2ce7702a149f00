package status.saver.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import status.saver.app.ui.MainActivity
import java.io.File

/** Runs each test under Robolectric and closes the activities it started. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun closeActivities() {
        TestApp.started.forEach { it.close() }
        TestApp.started.clear()
    }
}

/** What the tests share: the app started from its launcher intent, and the folders it reads. */
object TestApp {
    val started = mutableListOf<ActivityController<*>>()
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    val storage: File get() = Environment.getExternalStorageDirectory()
    val statuses get() = File(storage, "Android/media/com.whatsapp/Whatsapp/Media/.Statuses")
    val olderStatuses get() = File(storage, "Whatsapp/Media/.Statuses")
    val saved get() = File(storage, "StatusSaver")

    fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Files with the given names and a few bytes each, in dir. */
    fun place(dir: File, vararg names: String) = names.map { File(dir.apply { mkdirs() }, it).apply { writeText(it) } }

    fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity =
        launch(MainActivity::class.java, intent)

    fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get().also { idle() }

    /** The app started with storage granted and these files saved, showing its Saved tab. */
    fun startOnSavedTab(vararg names: String): MainActivity {
        grantStorage()
        place(saved, *names)
        return start().also { it.tab(R.id.bottom_nav_saved) }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun MainActivity.tab(id: Int) = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        .also { it.selectedItemId = id }.also { idle() }

    val MainActivity.grid: RecyclerView get() = findViewById(R.id.recyclerView)

    /** The view with that id in the grid's cell at a position. */
    fun MainActivity.card(position: Int, id: Int): View =
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
}
