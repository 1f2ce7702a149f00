/*
 * Binds a mixed list to a RecyclerView: GalleryItem entries become cards with a thumbnail and
 * save, share and delete buttons, and every other entry becomes a native ad slot. getItemViewType
 * picks CARD or AD for each position, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. The single NativeAd is shared by all ad slots; setNativeAd and
 * clearNativeAd replace it and then rebind only those slots, which stay hidden while no ad is
 * held. The isSaved flag swaps the save button for delete on every card.
 */
package adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import status.saver.app.R
import status.saver.app.model.GalleryItem
import status.saver.app.ui.GalleryFragment

/**
 * Cards for the GalleryItems of a list, and the native ad slot for any other entry. Each card
 * action calls back with its code (1 open, 2 save, 3 share, 4 delete), the item and the picture.
 */
class GalleryAdapter(
    private val context: Context,
    private val items: List<Any>,
    private val callback: (Int, GalleryItem, View) -> Unit,
    private val isSaved: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setNativeAd is called and again after clearNativeAd; while it is null, every ad
     * slot binds as GONE.
     */
    private var nativeAd: NativeAd? = null

    private class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.imgThumb)
        val videoLabel: View = view.findViewById(R.id.txtVideo)
        val save: Button = view.findViewById(R.id.btnSave)
        val share: Button = view.findViewById(R.id.btnShare)
        val delete: Button = view.findViewById(R.id.btnDelete)
    }

    /**
     * The root of item_ad must be a NativeAdView, because onCreateViewHolder casts the inflated
     * view to it.
     */
    private class AdHolder(val adView: NativeAdView) : RecyclerView.ViewHolder(adView)

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        notifyAdSlots()
    }

    fun clearNativeAd() {
        nativeAd = null
        notifyAdSlots()
    }

    private fun notifyAdSlots() {
        // Rebinds only the non-card positions, e.g. for [card, card, ad, card] just position 2, so
        // the thumbnails of the cards are not decoded again.
        items.forEachIndexed { position, item -> if (item !is GalleryItem) notifyItemChanged(position) }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is GalleryItem) CARD else AD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == CARD) {
            CardHolder(inflater.inflate(R.layout.item_gallery, parent, false))
        } else {
            AdHolder(inflater.inflate(R.layout.item_ad, parent, false) as NativeAdView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdHolder) {
            val ad = nativeAd
            // GONE rather than INVISIBLE, so an empty slot takes no room in the grid.
            holder.adView.visibility = if (ad == null) View.GONE else View.VISIBLE
            ad?.let { holder.adView.setNativeAd(it) }
            return
        }
        val card = holder as CardHolder
        val item = items[position] as GalleryItem
        val isVideo = item.type == GalleryFragment.Companion.MediaType.VIDEO
        // Decoding happens during each bind; a null from either firstFrame or decodeFile clears
        // the picture.
        card.picture.setImageBitmap(if (isVideo) firstFrame(item.src) else BitmapFactory.decodeFile(item.src))
        // The file path is unique per item, so it serves as the shared-element transition name;
        // the callbacks pass card.picture so the caller can start the transition from it.
        ViewCompat.setTransitionName(card.picture, item.src)
        card.videoLabel.visibility = if (isVideo) View.VISIBLE else View.GONE
        card.save.visibility = if (isSaved) View.GONE else View.VISIBLE
        card.delete.visibility = if (isSaved) View.VISIBLE else View.GONE
        // Listeners are set again on every bind, so a recycled holder always reports the item now
        // at its position.
        card.picture.setOnClickListener { callback(1, item, card.picture) }
        card.save.setOnClickListener { callback(2, item, card.picture) }
        card.share.setOnClickListener { callback(3, item, card.picture) }
        card.delete.setOnClickListener { callback(4, item, card.picture) }
    }

    /** The video's first frame, or null (the placeholder shows) when it can't be read. */
    private fun firstFrame(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // Asks for the frame at time 0 microseconds; by default the retriever returns a sync
            // frame close to that time.
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            // setDataSource throws for a path it cannot open, and any such failure ends up here.
            null
        } finally {
            // Runs on both the success and the failure path, so the retriever's native resources
            // are always freed.
            retriever.release()
        }
    }

    /**
     * The two values only need to differ; getItemViewType returns them and onCreateViewHolder
     * compares against CARD.
     */
    private companion object {
        const val CARD = 0
        const val AD = 1
    }
}
