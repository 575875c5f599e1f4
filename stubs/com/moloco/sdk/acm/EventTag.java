// Stand-in for the Moloco metrics event tag.
package com.moloco.sdk.acm;

public class EventTag {
}
