/*
 * Parcelable creator that rebuilds a TimeSignalCommand from two longs, read from the parcel in
 * that order, and allocates TimeSignalCommand arrays.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

public final class TimeSignalCommandCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimeSignalCommand(parcel.readLong(), parcel.readLong(), null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimeSignalCommand[size];
    }
}
