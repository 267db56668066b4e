/*
 * Plain ad stand-in: no ad network is linked into this build. It preloads nothing, shows no
 * advert and reports an ad error to the listener, so AdvertScreenActivity closes as it does when
 * no advert is available.
 */
package com.test.quotegenerator.utils

import android.app.Activity
import com.test.quotegenerator.io.model.AdvertPlacements

object AdvertsHelper {

    fun preloadAdverts(activity: Activity, placement: AdvertPlacements.Placement?) {
    }

    fun showInterstitialAdvert(activity: Activity, placement: AdvertPlacements.Placement?, listener: SimpleAdListener) {
        listener.onAdError()
    }

    fun cancelAdvert(activity: Activity, placement: AdvertPlacements.Placement?) {
    }

    open class SimpleAdListener {
        open fun onAdError() {}

        open fun onAdShowed() {}
    }
}
