package com.sg.mivedor.unseen.models;

/**
 * A media file that was backed up: row of the BackupFileModel table (unique on name and path).
 */
public class BackupFileModel {
    private long id;
    private String name;
    private String path;
    private boolean isUploaded;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }
}
