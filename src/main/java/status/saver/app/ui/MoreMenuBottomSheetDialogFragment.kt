/*
 * Bottom sheet with five rows (help, rate, about, share and privacy), opened from the main
 * screen's more tab. onActivityCreated finds each row in the inflated layout and attaches its
 * handler. Each handler opens a dialog or starts another app, then logs an analytics event.
 * Instances come from create(), and the sheet keeps no state of its own.
 */
package status.saver.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import status.saver.app.R
import util.logEvent

class MoreMenuBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_bottomsheet_main, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        logEvent("Open More Menu")

        // Because of the !!, all five row ids must be present in dialog_bottomsheet_main, or
        // opening the sheet throws a NullPointerException.
        view?.findViewById<MaterialTextView>(R.id.txt_help)!!.also {
            it.setOnClickListener(::onHelpClicked)
        }
        view?.findViewById<MaterialTextView>(R.id.txt_rate)!!.also {
            it.setOnClickListener(::onRateClicked)
        }
        view?.findViewById<MaterialTextView>(R.id.txt_about)!!.also {
            it.setOnClickListener(::onAboutClicked)
        }
        view?.findViewById<MaterialTextView>(R.id.txt_share)!!.also {
            it.setOnClickListener(::onShareClicked)
        }
        view?.findViewById<MaterialTextView>(R.id.txt_privacy)!!.also {
            it.setOnClickListener(::onPrivacyClicked)
        }
    }

    private fun onHelpClicked(v: View) {
        // The OK button has a null listener, so it only dismisses the dialog.
        MaterialAlertDialogBuilder(activity!!)
            .setCancelable(true)
            .setTitle(getString(R.string.instructions))
            .setMessage(R.string.instruction)
            .setPositiveButton(getString(R.string.ok_caps), null)
            .show()
        logEvent("Show Help")
    }

    private fun onRateClicked(v: View) {
        // Opens the app's store page through a market URI. If no app can handle the URI, the
        // exception is printed and the event is still logged.
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${activity!!.packageName}"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logEvent("Rate App")
    }

    private fun onAboutClicked(v: View) {
        // Package info is read with flags 0, which is enough for versionName. The message becomes
        // the localized app name followed by v and that version.
        val version = activity!!.packageManager.getPackageInfo(activity!!.packageName, 0).versionName

        MaterialAlertDialogBuilder(activity!!)
            .setCancelable(true)
            .setTitle(getString(R.string.about))
            .setIcon(R.mipmap.ic_launcher_round)
            .setMessage("${getString(R.string.app_name_localized)} v$version")
            .setPositiveButton(getString(R.string.ok_caps), null)
            .show()
        logEvent("Show About")
    }

    private fun onShareClicked(v: View) {

        try {

            // Sends plain text made of a newline, the recommendation string, two newlines, the web
            // store URL for this package and a final newline. The chooser lets the user pick the
            // app to share it with.
            Intent().also {
                it.action = Intent.ACTION_SEND
                it.type = "text/plain"
                it.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                val recommendation = "\n${getString(R.string.let_me_recommend_you)}\n\n"
                val url = "https://play.google.com/store/apps/details?id=${activity!!.packageName}"
                it.putExtra(Intent.EXTRA_TEXT, "$recommendation$url\n")
                startActivity(Intent.createChooser(it, getString(R.string.choose_one)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        logEvent("Share", bundleOf("What" to "App"))
    }

    private fun onPrivacyClicked(v: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.privacy_policy_url))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Can't open web page
        }
        // Logged whether or not the page could be opened.
        logEvent("Show Privacy")
    }

    companion object {
        fun create() = MoreMenuBottomSheetDialogFragment()
    }
}
