/*
 * Holds one final reference to an image edit activity and nothing else.
 */
package app.ads;

import app.ui.activity.ImageEditActivity;

public final class ActivityHolder {
    public final ImageEditActivity activity;

    public ActivityHolder(ImageEditActivity imageEditActivity) {
        this.activity = imageEditActivity;
    }
}
