// Stand-in for ExoPlayer 2's SCTE-35 SpliceInsertCommand (not rebuilt here): built from a parcel, holds nothing.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;

public final class SpliceInsertCommand {
    /**
     * Reads nothing from the parcel here; ExoPlayer's constructor reads the command's fields from
     * it.
     */
    public SpliceInsertCommand(Parcel parcel, Object marker) {
    }
}
