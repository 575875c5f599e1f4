// Stand-in for the Moloco SDK's layout change listener.
package com.moloco.sdk.internal.services;

public class LayoutChangeListener {
}
