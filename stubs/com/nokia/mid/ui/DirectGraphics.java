/*
 * Stand-in for the phone's Nokia UI API (com.nokia.mid.ui.DirectGraphics), which no package
 * registry serves. Bushwhacking_N60 obtains one but calls none of its members.
 */
package com.nokia.mid.ui;

public interface DirectGraphics {
}
