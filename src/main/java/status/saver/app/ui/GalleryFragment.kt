/*
 * Shows a two-column grid of status images, status videos, or files already saved in a StatusSaver
 * folder on external storage, picked by a media type passed in the fragment arguments. On activity
 * creation it sets up the grid and checks storage permission, then either loads the list for its
 * type or shows the empty text; a later grant runs the same load. Each loader builds a list,
 * inserts a plain Any() at index 2 as the native-ad slot when there are at least two items, binds
 * a new GalleryAdapter, and makes index 2 span both columns. It then requests a native ad,
 * throttled by a start time shared on Application. Card actions come back from the adapter as
 * integer codes.
 */
package status.saver.app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.GalleryAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import status.saver.app.Application
import status.saver.app.R
import status.saver.app.model.GalleryItem
import util.SpacingItemDecoration
import util.deleteFromStatusSaver
import util.getImages
import util.getMediaType
import util.getVideos
import util.logEvent
import util.saveToStatusSaver
import util.shareFile
import java.io.File

class GalleryFragment : Fragment() {
    private val logTag = "GalleryFragment"

    companion object {

        /**
         * Stores the media type by enum name under "TYPE"; onActivityCreated reads it back with
         * valueOf, so the stored string must match a constant name.
         */
        fun createInstance(type: MediaType): GalleryFragment {
            val args = Bundle()
            args.putString("TYPE", type.name)
            return GalleryFragment().apply { arguments = args }
        }

        /**
         * IMAGE and VIDEO each have their own loader, and SAVED falls to the else branch in
         * loadContentByType that lists saved files.
         */
        enum class MediaType {
            IMAGE,
            VIDEO,
            SAVED
        }
    }

    /**
     * Assigned in onActivityCreated before any loader reads it; as a lateinit property, reading it
     * earlier throws.
     */
    lateinit var mType: MediaType
    /**
     * Replaced by every load; the ad callbacks and the video delete handler reach whichever
     * adapter is current through this field.
     */
    private var adapter: GalleryAdapter? = null
    /**
     * Holds the ad currently handed to the adapter so it can be destroyed when a newer ad arrives
     * or in onDestroy.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Dispatches adapter callbacks by code: 1 opens full screen, 2 saves, 3 shares, 4 deletes.
     * Separate ifs mean an unknown code does nothing. isSavedFile is passed on to the full-screen
     * activity under "SAVED".
     */
    private fun handleItemAction(action: Int, item: GalleryItem, view: View, isSavedFile: Boolean) {
        // open in full screen
        if (action == 1) {
            val intent = Intent(context, FullScreenActivity::class.java)
            intent.putExtra("IMAGE", item.toJson())
            intent.putExtra("TNAME", ViewCompat.getTransitionName(view))
            intent.putExtra("SAVED", isSavedFile)

            // The shared-element transition uses the tapped view's transition name; the !! throws
            // if the view has none set.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                view,
                ViewCompat.getTransitionName(view)!!
            )
            // Request code 1 is matched in onActivityResult, which reloads the saved list when
            // this activity returns RESULT_OK.
            startActivityForResult(intent, 1, options.toBundle())
        }

        // save
        if (action == 2) {
            logEvent("Save", bundleOf("Source" to "Card"))
            val saved = saveToStatusSaver(requireActivity(), File(item.src))
            Toast.makeText(requireActivity(), getString(if (saved) R.string.saved_to else R.string.save_failed), Toast.LENGTH_SHORT).show()
        }

        // share
        if (action == 3) {
            shareFile(requireActivity(), File(item.src))
        }

