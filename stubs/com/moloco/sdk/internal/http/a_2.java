// Stand-in for a Moloco SDK class (its HTTP client set-up, not part of this build): configures nothing.
package com.moloco.sdk.internal.http;

import io.ktor.client.HttpClientConfig;

public class a_2 {
    public void invoke(HttpClientConfig<?> p0) {
    }
}
