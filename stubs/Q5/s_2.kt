// Replacement for kotlinx-serialization-json's internal tree encoder (renamed): its tag stack and the elements put under each tag.
package Q5

import kotlinx.serialization.json.JsonElement

open class s_2 {
    val a_5 = ArrayList<String>()
    val content = LinkedHashMap<String, JsonElement>()

    open fun O(key: String, element: JsonElement) {
        content[key] = element
    }
}
