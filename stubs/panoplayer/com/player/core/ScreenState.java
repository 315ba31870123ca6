// Stand-in for the panorama player's ScreenState: whether the screen is in landscape.
package com.player.core;

public class ScreenState {
    public static boolean isLandscape;
}
