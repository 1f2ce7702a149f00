// Stand-in for Google Mobile Ads, which no package registry here serves: a loaded native ad.
// destroy writes to the log, where the real one releases the ad's resources.
package com.google.android.gms.ads.nativead

import android.util.Log

class NativeAd internal constructor() {

    fun destroy() {
        Log.d("NativeAd", "destroyed $this")
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
