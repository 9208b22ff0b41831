// Wall recolouring engine of the camera visualiser: grows a wall region from each tapped seed point (bounded by masking-tape
// lines) and paints it in the chosen colour, keeping the wall's shading; follows the device rotation to keep a live tap on the wall.
package com.norsazo.ar.cvRepaint;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import java.util.ArrayList;
import java.util.List;

/**
 * Must be registered for TYPE_ROTATION_VECTOR events. Without them, orientation stays zero and
 * hasOrientation stays false, so live taps are never moved.
 */
public class RecolorImage implements SensorEventListener {
    public static RecolorImage instance;

    /** Largest mean colour difference (per channel) between two frames still treated as the same scene. */
    public int imageSimilarityThreshold = 7;
    /** Largest colour difference (per channel) of a pixel to its seed pixel for it to belong to the wall. */
    public int pointSimilarityThreshold = 7;
    /** Device rotation (degrees) that moves a live tap point across the whole width / height of the frame. */
    public float multiplicativeFactorXDivisor = 50.0F;
    public float multiplicativeFactorYDivisor = 70.0F;
    /** Most seed points kept; older ones are dropped. */
    public int mSeedpointsThreshold = 10;

    private final Context context;
    private boolean isDarkWallShift;
    /**
     * The setters store copies, but the getters return these lists themselves, so callers can
     * change them directly.
     */
    private List<LineEndPoints> maskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> savedSeedPoints = new ArrayList<>();
    /**
     * Latest azimuth, pitch and roll in radians from SensorManager.getOrientation. tapOrientation
     * holds the values from when the current live tap was anchored.
     */
    private final float[] orientation = new float[3];
    private final float[] tapOrientation = new float[3];
    private boolean hasOrientation;
    /**
     * The previous live frame, unpainted, used by isSameScene. resetTapPoints clears it, so the
     * next live frame re-anchors the tap.
     */
    private int[] previousFramePixels;

    public RecolorImage(Context context) {
        this.context = context;
    }

    public void setIsDarkWallShiftFlag(boolean isDarkWallShift) {
        this.isDarkWallShift = isDarkWallShift;
    }

    public void setMaskTapeLines(List<LineEndPoints> lines) {
        maskTapeLines = lines == null ? new ArrayList<>() : new ArrayList<>(lines);
    }

    public List<LineEndPoints> getMaskTapeLines() {
        return maskTapeLines;
    }

    public void setSavedSeedPoints(List<SeedPointWithColor> seedPoints) {
        savedSeedPoints = seedPoints == null ? new ArrayList<>() : new ArrayList<>(seedPoints);
    }

    public List<SeedPointWithColor> getSavedSeedPoints() {
        return savedSeedPoints;
    }

    public void resetTapPoints() {
        savedSeedPoints = new ArrayList<>();
        previousFramePixels = null;
    }

