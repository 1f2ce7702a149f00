// Stand-in for Google Mobile Ads, which no package registry here serves: native ad options.
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
