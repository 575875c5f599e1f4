// Replacement for kotlinx-serialization-json's internal JsonTreeReader: reads its text into a JSON
// element through the served library's parser.
package app.serialization

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json

class JsonElementReader(@JvmField val json: Json, @JvmField val text: String) {
    companion object {
        /**
         * Parses all of text and ignores scope; kotlinx reads on from its lexer's position.
         */
        @JvmStatic
        fun readObject(reader: JsonElementReader, scope: DeepRecursiveScope<Unit, *>?, continuation: Continuation<Any?>): Any? =
            reader.json.parseToJsonElement(reader.text)
    }
}