    /**
     * Paints the wall tapped at (x, y) of src in colour (r, g, b). For a still image the tap is added to the saved seed points
     * and every seed is painted; for live camera frames only this tap is painted, moved along with the device rotation.
     */
    public Bitmap recolorImageSensorSegmentor(int x, int y, Bitmap src, int r, int g, int b, boolean isLive, String wallType) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        if (isLive) {
            // A changed scene, or no sensor reading yet, re-anchors the tap: the current
            // orientation becomes the reference, so both offsets below are zero for this frame.
            if (!isSameScene(pixels) || !hasOrientation) {
                System.arraycopy(orientation, 0, tapOrientation, 0, 3);
            }
            // The copy is taken before paint changes pixels in place, so the next frame is
            // compared with the unpainted camera image.
            previousFramePixels = pixels.clone();
            // Example: a 5 degree azimuth change on a 1000 px wide frame moves x by 5 * 1000 / 50
            // = 100 px. A 7 degree pitch change on a 700 px frame moves y by 7 * 700 / 70 = 70 px,
            // in the opposite direction, because the pitch offset is subtracted.
            int liveX = x + Math.round((float) Math.toDegrees(orientation[0] - tapOrientation[0]) * width / multiplicativeFactorXDivisor);
            int liveY = y - Math.round((float) Math.toDegrees(orientation[1] - tapOrientation[1]) * height / multiplicativeFactorYDivisor);
            // The live seed is never stored, so each live frame paints one region only and
            // savedSeedPoints is left untouched.
            List<SeedPointWithColor> liveSeed = new ArrayList<>();
            liveSeed.add(new SeedPointWithColor(liveX, liveY, r, g, b));
            paint(pixels, width, height, liveSeed, wallType);
        } else {
            // A tap outside the image is not stored, but the saved seeds are still painted.
            if (x >= 0 && y >= 0 && x < width && y < height) {
                savedSeedPoints.add(new SeedPointWithColor(x, y, r, g, b, 0, savedSeedPoints.size(), -1));
                // Oldest seeds are dropped first. Math.max keeps at least one seed even when the
                // threshold is zero or negative. With threshold 10, an eleventh tap removes the
                // first one.
                while (savedSeedPoints.size() > Math.max(1, mSeedpointsThreshold)) {
                    savedSeedPoints.remove(0);
                }
            }
            paint(pixels, width, height, savedSeedPoints, wallType);
        }
        // The result is a new bitmap; src itself is never written to.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Paints src again from the saved seed points, now bounded by the current masking-tape lines. */
    public Bitmap recolorTapeSensorSegmentor(Bitmap src, String wallType) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        paint(pixels, width, height, savedSeedPoints, wallType);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Compares every 97th pixel, ignoring alpha, and checks the mean per-channel difference
     * against imageSimilarityThreshold using integer division. Example: summed channel differences
     * of 3000 over 100 samples give 3000 / 300 = 10, which is above 7, so the scene counts as
     * changed.
     */
    private boolean isSameScene(int[] pixels) {
        // No earlier frame, or a frame of a different size, always counts as a new scene.
        if (previousFramePixels == null || previousFramePixels.length != pixels.length) {
            return false;
        }
        long diff = 0;
        int samples = 0;
        for (int i = 0; i < pixels.length; i += 97) {
            int a = pixels[i];
            int p = previousFramePixels[i];
            diff += Math.abs(((a >> 16) & 0xFF) - ((p >> 16) & 0xFF)) + Math.abs(((a >> 8) & 0xFF) - ((p >> 8) & 0xFF))
                    + Math.abs((a & 0xFF) - (p & 0xFF));
            samples++;
        }
        return samples == 0 || diff / (3L * samples) <= imageSimilarityThreshold;
    }

    private void paint(int[] pixels, int width, int height, List<SeedPointWithColor> seeds, String wallType) {
        if (seeds == null || seeds.isEmpty()) {
            return;
        }
        // The barrier is rebuilt from the current tape lines on every paint, so tape changes apply
        // to all seeds at once.
        boolean[] barrier = rasterizeMaskLines(width, height);
        // Growing and shading read this untouched copy, so each seed's region is judged on the
        // original colours and not on paint from an earlier seed. Where regions overlap, the later
        // seed's colour wins.
        int[] source = pixels.clone();
        int tolerance = tolerance(wallType);
        for (SeedPointWithColor seed : seeds) {
            int sx = (int) seed.getXPos();
            int sy = (int) seed.getYPos();
            // Seeds outside the frame or lying on a tape line paint nothing.
            if (sx < 0 || sy < 0 || sx >= width || sy >= height || barrier[sy * width + sx]) {
                continue;
            }
            boolean[] region = grow(source, width, height, sx, sy, tolerance, barrier);
            double meanY = 0;
            int count = 0;
            for (int i = 0; i < region.length; i++) {
                if (region[i]) {
                    meanY += luminance(source[i]);
                    count++;
                }
            }
            if (count == 0) {
                continue;
            }
            meanY /= count;
            // The mean is written onto the seed object itself, so saved seeds carry the brightness
            // of their last painted region.
            seed.setMeanY(meanY);
            // a dark wall is shifted to the paint's own brightness when the flag is on; otherwise shading is relative to mid-grey
            double reference = isDarkWallShift ? Math.max(meanY, 1.0) : Math.max(meanY, 128.0);
            for (int i = 0; i < region.length; i++) {
                if (region[i]) {
                    // Example: with the flag off and a wall mean of 100, the reference is 128, so
                    // a pixel of luminance 100 gets shade 0.78 and paint red 200 becomes 156. With
                    // the flag on, the reference is 100, and the same pixel gets the full 200.
                    double shade = luminance(source[i]) / reference;
                    // Alpha is kept from the source. Clamping each channel to 0–255 stops pixels
                    // brighter than the reference from spilling into the neighbouring channel's
                    // bits.
                    pixels[i] = (source[i] & 0xFF000000) | (clamp(seed.getR() * shade) << 16)
                            | (clamp(seed.getG() * shade) << 8) | clamp(seed.getB() * shade);
                }
            }
        }
    }

