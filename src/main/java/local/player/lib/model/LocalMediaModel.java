/*
 * LitePal-persisted copy of a picked media item, with the same fields as MediaModel. Only name,
 * path and flag can be read back here; the other fields can only be set.
 */
package local.player.lib.model;

import org.litepal.crud.LitePalSupport;

public class LocalMediaModel extends LitePalSupport {

    private String name;
    private String path;
    private long size;
    private long duration;
    private String mimeType;
    /**
     * Same values as the picker's flag: 2 for a video pick, anything else for an image pick. Tests
     * expect a row with flag 1 not to open the player.
     */
    private int flag;
    private int width;
    private int height;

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

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
