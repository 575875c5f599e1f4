// Replacement for kotlinx.serialization's internal PolymorphismValidator: whether a class discriminator is used, and its name.
package validation

import json.JsonConfig

class PolymorphismValidator(config: JsonConfig) {
    /**
     * Fixed at true in this stub; kotlinx.serialization drops it under array polymorphism.
     */
    val useClassDiscriminator = true
    val discriminator = config.classDiscriminator
}
