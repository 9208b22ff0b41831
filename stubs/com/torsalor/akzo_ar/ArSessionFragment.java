// Stand-in for the native ARCore session fragment (com.torsalor.akzo_ar.ArSessionFragment, JNI libakzonative), which can't run here:
// shows the still image it is given, reports taps and moves, keeps the seed points and masking-tape lines, and hands back frames.
package com.torsalor.akzo_ar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import com.torsalor.akzonative.LineEndPoints;
import com.torsalor.akzonative.SeedPointAndColor;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a still bitmap given by setUseImage, scaled to fit, in place of a camera feed, and turns
 * touches into session events. A single tap adds a seed point in the colour from setColor, with
 * the current list size as its last field, or, in tape mode, pairs two taps into a line that
 * acceptOrRejectTape can drop. A multi-touch gesture scales the view between 1x and 4x.
 * captureNextFrame ignores recolour and returns a copy of the still image, and only when one is
 * set. The pipeline, growing, crosshair, wall-type and recording settings are only stored here and
 * change nothing.
 */
public class ArSessionFragment extends Fragment {
    private final ArEventCallback callback;
    private final List<SeedPointAndColor> seedPoints = new ArrayList<>();
    private final List<LineEndPoints> lineEndPoints = new ArrayList<>();
    private ImageView imageView;
    private Bitmap image;
    private int r;
    private int g;
    private int b;
    private String wallType = "default";
    private String recordingPath = "";
    private boolean drawTapeMode;
    private boolean enableDLPipeline;
    private boolean enableGrowing;
    private boolean enableCrosshairs;
    private float tapeStartX = -1;
    private float tapeStartY = -1;
    private LineEndPoints pendingTape;
    private float zoom = 1f;

    public ArSessionFragment(ArEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (image != null) {
            imageView.setImageBitmap(image);
        }
        GestureDetector detector = new GestureDetector(inflater.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (callback != null) {
                    callback.onMove(e2.getX(), e2.getY());
                }
                return true;
            }
        });
        root.setOnTouchListener((v, event) -> {
            if (event.getPointerCount() > 1) {
                onTouchZoom(this, event);
                return true;
            }
            return detector.onTouchEvent(event);
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) {
            callback.onInitialized(this);
        }
    }

    private void onTap(float x, float y) {
        if (drawTapeMode) {
            if (tapeStartX < 0) {
                tapeStartX = x;
                tapeStartY = y;
            } else {
                pendingTape = new LineEndPoints((int) tapeStartX, (int) tapeStartY, (int) x, (int) y);
                lineEndPoints.add(pendingTape);
                tapeStartX = -1;
                tapeStartY = -1;
            }
        } else {
            seedPoints.add(new SeedPointAndColor((int) x, (int) y, r, g, b, 0, seedPoints.size()));
        }
        if (callback != null) {
            callback.onSingleTapUp(x, y);
        }
    }

    /** Pinch zoom of the shown image: the distance between the first two pointers scales the view. */
    public static void onTouchZoom(ArSessionFragment fragment, MotionEvent event) {
        if (fragment.imageView == null || event.getPointerCount() < 2) {
            return;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float size = Math.max(1, Math.min(fragment.imageView.getWidth(), fragment.imageView.getHeight()));
        fragment.zoom = Math.max(1f, Math.min(4f, distance / size * 2f));
        fragment.imageView.setScaleX(fragment.zoom);
        fragment.imageView.setScaleY(fragment.zoom);
    }

    public void reset() {
        seedPoints.clear();
        lineEndPoints.clear();
        pendingTape = null;
        tapeStartX = -1;
        tapeStartY = -1;
    }

    public void setEnableDLPipeline(boolean enable) {
        enableDLPipeline = enable;
    }

    public void setEnableGrowing(boolean enable) {
        enableGrowing = enable;
    }

    public void setEnableCrosshairs(boolean enable) {
        enableCrosshairs = enable;
    }

    public SeedPointAndColor[] getSeedPoints() {
        return seedPoints.toArray(new SeedPointAndColor[0]);
    }

    public LineEndPoints[] getLineEndPoints() {
        return lineEndPoints.toArray(new LineEndPoints[0]);
    }

    public void addStaticSeedpoint(SeedPointAndColor seedPoint) {
        if (!seedPoints.contains(seedPoint)) {
            seedPoints.add(seedPoint);
        }
    }

    public void addStaticLineEndPoint(LineEndPoints line) {
        if (!lineEndPoints.contains(line)) {
            lineEndPoints.add(line);
        }
    }

    /** Hands the current image back through onFrameCallback with the given frame type. */
    public void captureNextFrame(boolean recolour, int type) {
        if (callback != null && image != null) {
            callback.onFrameCallback(image.copy(Bitmap.Config.ARGB_8888, false), type);
        }
    }

    public void setRecordingPath(String path) {
        recordingPath = path;
    }

    public void setWallType(String wallType) {
        this.wallType = wallType;
    }

    public void setDrawTapeMode(boolean drawTapeMode) {
        this.drawTapeMode = drawTapeMode;
        tapeStartX = -1;
        tapeStartY = -1;
    }

    /** Keeps (accept) or drops (reject) the last drawn masking-tape line. */
    public void acceptOrRejectTape(boolean accept) {
        if (!accept && pendingTape != null) {
            lineEndPoints.remove(pendingTape);
        }
        pendingTape = null;
    }

    public void setUseImage(Bitmap bitmap) {
        image = bitmap;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setColor(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
