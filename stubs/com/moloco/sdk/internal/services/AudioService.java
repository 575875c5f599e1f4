// Stand-in for the Moloco SDK's audio service: reads nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class AudioService {
    public AudioService(Context context) {
    }
}
