/*
 * Reads every native ad field from the mediation parameters once, at construction, so later reads
 * see fixed values.
 */
package io.bidmachine.ads.networks.nast

import io.bidmachine.unified.UnifiedMediationParams

/**
 * The native ad fields of a NAST response, read from its mediation parameters.
 */
internal class NastAdParams(params: UnifiedMediationParams) {
    val title: String? = params.getString("title")
    val cta: String? = params.getString("cta")
    val description: String? = params.getString("description")
    val iconUrl: String? = params.getString("icon_url")
    val imageUrl: String? = params.getString("image_url")
    val videoUrl: String? = params.getString("video_url")
    val videoAdm: String? = params.getString("video_adm")
    val sponsor: String? = params.getString("sponsor")
    /**
     * Rating and downloads are non-nullable numbers, unlike the text fields, so an absent value
     * cannot show as null here.
     */
    val rating: Float = params.getFloat("rating")
    val downloads: Int = params.getInt("downloads")
    val price: String? = params.getString("price")
}
