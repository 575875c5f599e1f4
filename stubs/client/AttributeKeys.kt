// Replacement for ktor-client's response-adapter attribute key as the repo names it, handing it on from the served library.
@file:OptIn(InternalAPI::class)

package client

import io.ktor.client.request.ResponseAdapterAttributeKey
import io.ktor.util.AttributeKey
import io.ktor.utils.io.InternalAPI

object AttributeKeys {
    @Suppress("UNCHECKED_CAST")
    val responseAdapterKey: AttributeKey<Any> = ResponseAdapterAttributeKey as AttributeKey<Any>
}
