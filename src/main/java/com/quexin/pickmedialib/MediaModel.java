/*
 * Read-only description of one picked media item. Its package-private fields are filled by
 * PickerMediaContract, which sets name, path, size, MIME type and flag and leaves duration, width
 * and height at 0.
 */
package com.quexin.pickmedialib;

public class MediaModel {

    String name;
    String path;
    long size;
    long duration;
    String mimeType;
    int flag;
    int width;
    int height;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getFlag() {
        return flag;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
