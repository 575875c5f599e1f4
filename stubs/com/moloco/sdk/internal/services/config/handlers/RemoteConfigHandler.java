// Stand-in for the Moloco SDK's remote config handler.
package com.moloco.sdk.internal.services.config.handlers;

public class RemoteConfigHandler {
}
