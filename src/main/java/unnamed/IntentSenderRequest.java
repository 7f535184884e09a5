/*
 * Parcelable request that bundles an IntentSender, a fill-in Intent and two int flag fields. The
 * Parcel constructor reads the fields in the order writeToParcel writes them: sender, fill-in
 * intent, flag values, flag mask. CREATOR is the hook Android uses to rebuild instances from a
 * parcel.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new RequestCreator((byte) 2);
    public final IntentSender sender;
    public final Intent fillIn;
    public final int flagValues;
    public final int flagMask;

    public IntentSenderRequest(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender must be present; a null read throws a NullPointerException here. The fill-in
        // intent is not checked and may be null.
        parcelable.getClass();
        IntentSender sender = (IntentSender) parcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The two ints must be read in write order, values then mask. Swapping them would quietly
        // exchange the two fields.
        int readInt = parcel.readInt();
        int readInt1 = parcel.readInt();
        this.sender = sender;
        this.fillIn = intent;
        this.flagValues = readInt;
        this.flagMask = readInt1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeParcelable(this.sender, flags);
        parcel.writeParcelable(this.fillIn, flags);
        parcel.writeInt(this.flagValues);
        parcel.writeInt(this.flagMask);
    }
}