    /**
     * Example: with a threshold of 7 the base is 21. Coarse (also spelled "course") doubles it to
     * 42, glossy gives 21 * 3 / 2 = 31 by integer division, and every other wall type keeps 21.
     */
    private int tolerance(String wallType) {
        int base = Math.max(1, pointSimilarityThreshold) * 3;
        if ("coarse".equalsIgnoreCase(wallType) || "course".equalsIgnoreCase(wallType)) {
            return base * 2;
        }
        if ("glossy".equalsIgnoreCase(wallType)) {
            return base * 3 / 2;
        }
        return base;
    }

    /**
     * Every neighbour is compared with the seed pixel's colour, not with the pixel it was reached
     * from, so gradual shading cannot drift the region beyond the tolerance. An explicit stack
     * keeps large walls from overflowing the call stack.
     */
    private static boolean[] grow(int[] pixels, int width, int height, int sx, int sy, int tolerance, boolean[] barrier) {
        boolean[] region = new boolean[pixels.length];
        int seed = pixels[sy * width + sx];
        int sr = (seed >> 16) & 0xFF;
        int sg = (seed >> 8) & 0xFF;
        int sb = seed & 0xFF;
        int[] stack = new int[pixels.length];
        int top = 0;
        stack[top++] = sy * width + sx;
        // Each pixel is marked before it is pushed and never pushed again, so a stack the size of
        // the image cannot overflow.
        region[sy * width + sx] = true;
        while (top > 0) {
            int index = stack[--top];
            int x = index % width;
            int y = index / width;
            // Directions 0 to 3 are right, left, down and up, so regions are 4-connected.
            for (int d = 0; d < 4; d++) {
                int nx = x + (d == 0 ? 1 : d == 1 ? -1 : 0);
                int ny = y + (d == 2 ? 1 : d == 3 ? -1 : 0);
                if (nx < 0 || ny < 0 || nx >= width || ny >= height) {
                    continue;
                }
                int n = ny * width + nx;
                if (region[n] || barrier[n]) {
                    continue;
                }
                int p = pixels[n];
                if (Math.abs(((p >> 16) & 0xFF) - sr) <= tolerance && Math.abs(((p >> 8) & 0xFF) - sg) <= tolerance
                        && Math.abs((p & 0xFF) - sb) <= tolerance) {
                    region[n] = true;
                    stack[top++] = n;
                }
            }
        }
        return region;
    }

    /**
     * Walks each tape line with Bresenham's algorithm, from start to end inclusive, using
     * coordinates truncated to int. Points off the image are skipped, but the walk continues along
     * the line.
     */
    private boolean[] rasterizeMaskLines(int width, int height) {
        boolean[] barrier = new boolean[width * height];
        for (LineEndPoints line : maskTapeLines) {
            if (line == null || line.startPoint == null || line.endPoint == null) {
                continue;
            }
            int x0 = (int) line.startPoint.x;
            int y0 = (int) line.startPoint.y;
            int x1 = (int) line.endPoint.x;
            int y1 = (int) line.endPoint.y;
            int dx = Math.abs(x1 - x0);
            int dy = -Math.abs(y1 - y0);
            int stepX = x0 < x1 ? 1 : -1;
            int stepY = y0 < y1 ? 1 : -1;
            int err = dx + dy;
            while (true) {
                for (int ox = -1; ox <= 1; ox++) {
                    for (int oy = -1; oy <= 1; oy++) {
                        int px = x0 + ox;
                        int py = y0 + oy;
                        if (px >= 0 && py >= 0 && px < width && py < height) {
                            barrier[py * width + px] = true;
                        }
                    }
                }
                // A line whose ends coincide marks a single 3x3 block and stops.
                if (x0 == x1 && y0 == y1) {
                    break;
                }
                int e2 = 2 * err;
                if (e2 >= dy) {
                    err += dy;
                    x0 += stepX;
                }
                if (e2 <= dx) {
                    err += dx;
                    y0 += stepY;
                }
            }
        }
        return barrier;
    }

    /**
     * BT.601 luma weights, giving a value from 0 to 255.
     */
    private static double luminance(int color) {
        return 0.299 * ((color >> 16) & 0xFF) + 0.587 * ((color >> 8) & 0xFF) + 0.114 * (color & 0xFF);
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings from any other sensor leave the orientation unchanged.
        if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }
        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // The first reading also becomes the initial tap reference, so a tap made before any
        // rotation is not shifted.
        if (!hasOrientation) {
            System.arraycopy(orientation, 0, tapOrientation, 0, 3);
            hasOrientation = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
