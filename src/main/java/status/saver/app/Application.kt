package status.saver.app

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The process-wide state that the helpers and galleries share: the analytics instance and the
 * clock that spaces native ad loads.
 */
class Application : android.app.Application() {

    companion object {
        var firebaseAnalytics: FirebaseAnalytics? = null

        /** When the app started or an ad was last requested, in milliseconds. */
        var startTime: Long = System.currentTimeMillis()
    }

    override fun onCreate() {
        super.onCreate()
        startTime = System.currentTimeMillis()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }
}
