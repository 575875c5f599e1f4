/*
 * Parcelable creator that rebuilds a SpliceScheduleCommand through its parcel constructor and
 * allocates SpliceScheduleCommand arrays whose entries start null.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;

public final class SpliceScheduleCommandCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SpliceScheduleCommand(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SpliceScheduleCommand[size];
    }
}
