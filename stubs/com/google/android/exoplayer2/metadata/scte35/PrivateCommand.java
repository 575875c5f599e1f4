// Stand-in for ExoPlayer 2's SCTE-35 PrivateCommand (not rebuilt here): built from a parcel, holds nothing.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;

public final class PrivateCommand {
    /**
     * Reads nothing from the parcel here; ExoPlayer's constructor reads the command's fields from
     * it.
     */
    public PrivateCommand(Parcel parcel, Object marker) {
    }
}
