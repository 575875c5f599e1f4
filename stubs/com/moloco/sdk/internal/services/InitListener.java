// Stand-in for the Moloco SDK's init listener, kept in the init frame.
package com.moloco.sdk.internal.services;

public class InitListener {
}
