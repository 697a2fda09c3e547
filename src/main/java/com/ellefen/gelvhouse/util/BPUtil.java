/*
 * Draws a picture captcha. Each createBitmap call picks four characters from CHARS with one shared
 * Random and draws each in a random dark colour, skew and offset, then crosses the picture with
 * four random lines. The bitmap size is fixed per instance from the screen density.
 */
package com.ellefen.gelvhouse.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture captcha: createBitmap() draws four random letters/digits, skewed and crossed by noise
 * lines.
 */
public class BPUtil {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int LINE_COUNT = 4;

    private final int width;
    private final int height;
    private final float density;
    private final Random random = new Random();

    public BPUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        // The bitmap is 100 by 40 density-independent pixels, so at density 2.0 it is 200 by 80.
        width = (int) (100 * density);
        height = (int) (40 * density);
    }

    /** Draws a new captcha. */
    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        String code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        paint.setFakeBoldText(true);
        // The width is split into five slots for four characters. At a width of 200 each step is
        // 40, so character i starts at 40 * (i + 0.5) plus 0 to 13, and with a height of 80 its
        // baseline lies between 52 and 68.
        float step = width / (float) (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            // Skew lies in [-0.5, 0.5), tilting letters either way.
            paint.setTextSkewX(random.nextFloat() - 0.5f);
            float x = step * (i + 0.5f) + random.nextInt((int) (step / 3) + 1);
            float y = height * 0.65f + random.nextInt((int) (height * 0.2f) + 1);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }

        paint.setTextSkewX(0);
        paint.setStrokeWidth(density);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height),
                    random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    /** A dark colour, readable on the light background. */
    private int randomColor() {
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }
}
