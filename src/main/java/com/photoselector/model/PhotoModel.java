package com.photoselector.model;

import java.io.Serializable;

/**
 * A gallery image offered by PhotoSelectorActivity: its file path and whether the user ticked it.
 * A list of the ticked ones is returned under the "photos" extra.
 */
public class PhotoModel implements Serializable {
    private String originalPath;
    private boolean checked;

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The absolute file path of the image (MediaStore DATA column). */
    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
