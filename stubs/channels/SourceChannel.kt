// Replacement for ktor's internal RawSourceChannel constructor, handing the work on to the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.RawSourceChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.io.RawSource

@Suppress("FunctionName")
fun SourceChannel(source: RawSource, context: CoroutineContext): ByteReadChannel = RawSourceChannel(source, context)
