/*
 * Event holding one image URL string set at construction.
 */
package app.event;

public class ImageUrlEvent {
    public String imageUrl;

    public ImageUrlEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
