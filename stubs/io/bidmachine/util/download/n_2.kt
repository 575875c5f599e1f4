// Stand-in for a BidMachine SDK download step (not rebuilt here): downloads nothing.
package io.bidmachine.util.download

import download.DownloadParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class n_2(owner: Any?, url: String, params: DownloadParams, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = Result.success(null)
}
