// Stand-in for the ironSource SDK's adapter wrapper (not rebuilt here).
package com.ironsource.mediationsdk.adunit.adapter.internal;

public class AdapterBaseWrapper {
}
