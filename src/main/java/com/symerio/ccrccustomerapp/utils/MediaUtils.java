/*
 * Decides by extension only. isVideo lower-cases the path, drops everything from the first '?' and
 * checks the rest against a fixed suffix list. A null path or any other ending gives false.
 */
package com.symerio.ccrccustomerapp.utils;

import java.util.Locale;

/**
 * Tells video files from audio files by the extension of their path.
 */
public class MediaUtils {
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".avi", ".mkv", ".mov", ".flv", ".wmv", ".rmvb", ".m4v", ".mpg", ".mpeg", ".ts", ".webm"};

    public static boolean isVideo(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        // For example, a.MP4?t=1 becomes a.mp4 and counts as video.
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        for (String type : VIDEO_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
