// Stand-in for the panorama player's PanoramaData: one scene of a DetuVr description (name, title, preview url and
// image). parse() reads the first <scene> of the XML.
package com.player.data.panoramas;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PanoramaData {
    public String name;
    public String title;
    public String previewUrl;
    public PanoramaImage image = new PanoramaImage();

    public static PanoramaData parse(String xml) {
        if (xml == null) return null;
        String scene = element(xml, "scene");
        String imageTag = element(xml, "image");
        if (scene == null || imageTag == null) return null;
        PanoramaData data = new PanoramaData();
        data.name = attribute(scene, "name");
        data.title = attribute(scene, "title");
        String preview = element(xml, "preview");
        data.previewUrl = preview == null ? null : attribute(preview, "url");
        data.image.type = attribute(imageTag, "type");
        data.image.url = attribute(imageTag, "url");
        String device = attribute(imageTag, "device");
        try {
            data.image.device = device == null ? 0 : Integer.parseInt(device.trim());
        } catch (NumberFormatException e) {
            data.image.device = 0;
        }
        return data;
    }

    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "\\b([^>]*)>").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*[\"']([^\"']*)[\"']").matcher(tag);
        return m.find() ? m.group(1) : null;
    }
}
