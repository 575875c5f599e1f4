// Stand-in for an ironSource SDK internal class (not rebuilt here).
package com.ironsource;

public class U0_2 {
}
