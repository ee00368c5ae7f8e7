/*
 * ImageData extended with a cover ImageData and an int dur, so a video is parceled as its base
 * image fields followed by the cover and dur.
 */
package com.norvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoData extends ImageData {

    private ImageData cover;

    private int dur;

    /**
     * Static accessor returning the same CREATOR instance as the field below.
     */
    public static Creator<VideoData> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel source) {
            return new VideoData(source);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    public VideoData() {
    }

    public ImageData getCover() {
        return this.cover;
    }

    public int getDur() {
        return this.dur;
    }

    public void setCover(ImageData imageData) {
        this.cover = imageData;
    }

    public void setDur(int dur) {
        this.dur = dur;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name of the cover, so a null cover survives and a
        // subclass cover is rebuilt as its own type; the constructor reads cover and then dur
        // after super(in), in this order.
        dest.writeParcelable(this.cover,  flags);
        dest.writeInt(dur);
    }

    protected VideoData(Parcel in) {
        super(in);
        this.cover =  in.readParcelable(ImageData.class.getClassLoader());
        this.dur = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
