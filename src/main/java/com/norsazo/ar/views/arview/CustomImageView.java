// Preview image of the camera visualiser that draws the masking-tape lines between the tape's end-point marker views.
package com.norsazo.ar.views.arview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.norsazo.ar.models.MaskTapeSeedInfo;
import java.util.ArrayList;
import java.util.List;

public class CustomImageView extends AppCompatImageView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> startMarkers = new ArrayList<>();
    private List<View> endMarkers = new ArrayList<>();
    private int offsetLeft;
    private int offsetTop;
    private float markerWidth;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(android.graphics.Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6f);
    }

    /**
     * Lines run from each marker of startMarkers to the marker of endMarkers at the same index; markers sit in the parent
     * layout, which is offset by (left, top) from this view; markerWidth is the marker's size, whose centre is the point.
     */
    public void updateDrawLine(int left, int top, List<View> startMarkers, List<View> endMarkers, float markerWidth) {
        this.offsetLeft = left;
        this.offsetTop = top;
        this.startMarkers = startMarkers == null ? new ArrayList<>() : startMarkers;
        this.endMarkers = endMarkers == null ? new ArrayList<>() : endMarkers;
        this.markerWidth = markerWidth;
        invalidate();
    }

    /** Start points of the drawn tape lines, in this view's co-ordinates. */
    public List<MaskTapeSeedInfo> getReMappedMaskedPointData1() {
        return remap(startMarkers);
    }

    /** End points of the drawn tape lines, in this view's co-ordinates. */
    public List<MaskTapeSeedInfo> getReMappedMaskedPointData2() {
        return remap(endMarkers);
    }

    private List<MaskTapeSeedInfo> remap(List<View> markers) {
        List<MaskTapeSeedInfo> points = new ArrayList<>();
        for (View marker : markers) {
            points.add(new MaskTapeSeedInfo(marker.getX() + markerWidth / 2f - offsetLeft, marker.getY() + markerWidth / 2f - offsetTop));
        }
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<MaskTapeSeedInfo> starts = getReMappedMaskedPointData1();
        List<MaskTapeSeedInfo> ends = getReMappedMaskedPointData2();
        for (int i = 0; i < starts.size() && i < ends.size(); i++) {
            canvas.drawLine(starts.get(i).getX(), starts.get(i).getY(), ends.get(i).getX(), ends.get(i).getY(), linePaint);
        }
    }
}
