package io.bidmachine

import java.util.EnumMap

/**
 * A network's mediation configs and parameters as the SDK reads them.
 */
interface NetworkConfigParams {
    /**
     * The same configs, looked up either by enum or by the server's format name.
     */
    fun obtainNetworkMediationConfigs(vararg formats: AdsFormat): EnumMap<AdsFormat, MutableList<Any?>>?

    fun obtainNetworkMediationConfigs(vararg formatNames: String): MutableMap<String, MutableList<Any?>>?

    fun obtainNetworkParams(): MutableMap<String, Any?>

    /**
     * A single parameter read as a string.
     */
    fun getFromNetworkParams(key: String): String?

    fun removeFromNetworkParams(key: String): String?
}
