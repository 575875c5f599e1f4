/*
 * Checks InterstitialPlacementChecker in two modes picked by the constructor index, 0 for
 * interstitial and 1 for rewarded. checkPlacement returns null for an accepted placement and
 * otherwise an error carrying a message and a code.
 */
package io.bidmachine.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdPlacementConfig;

import org.junit.Test;

public class InterstitialPlacementCheckerTest {

    private final InterstitialPlacementChecker interstitial = new InterstitialPlacementChecker(new AdPlacementConfig<>(), 0);
    private final InterstitialPlacementChecker rewarded = new InterstitialPlacementChecker(new AdPlacementConfig<>(), 1);

    @Test
    public void placementsAreCheckedForTheirType() {
        // An empty placement fails in both modes, each with its own message.
        Placement placement = new Placement();
        assertEquals("DisplayPlacement must have 'Instl' parameter - true. Or VideoPlacement must not be a default instance",
                interstitial.checkPlacement(placement).message);
        assertEquals("It's is not rewarded placement. 'Reward' parameter in placement must be true",
                rewarded.checkPlacement(placement).message);

        placement.display = new Placement.DisplayPlacement();
        // A display placement without instl is rejected with code 108.
        assertEquals(108, interstitial.checkPlacement(placement).code);
        placement.display.instl = true;
        assertNull(interstitial.checkPlacement(placement));
        // With display back to the default instance, a non-default video placement alone is
        // accepted.
        placement.display = Placement.DisplayPlacement.getDefaultInstance();
        placement.video = new Placement.VideoPlacement();
        assertNull(interstitial.checkPlacement(placement));

        // reward true makes the same placement invalid for interstitial and valid for rewarded.
        placement.reward = true;
        assertEquals("Rewarded placement used for interstitial placement", interstitial.checkPlacement(placement).message);
        assertNull(rewarded.checkPlacement(placement));
    }
}
