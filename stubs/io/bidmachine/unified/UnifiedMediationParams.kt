// Stand-in for BidMachine's mediation parameters (SDK ad-unit framework, not part of this build): reads from the map it is given.
package io.bidmachine.unified

open class UnifiedMediationParams(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as String?
    fun getFloat(key: String): Float = (values[key] as Number?)?.toFloat() ?: 0f
    fun getInt(key: String): Int = (values[key] as Number?)?.toInt() ?: 0
}
