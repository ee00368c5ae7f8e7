/*
 * ImageData for an image on the device, adding a local file path and a content URI kept in string
 * form so the object can travel in a Parcel. Its own fields go after the inherited ones in
 * writeToParcel and are read back in the same order after super(in).
 */
package com.norvidor.bean;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LocalImageData extends ImageData {

    private String localPath;

    private String localUriString;

    public static final Creator<LocalImageData> CREATOR = new Creator<LocalImageData>() {
        @Override
        public LocalImageData createFromParcel(Parcel source) {
            return new LocalImageData(source);
        }

        @Override
        public LocalImageData[] newArray(int size) {
            return new LocalImageData[size];
        }
    };

    public LocalImageData() {
    }

    public static void getUriFromRes(Context context, int resId) {
        Resources r = context.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(resId)
                + '/' + r.getResourceTypeName(resId)
                + '/' + r.getResourceEntryName(resId));
    }

    public String getLocalPath() {
        return this.localPath;
    }

    /**
     * Returns null when no URI was stored; otherwise a fresh Uri is parsed from the saved string
     * on every call.
     */
    public Uri getLocalUri() {
        if (!TextUtils.isEmpty(this.localUriString))
            return Uri.parse(this.localUriString);
        return null;
    }

    public LocalImageData setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    /**
     * Setters return this so calls can chain; a null uri here throws NullPointerException from
     * toString.
     */
    public LocalImageData setLocalUri(Uri uri) {
        this.localUriString = uri.toString();
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.localUriString);
    }

    /**
     * super(in) must run first because the base fields come before localPath and localUriString in
     * the parcel.
     */
    protected LocalImageData(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.localUriString = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
