/*
 * Parcelable creator that rebuilds a PrivateCommand through its parcel constructor and allocates
 * PrivateCommand arrays whose entries start null.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;

public final class PrivateCommandCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PrivateCommand(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PrivateCommand[size];
    }
}
