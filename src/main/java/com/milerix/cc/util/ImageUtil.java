package com.milerix.cc.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Bitmaps from raw pixel data.
 */
public class ImageUtil {
    /** Pixels as R,G,B,A bytes, row by row; null when the bytes do not fill width x height. */
    public static Bitmap rgbaLittleEndianToBitmap(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 4) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int r = data[i * 4] & 0xff;
            int g = data[i * 4 + 1] & 0xff;
            int b = data[i * 4 + 2] & 0xff;
            int a = data[i * 4 + 3] & 0xff;
            pixels[i] = Color.argb(a, r, g, b);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
