// Stand-in for the panorama player's PanoPlayerUrl: the player description (DetuVr XML) to play.
package com.player.panoplayer;

public class PanoPlayerUrl {
    private String xmlContent;

    public PanoPlayerUrl() {
    }

    public void setXmlContent(String xmlContent) {
        this.xmlContent = xmlContent;
    }

    public String getXmlContent() {
        return xmlContent;
    }
}
