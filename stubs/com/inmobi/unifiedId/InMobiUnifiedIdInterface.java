// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdInterface {
}
