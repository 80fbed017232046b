/*
 * Holds one audio entry (its Uri, name, MIME type, size, total length and modification time) and
 * carries it between Android components as a Parcelable. The CREATOR rebuilds instances through
 * the Parcel constructor, which reads fields in the same order that writeToParcel writes them.
 * Selection and playback position are mutable, so UI code can mark an item and track its progress
 * while the identifying fields stay fixed.
 */
package com.sg.mivedor.unseen.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.sg.mivedor.unseen.utils.Utils;

import java.io.File;

public class Audio implements Parcelable {


    /**
     * Required by Parcelable; Android calls it to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<Audio> CREATOR = new Creator<Audio>() {
        @Override
        public Audio createFromParcel(Parcel in) {
            return new Audio(in);
        }

        @Override
        public Audio[] newArray(int size) {
            return new Audio[size];
        }
    };
    private final Uri uri;
    private final String name;
    private final int size;
    private final String mimeType;
    private final long duration;
    private boolean isSelected;
    /**
     * Playback position set from outside; it is parcelled but left out of toString.
     */
    private long currentDuration;
    private long lastModified;


    public Audio(Uri uri, String name, String mimeType, long duration, int size, long lastModified) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.duration = duration;
        this.lastModified = lastModified;
    }

    /**
     * Reads must follow the exact order of writeToParcel; swapping duration (a long) and size (an
     * int) would misalign every later field.
     */
    protected Audio(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        mimeType = in.readString();
        duration = in.readLong();
        size = in.readInt();
        isSelected = in.readByte() != 0;
        currentDuration = in.readLong();
        lastModified = in.readLong();
    }

    /**
     * Deletes the file at the Uri's path component and returns File.delete's result, which is
     * false when nothing was removed, for example when the file is absent.
     */
    public boolean deleteFile() {

        File fdelete = new File(uri.getPath());

        return fdelete.delete();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public long getDuration() {
        return duration;
    }

    public String getFormattedDuration() {
        return Utils.getFormattedMillis(duration);
    }

    public long getLastModified() {
        return lastModified;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    @Override
    public String toString() {
        return "Image{" +
                "uri=" + uri +
                ", name='" + name + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", duration=" + duration +
                ", size=" + size +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeLong(duration);
        dest.writeInt(size);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeLong(currentDuration);
        dest.writeLong(lastModified);
    }
}
