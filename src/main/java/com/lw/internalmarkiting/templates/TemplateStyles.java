/*
 * Carries an optional background drawable to NativeAdTemplateView, assembled through the nested
 * Builder.
 */
package com.lw.internalmarkiting.templates;

import android.graphics.drawable.Drawable;

/**
 * Styles for NativeAdTemplateView; only the background is styled.
 */
public class TemplateStyles {
    private Drawable background;

    public Drawable getBackground() {
        return background;
    }

    /**
     * One Builder fills a single TemplateStyles, and build returns that same object each time, so
     * a withBackground call after build also changes styles already handed out.
     */
    public static class Builder {
        private final TemplateStyles styles = new TemplateStyles();

        public Builder withBackground(Drawable background) {
            styles.background = background;
            return this;
        }

        public TemplateStyles build() {
            return styles;
        }
    }
}
