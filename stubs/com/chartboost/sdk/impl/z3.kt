// Stand-in for a Chartboost SDK comparator holder (obfuscated z3); its comparator forwards nothing.
package com.chartboost.sdk.impl

class z3 {
    class a {
        class a

        companion object {
            @JvmStatic
            fun a(comparator: z3.a.a, x: Any?, y: Any?): Int = 0
        }
    }
}
