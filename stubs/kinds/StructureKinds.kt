// kotlinx-serialization's StructureKind under an obfuscated name.
package kinds

import kotlinx.serialization.descriptors.StructureKind

object StructureKinds {
    @JvmField
    val LIST: StructureKind = StructureKind.LIST
}
