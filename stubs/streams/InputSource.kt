// Replacement for kotlinx-io's internal InputStreamSource constructor, handing the work on to the served library.
package streams

import java.io.InputStream
import kotlinx.io.RawSource
import kotlinx.io.asSource

@Suppress("FunctionName")
fun InputSource(stream: InputStream): RawSource = stream.asSource()
