/*
 * Bottom sheet with a night-mode switch and a language row, opened from the main screen's settings
 * tab. The switch starts at the effective mode: the stored preference when one exists, otherwise
 * the system setting. Changing it dismisses the sheet, applies and stores the new mode, and logs
 * it. The language row hands off to MainActivity.showLanguageDialog, so the host must be
 * MainActivity.
 */
package status.saver.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import status.saver.app.R
import util.hasNightModePreference
import util.isNightModeEnabled
import util.isSystemDarkMode
import util.logEvent
import util.setNightMode
import util.setNightModePreference

class SettingsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_sheet_settings, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        logEvent("Open Settings")
        val nightMode = view?.findViewById<SwitchMaterial>(R.id.switch_ui_mode)!!
        val active = if (hasNightModePreference(activity!!)) isNightModeEnabled(activity!!) else isSystemDarkMode(activity!!)
        // The checked state is set before the listener is attached, so showing the current mode
        // does not itself set off a mode change.
        nightMode.setChecked(active)
        nightMode.setOnCheckedChangeListener(::onThemeSwitchChanged)
        view?.findViewById<MaterialTextView>(R.id.txt_row_language)!!
            .also { it.setOnClickListener(::onLanguageRowClicked) }
    }

    private fun onThemeSwitchChanged(
        btn: CompoundButton,
        isChecked: Boolean
    ) {
        // The sheet is dismissed first; the rest is skipped if the fragment is no longer attached
        // to an activity.
        dismiss()
        activity?.let {
            it.setNightMode(isChecked)
            setNightModePreference(it, isChecked)

            val active = isNightModeEnabled(it)
            logEvent(
                "ChangeUiMode",
                bundleOf("Source" to "BottomSheet", "UiMode" to (if (active) "Night" else "Light"))
            )
        }
    }

    /**
     * The cast throws ClassCastException if the host is not MainActivity. This handler does not
     * dismiss the sheet.
     */
    private fun onLanguageRowClicked(view: View) = (activity as MainActivity).showLanguageDialog().also {
        logEvent("ShowLanguageChooser", bundleOf("Source" to "BottomSheet"))
    }

    companion object {
        fun create() = SettingsBottomSheetDialogFragment()
    }
}