        // delete
        if (action == 4) {
            deleteFromStatusSaver(requireActivity(), File(item.src))
            logEvent("DeleteFile", bundleOf("Source" to "Card"))
            // Rebuilding from the folder drops the deleted card from the grid; this also replaces
            // the adapter and starts another ad request.
            loadSavedFiles()
            Toast.makeText(requireActivity(), getString(R.string.deleted), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns true only when the permission is already held; otherwise it starts the system
     * request with code 101 and returns false, leaving the load to onRequestPermissionsResult.
     */
    private fun ensureStoragePermission(): Boolean {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val granted = ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

        if (granted) return true

        requestPermissions(arrayOf(permission), 101)
        return false
    }

    private fun loadContentByType() {
        when (mType) {
            MediaType.IMAGE -> loadImages()
            MediaType.VIDEO -> loadVideos()
            else -> loadSavedFiles()
        }
    }

    private fun loadImages() {
        val imageList = getImages(requireActivity())

        // The slot goes after the first two items, the end of the first grid row: five images
        // become six entries with the placeholder third. Exactly two items get it appended at the
        // end, and zero or one get no slot.
        if (imageList.size >= 2) {
            imageList.add(2, Any()) // Placeholder for native ad
        }

        // The insert only happens with two or more items, so an empty list here means the lookup
        // found no images at all.
        if (imageList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        } else {
            adapter = GalleryAdapter(requireActivity(), imageList, { action, item, view ->
                handleItemAction(action, item, view, false)
            }, false)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // The size includes the placeholder; setupGridSpan only checks whether it is below 2.
            setupGridSpan(imageList.size)
            loadNativeAd()

            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
        }
    }

    /**
     * Loaded ads go to onNativeAdLoaded; the request is sent now or after a wait, depending on
     * shouldShowAd.
     */
    private fun loadNativeAd() {
        var adLoader: AdLoader? = null

        adLoader = AdLoader.Builder(requireContext(), getString(R.string.native_ad_unit_id))
            .forNativeAd { nativeAd ->
                onNativeAdLoaded(nativeAd)
            }
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .withAdListener(object : AdListener() {
                // On close the adapter drops its ad and a fresh request goes through the same
                // loader. adLoader is declared before it is assigned so this listener can refer to
                // it.
                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d(logTag, "onAdClosed: ")
                    adapter?.clearNativeAd()
                    adLoader?.loadAd(AdRequest.Builder().build())
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d(logTag, "onAdImpression: ")
                }

                override fun onAdOpened() {
                    Log.d(logTag, "onAdOpened: ")
                    super.onAdOpened()
                }
            })
            .build()

        // Example: if the last request was 20 seconds ago, shouldShowAd is false and the request
        // waits 60 seconds inside lifecycleScope, so it is cancelled if the fragment's lifecycle
        // ends first. Both paths reset Application.startTime when the request is sent.
        if (shouldShowAd()) {
            adLoader.loadAd(AdRequest.Builder().build())
            Application.startTime = System.currentTimeMillis()
        } else {
            lifecycleScope.launch {
                delay(60000) // Wait 60 seconds before loading
                adLoader.loadAd(AdRequest.Builder().build())
                Application.startTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * An ad arriving while the fragment is being removed is destroyed at once. Otherwise the
     * previous ad is destroyed before the new one takes its place in the field and the adapter.
     */
    private fun onNativeAdLoaded(ad: NativeAd) {
        if (isRemoving) {
            ad.destroy()
            return
        }
        nativeAd?.destroy()
        nativeAd = ad
        adapter?.setNativeAd(ad)
    }

    //load status items
    private fun loadSavedFiles() {
        val rootPath =
            Environment.getExternalStorageDirectory().toString() + "/StatusSaver"
        val rootDir = File(rootPath)

        // Creating the folder first lets a first run list an empty folder; listFiles may still
        // return null, which the ?. below turns into an empty list.
        if (!rootDir.exists())
            rootDir.mkdirs()

        val files = rootDir.listFiles()
        val savedList = mutableListOf<Any>()

        // Every entry in the folder becomes an item, whatever its kind, which getMediaType
        // decides. The order is whatever listFiles returns.
        files?.forEach {
            savedList.add(
                GalleryItem(
                    it.path,
                    getMediaType(it)
                )
            )
        }

        if (savedList.size >= 2) {
            savedList.add(2, Any()) // Placeholder for native ad
        }

        if (savedList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        } else {
            // Passes true for saved mode and routes actions with isSavedFile true, so the
            // full-screen view receives SAVED as true.
            adapter = GalleryAdapter(requireActivity(), savedList, { action, item, view ->
                handleItemAction(action, item, view, true)
            }, true)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            setupGridSpan(savedList.size)
            loadNativeAd()

            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
        }
    }

    private fun loadVideos() {
        val videoList = getVideos(requireActivity())

        if (videoList.size >= 2) {
            videoList.add(2, Any()) // Placeholder for native ad
        }

        if (videoList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        } else {
            // Videos use their own inline handler: full screen gets the "VIDEO" extra and is
            // started without a request code, so returning from it never triggers a reload.
            adapter = GalleryAdapter(requireActivity(), videoList, { action, item, view ->
                // open in full screen
                if (action == 1) {
                    val intent = Intent(context, FullScreenActivity::class.java)
                    intent.putExtra("VIDEO", item.toJson())
                    intent.putExtra("TNAME", ViewCompat.getTransitionName(view))

                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        view,
                        ViewCompat.getTransitionName(view)!!
                    )

                    startActivity(intent, options.toBundle())
                }

                // save
                if (action == 2) {
                    val saved = saveToStatusSaver(requireActivity(), File(item.src))
                    logEvent("Save", bundleOf("Source" to "Card"))
                    Toast.makeText(requireActivity(), getString(if (saved) R.string.saved_to else R.string.save_failed), Toast.LENGTH_SHORT)
                        .show()
                }

                // share
                if (action == 3) {
                    shareFile(requireActivity(), File(item.src))
                }

                // delete
                if (action == 4) {
                    deleteFromStatusSaver(requireActivity(), File(item.src))
                    logEvent("DeleteFile", bundleOf("Source" to "Card"))
                    // Here the adapter is only told its data changed; unlike the saved-files path,
                    // the list is not rebuilt from disk.
                    adapter?.notifyDataSetChanged()
                    Toast.makeText(requireActivity(), getString(R.string.deleted), Toast.LENGTH_SHORT)
                        .show()
                }
            }, false)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            setupGridSpan(videoList.size)
            loadNativeAd()

            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
        }
    }

    /**
     * spanCount is the list size, not the column count. Each position takes one of the two columns
     * except index 2, which takes both once the list has two or more entries. Example: with six
     * entries, positions 0 and 1 share the first row and position 2 fills the second.
     */
    private fun setupGridSpan(spanCount: Int) {
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (spanCount < 2) 1 else {
                    if (position == 2) 2 else 1
                }
            }
        }
    }

    /**
     * True once 60000 ms or more have passed since the last ad request recorded in
     * Application.startTime.
     */
    private fun shouldShowAd(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - Application.startTime
        return elapsedTime >= 60000L
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mType = MediaType.valueOf(requireArguments().getString("TYPE") ?: "")

        // Two columns is why setupGridSpan gives the ad placeholder a span of 2 to fill a whole
        // row.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(requireActivity(), 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpacingItemDecoration(10)
        )

        // Without permission the empty text stays visible until the user answers the request.
        if (ensureStoragePermission()) {
            loadContentByType()
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for request code 1 with RESULT_OK reload the saved list whatever mType is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadSavedFiles()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gallery, container, false)
    }

    override fun onDestroy() {
        // The last ad stored by onNativeAdLoaded is destroyed here; earlier ones were on arrival.
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 101) {
            // Only one permission was requested, so only the first result is checked; if it is
            // denied, the empty text stays.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContentByType()
            }
        }
    }
}
