package com.moloco.sdk.internal.services.usertracker

import com.google.android.exoplayer2.source.chunk.b
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

internal class UserIdProvider(
    private val idGenerator: b,
    private val idRepository: IdRepository,
) {
    /**
     * The mutex makes the read-then-store in getUserId atomic, so concurrent first calls cannot
     * each generate and persist a different ID.
     */
    private val lock = Mutex()
    // Returns the stored user ID, or generates and stores a new random one when none exists
    suspend fun getUserId(): String {
        return lock.withLock {
            idRepository.getMolocoRandomId() ?: run {
                UUID.randomUUID().toString().also { idRepository.setMolocoRandomId(it) }
            }
        }
    }
}
