package com.symerio.baselib.model;

/**
 * One tile of the photo grid of a submit form: a chosen local file, or (add = true) the "+" tile.
 */
public class SaveFileModel {
    private boolean add;
    private String path;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
