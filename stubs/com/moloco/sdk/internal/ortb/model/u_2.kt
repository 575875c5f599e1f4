// Stand-in for a Moloco OpenRTB bid model (obfuscated ortb.model.u_2): only its extension flag chain is read.
package com.moloco.sdk.internal.ortb.model

class u_2(@JvmField val d: Ext) {
    class Ext(@JvmField val c: Extension?)
    class Extension(@JvmField val b: Option?)
    class Option(@JvmField val b: Boolean?)
}
