// Stand-in for com.github.mikephil.charting.charts.CombinedChart of the charting library as the app's
// fork of it has it (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls
// only. The arrow drawable and the slider are the fork's own (no public release has them).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Slider;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ArrowFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A plain chart view for line and bar data, usable from XML. It keeps the data, an X axis, a Y axis
 * for each AxisDependency and a slider, and draws simply: with no data (null), the no-data text;
 * otherwise the visible bar data sets, then the visible line data sets, each scaled to its own Y
 * axis (a fixed minimum/maximum, or else the range of that axis' visible data), the labels of every
 * axis that carries visible data (left of the chart for LEFT, right of it for RIGHT, RIGHT2, RIGHT3),
 * the X labels with the wind arrows under them, and the slider line.
 * <p>
 * The X axis can be zoomed (zoom, fitScreen); the window then shows part of the X range. Touching
 * the chart moves the slider to the x under the finger; holding the finger near the left or right
 * edge of a zoomed chart moves the window that way. There are no zoom gestures, highlights, legend
 * or description in this stand-in: their switches are only kept.
 */
public class CombinedChart extends View implements LineDataProvider {
    private static final float LABEL_GAP_DP = 4f;
    private static final float TOP_OFFSET_DP = 8f;
    private static final float ARROW_SIZE_DP = 18f;
    private static final float SLIDER_WIDTH_DP = 1.5f;
    private static final int SLIDER_COLOR = 0xB3FFFFFF;
    private static final float EDGE_BAND = 0.1f;
    private static final long EDGE_SCROLL_DELAY_MS = 80;
    private static final int Y_LABEL_COUNT = 6;

    /**
     * Only kept for the app's calls. onDraw never draws the legend or the description, whereas
     * MPAndroidChart draws both by default.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final Map<YAxis.AxisDependency, YAxis> yAxes = new EnumMap<>(YAxis.AxisDependency.class);
    private final Slider slider = new Slider();

    private CombinedData data;
    private String noDataText = "No chart data available.";
    /**
     * The no-data text is grey by default here, where MPAndroidChart's default no-data text colour
     * is a yellow-orange.
     */
    private int noDataTextColor = Color.GRAY;
    private Typeface noDataTextTypeface;
    private Drawable arrowDrawable;

    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean pinchZoom;
    private float extraBottomOffset;
    private float extraLeftOffset;
    private float extraRightOffset;

    // X window: zoom 1 shows the whole X range; requestedStart is clamped into the range when used.
    private float zoom = 1f;
    private float requestedStart = Float.NEGATIVE_INFINITY;

    // Layout, worked out by computeLayout() from the state above and the view's size.
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float viewStart;
    private float visibleRange;
    private final Map<YAxis.AxisDependency, float[]> yRanges = new EnumMap<>(YAxis.AxisDependency.class);
    private final Map<YAxis.AxisDependency, float[]> yLabels = new EnumMap<>(YAxis.AxisDependency.class);
    private final Map<YAxis.AxisDependency, Float> labelColumns = new EnumMap<>(YAxis.AxisDependency.class);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private boolean touching;
    private float touchX;
    private final Runnable edgeScroll = new Runnable() {
        @Override
        public void run() {
            if (touching && scrollAtEdge()) {
                selectAt(touchX);
                postDelayed(this, EDGE_SCROLL_DELAY_MS);
            }
        }
    };

    public CombinedChart(Context context) {
        super(context);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        for (YAxis.AxisDependency dependency : YAxis.AxisDependency.values()) {
            yAxes.put(dependency, new YAxis(dependency));
        }
    }

    // ---- data

    /**
     * Null shows the no-data text.
     */
    public void setData(CombinedData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    /**
     * Call after the data or the visibility of its data sets changed: brings the ranges up to date
     * and redraws.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
        invalidate();
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        this.noDataTextTypeface = typeface;
        invalidate();
    }

    // ---- components

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return yAxes.get(dependency);
    }

    public Slider getSlider() {
        return slider;
    }

    /**
     * The arrow shown under the X labels, pointing up; the X axis' arrow formatter turns it.
     */
    public void setArrowDrawable(Drawable drawable) {
        this.arrowDrawable = drawable != null ? drawable.mutate() : null;
        invalidate();
    }

    // ---- switches kept only (no gestures but the slider here)

    public void setScaleXEnabled(boolean enabled) {
        // In MPAndroidChart these six switches control pinch and double-tap zooming and
        // highlighting on tap or drag. Here the flags are only stored, and no code reads them
        // back.
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    // ---- offsets (dp) around the chart area, besides the room the labels take

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
        invalidate();
    }

    public void setExtraLeftOffset(float offset) {
        this.extraLeftOffset = offset;
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
        invalidate();
    }

    // ---- X window

    /**
     * Shows the whole X range again.
     */
    public void fitScreen() {
        zoom = 1f;
        requestedStart = Float.NEGATIVE_INFINITY;
        invalidate();
    }

    /**
     * Multiplies the X zoom by scaleX (never below showing the whole range), keeping the x at pixel
     * (x, y) in place. This stand-in does not zoom the Y axes, so scaleY is not used.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        boolean laidOut = computeLayout();
        float fraction = laidOut ? clamp((x - content.left) / content.width(), 0f, 1f) : 0f;
        float anchor = viewStart + fraction * visibleRange;
        zoom = Math.max(1f, zoom * scaleX);
        requestedStart = anchor - fraction * (xMax - xMin) / zoom;
        invalidate();
    }

    // ---- touch: the slider

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                touchX = event.getX();
                selectAt(touchX);
                removeCallbacks(edgeScroll);
                postDelayed(edgeScroll, EDGE_SCROLL_DELAY_MS);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                removeCallbacks(edgeScroll);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the slider to the x under pixel column touchX, within the data's x range.
     */
    private void selectAt(float touchX) {
        if (data == null || !computeLayout()) {
            return;
        }
        float value = viewStart + (touchX - content.left) / content.width() * visibleRange;
        float low = Math.max(xMin, data.getXMin());
        float high = Math.min(xMax, data.getXMax());
        if (high < low) {
            return;
        }
        int index = Math.round(clamp(value, low, high));
        index = (int) clamp(index, (float) Math.ceil(low), (float) Math.floor(high));
        slider.setSelectedIndex(index);
        invalidate();
    }

    /**
     * Moves the window by one x unit when the finger is near an edge it can still move towards.
     */
    private boolean scrollAtEdge() {
        if (!computeLayout()) {
            return false;
        }
        float band = content.width() * EDGE_BAND;
        if (touchX < content.left + band && viewStart > xMin) {
            requestedStart = viewStart - 1f;
            return true;
        }
        if (touchX > content.right - band && viewStart + visibleRange < xMax) {
            requestedStart = viewStart + 1f;
            return true;
        }
        return false;
    }

    // ---- layout

    /**
     * Works out the X window, the range and labels of each Y axis that carries visible data, and the
     * chart area. Returns false while the view has no room to draw in.
     */
    private boolean computeLayout() {
        boolean hasData = data != null && data.getEntryCount() > 0;
        xMin = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : hasData ? data.getXMin() : 0f;
        xMax = xAxis.isAxisMaximumCustom() ? xAxis.getAxisMaximum() : hasData ? data.getXMax() : 1f;
        if (!(xMax > xMin)) {
            xMax = xMin + 1f;
        }
        visibleRange = (xMax - xMin) / zoom;
        viewStart = clamp(requestedStart, xMin, xMax - visibleRange);

        yRanges.clear();
        yLabels.clear();
        labelColumns.clear();
        for (YAxis.AxisDependency dependency : YAxis.AxisDependency.values()) {
            YAxis axis = yAxes.get(dependency);
            float[] range = dataRange(dependency);
            if (!axis.isEnabled() || range == null) {
                continue;
            }
            float span = range[1] - range[0];
            if (span <= 0f) {
                span = Math.max(1f, Math.abs(range[1]));
            }
            float min = axis.isAxisMinimumCustom() ? axis.getAxisMinimum() : range[0] - span * 0.1f;
            float max = axis.isAxisMaximumCustom() ? axis.getAxisMaximum() : range[1] + span * 0.1f;
            if (!(max > min)) {
                max = min + 1f;
            }
            yRanges.put(dependency, new float[] { min, max });
            yLabels.put(dependency, labelValues(axis, min, max));
        }

        float gap = dp(LABEL_GAP_DP);
        float left = getPaddingLeft() + dp(extraLeftOffset);
        float right = getWidth() - getPaddingRight() - dp(extraRightOffset);
        float top = getPaddingTop() + dp(TOP_OFFSET_DP);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottomOffset);
        for (YAxis.AxisDependency dependency : yRanges.keySet()) {
            YAxis axis = yAxes.get(dependency);
            float width = maxLabelWidth(axis, yLabels.get(dependency)) + gap;
            if (dependency == YAxis.AxisDependency.LEFT) {
                left += width;
            } else {
                right -= width;
            }
        }
        if (xAxis.isEnabled()) {
            applyTextStyle(xAxis);
            bottom -= gap + textPaint.getFontSpacing();
        }
        // Right label columns, RIGHT nearest the chart and RIGHT3 outermost.
        float column = right + gap;
        for (YAxis.AxisDependency dependency : yRanges.keySet()) {
            if (dependency != YAxis.AxisDependency.LEFT) {
                labelColumns.put(dependency, column);
                column += maxLabelWidth(yAxes.get(dependency), yLabels.get(dependency)) + gap;
            }
        }
        content.set(left, top, right, bottom);
        return content.width() > 0f && content.height() > 0f;
    }

    /**
     * Lowest and highest y of the visible data sets on that axis (bars include 0), or null when
     * there is none.
     */
    private float[] dataRange(YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet dataSet : visibleDataSets()) {
            if (dataSet.getAxisDependency() != dependency) {
                continue;
            }
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float y = dataSet.getEntryForIndex(i).getY();
                min = Math.min(min, y);
                max = Math.max(max, y);
            }
            if (dataSet instanceof IBarDataSet && dataSet.getEntryCount() > 0) {
                min = Math.min(min, 0f);
                max = Math.max(max, 0f);
            }
        }
        return min <= max ? new float[] { min, max } : null;
    }

    private List<IDataSet> visibleDataSets() {
        List<IDataSet> dataSets = new ArrayList<>();
        if (data != null) {
            if (data.getBarData() != null) {
                for (IBarDataSet dataSet : data.getBarData().getDataSets()) {
                    if (dataSet.isVisible()) {
                        dataSets.add(dataSet);
                    }
                }
            }
            if (data.getLineData() != null) {
                for (ILineDataSet dataSet : data.getLineData().getDataSets()) {
                    if (dataSet.isVisible()) {
                        dataSets.add(dataSet);
                    }
                }
            }
        }
        return dataSets;
    }

    /**
     * About Y_LABEL_COUNT round values between min and max, never closer than the granularity
     * when that is enabled.
     */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        float step = niceStep((max - min) / (Y_LABEL_COUNT - 1));
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        double first = Math.ceil(min / step) * step;
        List<Float> values = new ArrayList<>();
        for (int i = 0; first + i * step <= max + step * 1e-3; i++) {
            values.add((float) (first + i * step));
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private static float niceStep(float raw) {
        if (!(raw > 0f)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual >= 7 ? 10 : residual >= 3 ? 5 : residual >= 1.5 ? 2 : 1;
        return (float) (nice * magnitude);
    }

    private String label(AxisBase axis, float value, float step) {
        IAxisValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value, axis);
        }
        int decimals = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }

    private float maxLabelWidth(YAxis axis, float[] values) {
        applyTextStyle(axis);
        float step = values.length > 1 ? values[1] - values[0] : 1f;
        float width = 0f;
        for (float value : values) {
            width = Math.max(width, textPaint.measureText(label(axis, value, step)));
        }
        return width;
    }

    private void applyTextStyle(AxisBase axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float xPx(float x) {
        return content.left + (x - viewStart) / visibleRange * content.width();
    }

    private float yPx(float y, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            drawNoData(canvas);
            return;
        }
        if (!computeLayout()) {
            return;
        }
        float[] xLabelValues = xLabelValues();
        drawGrid(canvas, xLabelValues);

        canvas.save();
        canvas.clipRect(content);
        if (data.getBarData() != null) {
            drawBars(canvas, data.getBarData());
        }
        if (data.getLineData() != null) {
            drawLines(canvas, data.getLineData());
        }
        drawSlider(canvas);
        canvas.restore();

        drawAxisLines(canvas);
        drawYLabels(canvas);
        if (xAxis.isEnabled()) {
            drawXLabels(canvas, xLabelValues);
        }
    }

    private void drawNoData(Canvas canvas) {
        if (noDataText == null || noDataText.isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(12f));
        textPaint.setColor(noDataTextColor);
        textPaint.setTypeface(noDataTextTypeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(noDataText, getWidth() / 2f, baseline, textPaint);
    }

    /**
     * Whole x values in the window, spaced so that their labels do not overlap.
     */
    private float[] xLabelValues() {
        if (!xAxis.isEnabled()) {
            return new float[0];
        }
        applyTextStyle(xAxis);
        float pxPerUnit = content.width() / visibleRange;
        float widest = 0f;
        // X label spacing comes from the widest of nine sampled labels across the window plus a
        // gap, not from the axis' label count as in MPAndroidChart. For example, a 30 px widest
        // label plus a 12 dp gap on a chart with 10 px per x unit gives a step of about ceil(4.2
        // to 6) whole units, depending on density.
        for (int i = 0; i <= 8; i++) {
            widest = Math.max(widest, textPaint.measureText(label(xAxis, viewStart + visibleRange * i / 8f, 1f)));
        }
        float step = Math.max(1f, (float) Math.ceil((widest + dp(3 * LABEL_GAP_DP)) / pxPerUnit));
        if (xAxis.isGranularityEnabled()) {
            step = Math.max(step, xAxis.getGranularity());
        }
        List<Float> values = new ArrayList<>();
        float end = viewStart + visibleRange;
        for (double x = Math.ceil(viewStart / step) * step; x <= end + 1e-3; x += step) {
            values.add((float) x);
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private void drawGrid(Canvas canvas, float[] xLabelValues) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(0.75f));
        linePaint.setPathEffect(null);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            for (float x : xLabelValues) {
                float px = xPx(x);
                canvas.drawLine(px, content.top, px, content.bottom, linePaint);
            }
        }
        for (Map.Entry<YAxis.AxisDependency, float[]> entry : yLabels.entrySet()) {
            YAxis axis = yAxes.get(entry.getKey());
            if (!axis.isDrawGridLinesEnabled()) {
                continue;
            }
            linePaint.setColor(axis.getGridColor());
            float[] range = yRanges.get(entry.getKey());
            for (float value : entry.getValue()) {
                float py = yPx(value, range);
                canvas.drawLine(content.left, py, content.right, py, linePaint);
            }
        }
    }

    private void drawBars(Canvas canvas, BarData barData) {
        float halfWidth = barData.getBarWidth() / 2f;
        fillPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet dataSet : barData.getDataSets()) {
            float[] range = yRanges.get(dataSet.getAxisDependency());
            if (!dataSet.isVisible() || range == null) {
                continue;
            }
            fillPaint.setColor(dataSet.getColor());
            float base = yPx(clamp(0f, range[0], range[1]), range);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                float top = yPx(entry.getY(), range);
                canvas.drawRect(xPx(entry.getX() - halfWidth), Math.min(top, base),
                        xPx(entry.getX() + halfWidth), Math.max(top, base), fillPaint);
            }
        }
    }

    private void drawLines(Canvas canvas, LineData lineData) {
        for (ILineDataSet dataSet : lineData.getDataSets()) {
            float[] range = yRanges.get(dataSet.getAxisDependency());
            if (!dataSet.isVisible() || range == null || dataSet.getEntryCount() == 0) {
                continue;
            }
            buildLinePath(dataSet, range);
            if (dataSet.isDrawFilledEnabled()) {
                float level = dataSet.getFillFormatter() != null
                        ? dataSet.getFillFormatter().getFillLinePosition(dataSet, this) : range[0];
                float levelPx = yPx(level, range);
                Path fill = new Path(path);
                fill.lineTo(xPx(dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getX()), levelPx);
                fill.lineTo(xPx(dataSet.getEntryForIndex(0).getX()), levelPx);
                fill.close();
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(dataSet.getFillColor());
                fillPaint.setAlpha(dataSet.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            linePaint.setStrokeWidth(dp(dataSet.getLineWidth()));
            linePaint.setColor(dataSet.getColor());
            linePaint.setPathEffect(dataSet.getDashPathEffect());
            canvas.drawPath(path, linePaint);
            linePaint.setPathEffect(null);

            if (dataSet.isDrawCirclesEnabled()) {
                fillPaint.setStyle(Paint.Style.FILL);
                float radius = dp(dataSet.getCircleRadius());
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    Entry entry = dataSet.getEntryForIndex(i);
                    float px = xPx(entry.getX());
                    float py = yPx(entry.getY(), range);
                    fillPaint.setColor(dataSet.getCircleColor());
                    canvas.drawCircle(px, py, radius, fillPaint);
                    // The hole is always white and half the circle radius here, where
                    // MPAndroidChart uses the data set's own circle hole colour and hole radius.
                    if (dataSet.isDrawCircleHoleEnabled()) {
                        fillPaint.setColor(Color.WHITE);
                        canvas.drawCircle(px, py, radius / 2f, fillPaint);
                    }
                }
            }
        }
    }

    private void buildLinePath(ILineDataSet dataSet, float[] range) {
        path.reset();
        Entry first = dataSet.getEntryForIndex(0);
        float prevX = xPx(first.getX());
        float prevY = yPx(first.getY(), range);
        path.moveTo(prevX, prevY);
        for (int i = 1; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            float px = xPx(entry.getX());
            float py = yPx(entry.getY(), range);
            if (dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + px) / 2f;
                path.cubicTo(midX, prevY, midX, py, px, py);
            } else {
                path.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }
    }

    private void drawSlider(Canvas canvas) {
        float x = slider.getSelectedIndex();
        if (x < viewStart || x > viewStart + visibleRange) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(SLIDER_WIDTH_DP));
        linePaint.setColor(SLIDER_COLOR);
        float px = xPx(x);
        canvas.drawLine(px, content.top, px, content.bottom, linePaint);
    }

    private void drawAxisLines(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }
        for (YAxis.AxisDependency dependency : yRanges.keySet()) {
            linePaint.setColor(yAxes.get(dependency).getAxisLineColor());
            float px = dependency == YAxis.AxisDependency.LEFT ? content.left
                    : labelColumns.get(dependency) - dp(LABEL_GAP_DP);
            canvas.drawLine(px, content.top, px, content.bottom, linePaint);
        }
    }

    private void drawYLabels(Canvas canvas) {
        float gap = dp(LABEL_GAP_DP);
        for (Map.Entry<YAxis.AxisDependency, float[]> entry : yLabels.entrySet()) {
            YAxis axis = yAxes.get(entry.getKey());
            float[] values = entry.getValue();
            float[] range = yRanges.get(entry.getKey());
            float step = values.length > 1 ? values[1] - values[0] : 1f;
            applyTextStyle(axis);
            float x;
            if (entry.getKey() == YAxis.AxisDependency.LEFT) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                x = content.left - gap;
            } else {
                x = labelColumns.get(entry.getKey());
            }
            float centre = (textPaint.ascent() + textPaint.descent()) / 2f;
            for (float value : values) {
                canvas.drawText(label(axis, value, step), x, yPx(value, range) - centre, textPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, float[] values) {
        applyTextStyle(xAxis);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = content.bottom + dp(LABEL_GAP_DP) - textPaint.ascent();
        float arrowSize = dp(ARROW_SIZE_DP);
        float arrowCentre = baseline + textPaint.descent() + dp(LABEL_GAP_DP) + arrowSize / 2f;
        ArrowFormatter arrows = xAxis.getArrowFormatter();
        if (arrowDrawable != null && xAxis.isArrowColorSet()) {
            arrowDrawable.setColorFilter(xAxis.getArrowColor(), PorterDuff.Mode.SRC_IN);
        }
        for (float value : values) {
            float px = xPx(value);
            String text = label(xAxis, value, 1f);
            float textX = px;
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = textPaint.measureText(text) / 2f;
                textX = clamp(px, content.left + half, content.right - half);
            }
            canvas.drawText(text, textX, baseline, textPaint);

            float angle = arrows != null ? arrows.getArrowAngle(value, xAxis) : Float.NaN;
            if (arrowDrawable != null && !Float.isNaN(angle)) {
                int half = Math.round(arrowSize / 2f);
                int cx = Math.round(px);
                int cy = Math.round(arrowCentre);
                canvas.save();
                canvas.rotate(angle, cx, cy);
                arrowDrawable.setBounds(cx - half, cy - half, cx + half, cy + half);
                arrowDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    // ---- helpers

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
