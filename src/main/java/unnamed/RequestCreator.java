package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A merged Parcelable creator picked by kind; kind 2 makes IntentSenderRequests. */
public final class RequestCreator implements Parcelable.Creator<IntentSenderRequest> {
    public final byte kind;

    public RequestCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public IntentSenderRequest createFromParcel(Parcel source) {
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        return new IntentSenderRequest(source);
    }

    @Override
    public IntentSenderRequest[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}
