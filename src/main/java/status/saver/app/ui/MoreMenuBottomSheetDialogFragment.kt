package status.saver.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import status.saver.app.R
import utils.logEvent

/**
 * Each handler logs its event whether or not the launched activity opened.
 */
class MoreMenuBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun i0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_bottomsheet_main, container, false)

    override fun Y(savedInstanceState: Bundle?) {
        super.Y(savedInstanceState)
        logEvent("Open More Menu")

        // The layout must contain all five ids; a missing view throws through the !! operator.
        M()?.findViewById<MaterialTextView>(R.id.txt_help)!!.also {
            it.setOnClickListener(::onHelpClicked)
        }
        M()?.findViewById<MaterialTextView>(R.id.txt_rate)!!.also {
            it.setOnClickListener(::onRateClicked)
        }
        M()?.findViewById<MaterialTextView>(R.id.txt_about)!!.also {
            it.setOnClickListener(::onAboutClicked)
        }
        M()?.findViewById<MaterialTextView>(R.id.txt_share)!!.also {
            it.setOnClickListener(::onShareClicked)
        }
        M()?.findViewById<MaterialTextView>(R.id.txt_privacy)!!.also {
            it.setOnClickListener(::onPrivacyClicked)
        }
    }

    private fun onHelpClicked(v: View) {
        z4.b_2(k()!!)
            .v(true)
            .p(J(R.string.instructions))
            .z(R.string.instruction)
            .m(J(R.string.ok_caps), null)
            .q()
        logEvent("Show Help")
    }

    /**
     * Throws when no app handles market: URIs; the exception is printed and the event still
     * logged.
     */
    private fun onRateClicked(v: View) {
        try {
            r1(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${k()!!.packageName}"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logEvent("Rate App")
    }

    private fun onAboutClicked(v: View) {
        // Read from this package's own PackageInfo; a versionName of "1.2" displays as the
        // localized app name followed by " v1.2".
        val version = k()!!.packageManager.getPackageInfo(k()!!.packageName, 0).versionName

        z4.b_2(k()!!)
            .v(true)
            .p(J(R.string.about))
            .x(R.mipmap.ic_launcher_round)
            .i("${J(R.string.app_name_localized)} v$version")
            .m(J(R.string.ok_caps), null)
            .q()
        logEvent("Show About")
    }

    private fun onShareClicked(v: View) {

        try {

            Intent().also {
                it.action = Intent.ACTION_SEND
                it.type = "text/plain"
                it.putExtra(Intent.EXTRA_SUBJECT, J(R.string.app_name))
                // Share text: blank line, recommendation, blank line, store URL, trailing newline.
                val sAux = "\n${J(R.string.let_me_recommend_you)}\n\n"
                val url = "https://play.google.com/store/apps/details?id=${k()!!.packageName}"
                it.putExtra(Intent.EXTRA_TEXT, "$sAux$url\n")
                r1(Intent.createChooser(it, J(R.string.choose_one)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        logEvent("Share", bundleOf("What" to "App"))
    }

    /**
     * A failed launch is dropped without printing, unlike the rate and share handlers.
     */
    private fun onPrivacyClicked(v: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(J(R.string.privacy_policy_url))
        try {
            r1(intent)
        } catch (e: Exception) {
            // Can't open web page
        }
        logEvent("Show Privacy")
    }

    companion object {
        fun create() = MoreMenuBottomSheetDialogFragment()
    }
}
