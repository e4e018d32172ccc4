/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui.DirectUtils), which no package
 * registry serves. It holds only what Bushwhacking_N60 uses.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils {
    /**
     * Returns the DirectGraphics of the given Graphics.
     */
    public static DirectGraphics getDirectGraphics(Graphics g) {
        return new Direct(g);
    }

    private static class Direct implements DirectGraphics {
        private final Graphics graphics;

        Direct(Graphics graphics) {
            this.graphics = graphics;
        }
    }
}
