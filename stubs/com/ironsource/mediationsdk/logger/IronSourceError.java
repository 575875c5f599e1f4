// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
