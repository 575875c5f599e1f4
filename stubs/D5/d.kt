// kotlinx-coroutines' Dispatchers.IO under an obfuscated name.
package D5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d {
    @JvmField
    val d: CoroutineDispatcher = Dispatchers.IO
}
