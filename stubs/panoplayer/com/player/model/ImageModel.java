// Stand-in for the panorama player's ImageModel: the flat model a video is drawn on.
package com.player.model;

public class ImageModel extends BaseModel {
    public ImageModel() {
    }
}
