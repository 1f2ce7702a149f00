// Stand-in for Google Mobile Ads, which no package registry here serves: an ad request.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
