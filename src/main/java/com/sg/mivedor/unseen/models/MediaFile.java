/*
 * Wraps a media File with its type (a Constant MEDIA_TYPE_ value), a selection flag and a
 * duration, and supports sorting, saving, sharing and deleting it. compareTo orders the newest
 * files first by last-modified time. saveStatus copies status images and videos into
 * Common.statusFolder, shows a toast and asks Common to refresh the gallery, and isDownloaded
 * checks that same folder. Instances travel as Parcelables, but only the type, the selection flag
 * and the two duration fields are parcelled.
 */
package com.sg.mivedor.unseen.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.lw.internalmarkiting.MainApplication;
import com.sg.mivedor.unseen.Common;
import com.sg.mivedor.unseen.utils.StorageUtils;
import com.sg.mivedor.unseen.utils.Utils;

import java.io.File;

public class MediaFile implements Comparable<MediaFile>, Parcelable {
    public static final Parcelable.Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
    private File file;
    private int type;
    private boolean selected;
    /**
     * Length in milliseconds, kept alongside the preformatted text held in duration.
     */
    private int durationInMillis;
    private String duration;
    private int currentDuration;
    private String filePath;

    public MediaFile() {
    }

    public MediaFile(int type, File file) {
        this.type = type;
        this.file = file;
    }

    public MediaFile(int type, File file, int durationInMillis, String duration) {
        this.type = type;
        this.file = file;
        this.durationInMillis = durationInMillis;
        this.duration = duration;
    }

    /**
     * Reads in writeToParcel's order; file, filePath and currentDuration are not in the parcel, so
     * a restored instance has a null file and needs setFile before compareTo, saveStatus,
     * isDownloaded or shareFile use it.
     */
    protected MediaFile(Parcel in) {
        type = in.readInt();
        selected = in.readByte() != 0;
        durationInMillis = in.readInt();
        duration = in.readString();
    }

    /**
     * Gives the same result as the (int, File) constructor, with the arguments reversed.
     */
    public MediaFile(File src, int type) {
        this.type = type;
        this.file = src;
    }

    /**
     * Targets a file of the same name in the status folder. An existing copy counts as saved, so a
     * repeat call returns true without copying again or showing the toast. Only a FILE_COPIED
     * result triggers the message and the gallery refresh; any other copy result returns false.
     */
    private boolean saveStatus(String message) {
        File out = new File(Common.statusFolder, file.getName());
        if (out.exists()) {
            return true;
        }
        int copy = Common.copyImage(file, out);
        if (copy == Common.FILE_COPIED) {
            Toast.makeText(MainApplication.getContext(), message, Toast.LENGTH_SHORT).show();
            Common.refreshGallery(MainApplication.getContext(), out);
            return true;
        }
        return false;
    }

    @Override
    public int compareTo(MediaFile o) {
        // The arguments are reversed to get descending order: if o was modified at 2000 and this
        // at 1000, the result is 1, so this sorts after o and newer files come first.
        return Long.compare(o.file.lastModified(), this.file.lastModified());
    }

    /**
     * Skips a null or missing file and ignores File.delete's result.
     */
    public void deleteFile() {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public String getDuration() {
        return duration;
    }

    public int getDurationInMillis() {
        return durationInMillis;
    }

    public File getFile() {
        return file;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getType() {
        return type;
    }

    public boolean hasFile() {
        return file != null && file.exists();
    }

    public boolean isDownloaded() {

        // When StorageUtils.isSDKGreaterOR29() is true, every item reports as downloaded without a
        // lookup; otherwise an item counts only if a same-named file exists in the status folder.
        if (StorageUtils.isSDKGreaterOR29()) {
            return true;
        } else {

            return new File(Common.statusFolder, file.getName()).exists();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only status images and videos can be saved, each with its own toast text; any other type
     * returns false without copying.
     */
    public boolean saveStatus() {
        if (type == Constant.MEDIA_TYPE_STATUS_IMAGE) {
            return saveStatus("Image Saved");
        } else if (type == Constant.MEDIA_TYPE_STATUS_VIDEO) {
            return saveStatus("Video Saved");
        } else {
            return false;
        }
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationInMillis(int durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The two type checks are independent, and types other than status image or status video share
     * nothing.
     */
    public void shareFile(Context ctx) {
        if (type == Constant.MEDIA_TYPE_STATUS_IMAGE) {
            Utils.shareImage(ctx, file.getPath());

        }
        if (type == Constant.MEDIA_TYPE_STATUS_VIDEO) {
            Utils.shareVideoFile(ctx, file.getPath());
        }
    }

    @Override
    public String toString() {
        return "MediaFile{" +
                "file=" + file +
                ", type=" + type +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(durationInMillis);
        dest.writeString(duration);
    }
}
