/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.melbelio.adapters;

public class PlaybackPagerAdapter {
}
