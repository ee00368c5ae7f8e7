/*
 * Parcelable description of one remote image: an id, pixel width and height, a base url, a fmt
 * string, four variant URLs and an optional Rect. The four variant getters fall back to url when
 * their own field is null or empty, so callers get url whenever a variant is missing.
 * writeToParcel and the Parcel constructor must keep the same field order, and subclasses append
 * their own fields after calling both super methods.
 */
package com.norvidor.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ImageData implements Parcelable {

    private Rect bounds;

    /**
     * fmt is public and also has accessors; SerializedName pins its JSON key to fmt.
     */
    @SerializedName("fmt")
    public String fmt;

    private int height;

    private int id;

    private String jpg540;

    private String jpgOrigin;

    private String url;

    private String webp540;

    private String webpOrigin;

    private int width;

    /**
     * CREATOR is what Parcel uses to rebuild instances; it reads the fields back through the
     * protected constructor.
     */
    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };

    public ImageData() {
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public String getFmt() {
        return this.fmt;
    }

    public int getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so with jpg540 null and url "a" this returns
     * "a"; the other three variant getters follow the same rule.
     */
    public String getJpg540() {
        if (TextUtils.isEmpty(this.jpg540))
            return this.url;
        return this.jpg540;
    }

    public String getJpgOrigin() {
        if (TextUtils.isEmpty(this.jpgOrigin))
            return this.url;
        return this.jpgOrigin;
    }

    public String getUrl() {
        return this.url;
    }

    public String getWebp540() {
        if (TextUtils.isEmpty(this.webp540))
            return this.url;
        return this.webp540;
    }

    public String getWebpOrigin() {
        if (TextUtils.isEmpty(this.webpOrigin))
            return this.url;
        return this.webpOrigin;
    }

    public int getWidth() {
        return this.width;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setFmt(String fmt) {
        this.fmt = fmt;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJpg540(String jpg540) {
        this.jpg540 = jpg540;
    }

    public void setJpgOrigin(String jpgOrigin) {
        this.jpgOrigin = jpgOrigin;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebp540(String webp540) {
        this.webp540 = webp540;
    }

    public void setWebpOrigin(String webpOrigin) {
        this.webpOrigin = webpOrigin;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is id, width, height, then the six strings, then bounds; the Parcel constructor
        // reads in exactly this order, and any change must be made in both places.
        parcel.writeInt(id);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(url);
        parcel.writeString(fmt);
        parcel.writeString(jpg540);
        parcel.writeString(jpgOrigin);
        parcel.writeString(webp540);
        parcel.writeString(webpOrigin);
        // writeParcelable records the class name of bounds, so a null Rect is written and read
        // back as null.
        parcel.writeParcelable(bounds, flags);
    }

    protected ImageData(Parcel in) {
        id = in.readInt();
        width = in.readInt();
        height = in.readInt();
        url = in.readString();
        fmt = in.readString();
        jpg540 = in.readString();
        jpgOrigin = in.readString();
        webp540 = in.readString();
        webpOrigin = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public int getImageMimeType() {
        return 1;
    }
}
