// Stand-in for a Moloco SDK class (its initializer, not part of this build): holds nothing.
package com.moloco.sdk.internal.services.init;

public class f {
}
