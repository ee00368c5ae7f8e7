/*
 * Rebuilds BottomBar.SavedState through its Parcel constructor and allocates typed arrays of it.
 * It is exposed as SavedState.CREATOR.
 */
package com.norvidor.ui.main.bottombar;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<BottomBar.SavedState> {
    @Override
    public BottomBar.SavedState createFromParcel(Parcel source) {
        return new BottomBar.SavedState(source);
    }

    @Override
    public BottomBar.SavedState[] newArray(int size) {
        return new BottomBar.SavedState[size];
    }
}
