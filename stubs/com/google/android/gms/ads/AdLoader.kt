// Stand-in for Google Mobile Ads, which no package registry here serves: loadAd hands one plain
// NativeAd to the forNativeAd listener on the main thread, as a served ad would arrive. Its ad
// is never opened or closed, so the AdListener is not called.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val onLoaded: NativeAd.OnNativeAdLoadedListener?) {

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { onLoaded?.onNativeAdLoaded(NativeAd()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }

        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun withAdListener(listener: AdListener) = this

        fun build() = AdLoader(onLoaded)
    }
}
