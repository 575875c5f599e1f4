package mediation

import com.moloco.sdk.publisher.MediationInfo
import io.ktor.http.HeadersBuilder

/** Adds the headers that tell the ad server which mediation the request comes through. */
object MediationHeaders {
    @JvmStatic
    fun append(headers: HeadersBuilder, info: MediationInfo) {
        // Appends, so calling twice sends each header twice.
        headers.append("X-Moloco-Mediation-Name", info.name)
        headers.append("X-Moloco-Mediation-Version", info.version)
    }
}
