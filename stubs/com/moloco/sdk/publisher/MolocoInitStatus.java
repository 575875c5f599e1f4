// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.publisher;

public class MolocoInitStatus {
}
