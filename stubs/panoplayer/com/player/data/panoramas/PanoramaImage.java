// Stand-in for the panorama player's scene image (the <image type url device> of a DetuVr scene): its type, url,
// device, the stitching info parsed from the stream, the video texture range, and the sphere model it is drawn on.
package com.player.data.panoramas;

import com.player.model.VideoModel;

public class PanoramaImage {
    public String type;
    public String url;
    public int device;
    public String info;
    public float[] texturerange;
    private final VideoModel sphereModel = new VideoModel();

    public VideoModel getGLSphereModel() {
        return sphereModel;
    }

    public void Parser(String info) {
        this.info = info;
    }
}
