package com.evbevan.app.ui.global.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap effects done in plain Java, so they need no RenderScript.
 */
public class ImageHelper {

    /**
     * Returns a copy of bitmap whose corners are cut round with the given radii in pixels.
     */
    public static Bitmap createRoundedBitmap(Bitmap bitmap, int radiusTopLeft, int radiusTopRight, int radiusBottomLeft, int radiusBottomRight) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // Radii go clockwise from the top left corner, an x and a y value for each.
        path.addRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new float[]{
                radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft}, Path.Direction.CW);
        new Canvas(output).drawPath(path, paint);
        return output;
    }

    /**
     * Returns a blurred copy of bitmap, shrunk by scale (0 to 1) first to make the blur cheaper;
     * the caller scales it back. radius is the box blur radius in pixels of the shrunk bitmap.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float scale, float radius) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, Math.round(radius));
        // Two passes of a box blur, first along rows, then along columns.
        pixels = boxBlur(pixels, width, height, r, true);
        pixels = boxBlur(pixels, width, height, r, false);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    private static int[] boxBlur(int[] in, int width, int height, int radius, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int pixel = in[horizontal ? line * width + k : k * width + line];
                    a += pixel >>> 24;
                    red += (pixel >> 16) & 0xff;
                    green += (pixel >> 8) & 0xff;
                    blue += pixel & 0xff;
                    count++;
                }
                out[horizontal ? line * width + i : i * width + line] =
                        (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count);
            }
        }
        return out;
    }
}
