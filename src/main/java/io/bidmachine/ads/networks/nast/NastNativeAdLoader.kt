/*
 * Builds a native ad from mediation parameters already at hand, without a request of its own.
 * loadAd first validates the parameters and reports any gap through the native callback. It then
 * fills NativeAdAssets, attaches them to the callback's NativeAd and either reports success or
 * starts asset loading, with later failures reported through the ad process callback.
 */
package io.bidmachine.ads.networks.nast

import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.ImageDataImpl
import io.bidmachine.MediaAssetType
import io.bidmachine.NetworkAdUnit
import io.bidmachine.core.Logs
import io.bidmachine.core.VisibilitySource
import io.bidmachine.nativead.NativeAd
import io.bidmachine.nativead.NativeAdAssets
import io.bidmachine.nativead.NativeAdCallback
import io.bidmachine.nativead.NativeAdRequestParams
import io.bidmachine.unified.UnifiedAdCallback
import io.bidmachine.unified.UnifiedAdRequestParams
import io.bidmachine.unified.UnifiedMediationParams
import io.bidmachine.unified.UnifiedNetworkAdapter
import io.bidmachine.utils.LoadError

internal class NastNativeAdLoader : UnifiedNetworkAdapter() {

    override fun loadAd(
        contextProvider: ContextProvider,
        callback: UnifiedAdCallback,
        adRequestParams: UnifiedAdRequestParams,
        unifiedMediationParams: UnifiedMediationParams,
        networkAdUnit: NetworkAdUnit
    ) {
        // Both casts throw ClassCastException outside any try block if the caller passes another
        // callback or params type.
        val nativeAdCallback = callback as NativeAdCallback
        val nativeAdRequestParams = adRequestParams as NativeAdRequestParams
        val nastAdParams = NastAdParams(unifiedMediationParams)

        val title = nastAdParams.title
        // Title and cta are required whatever the request settings; each check returns at once, so
        // only the first missing field is reported.
        if (title.isNullOrEmpty()) {
            nativeAdCallback.processLoadFail(LoadError.notFound("title"))
            return
        }

        val cta = nastAdParams.cta
        if (cta.isNullOrEmpty()) {
            nativeAdCallback.processLoadFail(LoadError.notFound("cta"))
            return
        }

        val adRequestParameters = nativeAdRequestParams.adRequestParameters
        val iconUrl = nastAdParams.iconUrl
        // Icon, image and video are required only when the request demands assets and lists that
        // media type; otherwise an empty URL is accepted.
        if (adRequestParameters.assetsRequired && adRequestParameters.isRequested(MediaAssetType.Icon) &&
            iconUrl.isNullOrEmpty()
        ) {
            nativeAdCallback.processLoadFail(LoadError.notFound("iconUrl"))
            return
        }
        val imageUrl = nastAdParams.imageUrl
        if (adRequestParameters.assetsRequired && adRequestParameters.isRequested(MediaAssetType.Image) &&
            imageUrl.isNullOrEmpty()
        ) {
            nativeAdCallback.processLoadFail(LoadError.notFound("imageUrl"))
            return
        }

        val videoAdm = nastAdParams.videoAdm
        val videoUrl = nastAdParams.videoUrl
        // Video fails only when both sources are empty; for example, a null videoAdm with a
        // non-empty videoUrl passes.
        if (adRequestParameters.assetsRequired && adRequestParameters.isRequested(MediaAssetType.Video) &&
            videoAdm.isNullOrEmpty() && videoUrl.isNullOrEmpty()
        ) {
            nativeAdCallback.processLoadFail(LoadError.notFound("videoAdm or videoUrl"))
            return
        }

        nativeAdCallback.setVisibilitySource(VisibilitySource.BidMachine)
        val adProcessCallback: AdProcessCallback = nativeAdCallback.adProcessCallback as AdProcessCallback

        val assets = NativeAdAssets().apply {
            // The flag is on only while title through sponsor are assigned and is switched off
            // before rating, downloads and price; its value after this block picks between success
            // and asset loading below.
            this.skipAssetLoading = true

            this.title = title
            this.description = nastAdParams.description
            this.cta = cta
            this.icon = ImageDataImpl(iconUrl)
            this.image = ImageDataImpl(imageUrl)
            this.videoUrl = videoUrl
            this.videoAdm = videoAdm
            // True if either video source is non-empty, matching the video check above.
            this.hasVideo = !videoAdm.isNullOrEmpty() || !videoUrl.isNullOrEmpty()
            this.sponsor = nastAdParams.sponsor

            this.skipAssetLoading = false
            this.rating = nastAdParams.rating
            this.downloads = nastAdParams.downloads
            this.price = nastAdParams.price
        }

        val nativeAd = nativeAdCallback.nativeAd
        try {
            nativeAd.assets = assets
            nativeAd.icon = ImageDataImpl(assets.icon)
            nativeAd.image = ImageDataImpl(assets.image)
            // Both non-null assertions throw if the request or its parameters are missing; the
            // catch below turns that into a load failure.
            val nativeAdRequestParameters = nativeAd.adRequest!!.adRequestParameters!!
            // Title and cta passed the earlier checks, so when assets are required the description
            // is the field that can fail here.
            if (nativeAdRequestParameters.assetsRequired) {
                if (assets.title.isNullOrEmpty()) {
                    adProcessCallback.processLoadFail(LoadError.fromMessage("Native ad does not contain all required assets"))
                    return
                }
                if (assets.description.isNullOrEmpty()) {
                    adProcessCallback.processLoadFail(LoadError.fromMessage("Native ad does not contain all required assets"))
                    return
                }
                if (assets.cta.isNullOrEmpty()) {
                    adProcessCallback.processLoadFail(LoadError.fromMessage("Native ad does not contain all required assets"))
                    return
                }
            }
            if (assets.skipAssetLoading) {
                adProcessCallback.processLoadSuccess()
            } else {
                // Success is not reported on this branch; the ad and its assets go to
                // NativeAd.loadAssets instead.
                NativeAd.loadAssets(nativeAd, nativeAd.applicationContext, assets)
            }
        } catch (e: Exception) {
            // Any exception inside the try, including the failed assertions above, is reported
            // with the ad's deeplink request and ends the load as a failure.
            Logs.ErrorReporter.report(nativeAd.deeplinkRequest, e)
            adProcessCallback.processLoadFail(LoadError.fromException("Exception loading native ad assets", e))
        }
    }
}
