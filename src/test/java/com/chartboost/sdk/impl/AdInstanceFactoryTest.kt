/*
 * Tests that AdInstanceFactory builds each ad by calling its creator lambda again and passing in
 * parts from DependencyContainer, and that ImpressionEventPayload.toMap gives the error and
 * mediation entries.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdInstanceFactoryTest {
    @Test
    fun adIsCreatedFromTheContainersParts() {
        val container = DependencyContainer()
        var creators = 0
        // The outer lambda counts its calls and returns a creator that hands back its nine
        // arguments as a list, so each slot can be compared with the container's part.
        val factory = AdInstanceFactory(AdType(), {
            creators++
            { dataSource, repository, config, pending, executor, cacheHelper, tracker, sessions, memoryCache ->
                listOf(dataSource, repository, config, pending, executor, cacheHelper, tracker, sessions, memoryCache)
            }
        }, null, container)

        val parts = factory.createAd() as List<*>
        val again = factory.createAd() as List<*>

        assertSame(factory.getAdComponents().dataSource(), parts[0])
        assertSame(factory.getAdComponents().repository(), parts[1])
        assertSame(container.coreComponent().configProvider(), parts[2])
        assertSame(container.sdkComponent().pendingReference(), parts[3])
        assertSame(container.executorComponent().scheduledExecutor(), parts[4])
        assertSame(container.sdkComponent().eventTracker(), parts[6])
        assertSame(container.coreComponent().sessionStore(), parts[7])
        assertSame(container.cacheComponent().memoryCache(), parts[8])
        // Slot 5 is the same object in both ads, and making two ads called the outer lambda twice,
        // once per ad.
        assertSame(parts[5], again[5])
        assertEquals(2, creators)
    }

    @Test
    fun impressionErrorMapHasTheErrorAndMediationEntries() {
        val payload = ImpressionEventPayload(
            auctionId = "auction-1",
            impressionIds = listOf("imp-1"),
            errorString = "Show failed",
            errorCode = "7",
            errorCauseDescription = "no ad",
            mediation = Mediation("AppLovin", "12.1", "5.0"),
        )
        // CB_ERROR joins the error string and the cause with a colon and a space;
        // CB_ERROR_CONSTANT is empty because no constant was given.
        assertEquals(
            mapOf(
                "CB_ERROR" to "Show failed: no ad",
                "CB_ERROR_CODE" to "7",
                "CB_ERROR_CONSTANT" to "",
                "MEDIATION" to "AppLovin",
                "MEDIATION_VERSION" to "12.1",
                "ADAPTER_VERSION" to "5.0",
            ),
            payload.toMap(),
        )
        // Without mediation, only the three error keys appear, each one empty.
        assertEquals(
            mapOf("CB_ERROR" to "", "CB_ERROR_CODE" to "", "CB_ERROR_CONSTANT" to ""),
            ImpressionEventPayload("a", emptyList(), mediation = null).toMap(),
        )
    }
}
