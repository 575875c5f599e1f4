// Stand-in for a Moloco SDK class (a service holder, not part of this build): holds nothing.
package com.moloco.sdk.internal.services;

public class F {
}
