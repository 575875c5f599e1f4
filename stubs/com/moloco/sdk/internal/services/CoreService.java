// Stand-in for the Moloco SDK's core service.
package com.moloco.sdk.internal.services;

public class CoreService {
}
