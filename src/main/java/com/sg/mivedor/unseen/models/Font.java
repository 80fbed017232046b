/*
 * Holds a preview string that defaults to "Preview text" until it is replaced.
 */
package com.sg.mivedor.unseen.models;

public class Font {
    public String previewText = "Preview text";

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }
}
