/*
 * Classifies ad markup with case-insensitive substring and regex checks. Playable markers are
 * checked first and give LIKELY_PLAYABLE. Next, interactive markers or touch/pointer listener
 * registrations give INTERACTIVE_HTML. Then short markup that loads an external script also gives
 * INTERACTIVE_HTML. Otherwise DEFAULT is returned, and every other result has ADM_HINT as its
 * source.
 */
package io.bidmachine.rendering.utils

import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.CreativeProfileInfo
import io.bidmachine.rendering.model.engagedclick.ProfileSource

object PlayableDetector {

    private val playableMarkers = listOf(
        "appdata.playable",
        "\"type\":\"p\"",
        "playable_click",
        "engaged_click_tracker",
        "tmlPlay",
        "window.dapi",
        "playable.js",
        "asset_provider=luna",
        "af_ad_type=playable",
        "af_ad_format=playable",
        "game.js",
        "playableInteraction",
        "playablefactory"
    ).map { it.lowercase() }

    /**
     * The markers are lowercased because the markup is lowercased before matching, so entries such
     * as requestAnimationFrame still match.
     */
    private val interactiveMarkers = listOf(
        "<canvas",
        "webgl",
        "requestAnimationFrame",
        "ontouchstart",
        "phaser",
        "pixi",
        "cocos",
        "createjs",
        "playcanvas",
        "three.js",
        "bamAdConfig"
    ).map { it.lowercase() }

    private val touchListenerPatterns = listOf(
        Regex("addEventListener\\s*\\(\\s*[\"'`]?(touch|pointer)", RegexOption.IGNORE_CASE)
    )

    private val scriptSourcePattern =
        Regex("<script[^>]*src\\s*=\\s*[\"']?http", RegexOption.IGNORE_CASE)

    fun detectCreativeProfile(adm: String): CreativeProfileInfo {
        val content = adm.lowercase()
        val source = ProfileSource.ADM_HINT

        if (playableMarkers.any { content.contains(it) }) {
            return CreativeProfileInfo(
                CreativeProfile.LIKELY_PLAYABLE,
                source
            )
        }

        if (interactiveMarkers.any { content.contains(it) } ||
            touchListenerPatterns.any { content.contains(it) }
        ) {
            return CreativeProfileInfo(
                CreativeProfile.INTERACTIVE_HTML,
                source
            )
        }

        // Example: markup of exactly 1500 characters containing a script tag with src=http
        // qualifies, while 1501 characters does not. The pattern also matches https.
        if (content.length <= 1500 && scriptSourcePattern.containsMatchIn(content)) {
            return CreativeProfileInfo(
                CreativeProfile.INTERACTIVE_HTML,
                source
            )
        }

        return CreativeProfileInfo.DEFAULT
    }

}
