// Stand-in for Google Mobile Ads, which no package registry here serves: the ad events a
// listener may override.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClosed() {}
    open fun onAdImpression() {}
    open fun onAdOpened() {}
}
