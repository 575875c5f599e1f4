// Stand-in for the Moloco SDK's event message.
package com.moloco.sdk;

public class EventMessage {
}
