/*
 * Holds one image's Uri, name, MIME type, duration, size and a mutable selection flag, and travels
 * between components as a Parcelable. writeToParcel and the Parcel constructor must write and read
 * the fields in the same order, or the values shift into the wrong fields.
 */
package com.sg.mivedor.unseen.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Image entry from MediaStore that can be parceled; ImagePreviewActivity receives it as an extra.
 */
public class Image implements Parcelable {

    /**
     * Used by the framework to rebuild Image objects from a Parcel and to allocate typed arrays.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    private final Uri uri;
    private final String name;
    private final int size;
    private final String mimeType;
    private final long duration;
    private boolean isSelected;

    /**
     * isSelected is not a parameter, so a new Image starts unselected.
     */
    public Image(Uri uri, String name, String mimeType, long duration, int size) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    protected Image(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        mimeType = in.readString();
        duration = in.readLong();
        size = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeLong(duration);
        dest.writeInt(size);
        // The boolean is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
