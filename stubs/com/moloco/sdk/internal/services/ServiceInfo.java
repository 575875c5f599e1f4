// Stand-in for the Moloco SDK's service info.
package com.moloco.sdk.internal.services;

public class ServiceInfo {
}
