// Stand-in for the Moloco SDK's app info source.
package com.moloco.sdk.internal.services;

public interface AppInfoSource {
}
