package com.lannevel.preview.model;

import java.io.Serializable;

/**
 * One page of the media preview: the file or URL shown, and its cover image. Travels in an
 * Intent extra, so it is Serializable.
 */
public class MediaItem implements Serializable {
    private final String path;
    private final String coverPath;

    public MediaItem(String path, String coverPath) {
        this.path = path;
        this.coverPath = coverPath;
    }

    public String getPath() {
        return path;
    }

    /**
     * Judged by the path's file extension.
     */
    public boolean isVideo() {
        String type = java.net.URLConnection.guessContentTypeFromName(stripQuery(path));
        return type != null && type.startsWith("video/");
    }

    private static String stripQuery(String value) {
        if (value == null) {
            return "";
        }
        int end = value.indexOf('?');
        return end < 0 ? value : value.substring(0, end);
    }
}
