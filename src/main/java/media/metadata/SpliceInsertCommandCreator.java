/*
 * Parcelable creator that rebuilds a SpliceInsertCommand through its parcel constructor and
 * allocates SpliceInsertCommand arrays whose entries start null.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;

public final class SpliceInsertCommandCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SpliceInsertCommand(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SpliceInsertCommand[size];
    }
}
