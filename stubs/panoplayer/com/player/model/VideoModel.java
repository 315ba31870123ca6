// Stand-in for the panorama player's VideoModel: the sphere a panorama video is drawn on.
package com.player.model;

public class VideoModel extends BaseModel {
}
