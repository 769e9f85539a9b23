/*
 * Positions and draws a speech-bubble outline around a separate content view, with a tail that
 * points at a geographic anchor projected onto the map's screen. Setters and map callbacks lead to
 * updateLayout. It reads the content size, projects tailAnchor to anchorPoint and calls
 * chooseLayout, which picks layoutMode 0–3, sets frame and may request one map pan. It then calls
 * updateOutlineShape, whose getPath builds bubbleRect and bubblePath for that mode. Finally it
 * lays out this view and the content view. State such as anchorPoint, bubbleRect, the shifted
 * flags, animationCount and layoutPhase is shared between these steps. containingMap and
 * contentView must be set before any call reaches updateLayout.
 */
package com.here.android.mpa.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.MotionEvent;
import android.view.View;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapObject;

public class MapBubbleView
extends View
implements BubbleMapListener
{
    /**
     * Screen position of tailAnchor from the current projection, refreshed by updateLayout and
     * again by getPath.
     */
    private Point anchorPoint;
    /**
     * Counts pans requested by the layout code; a pan is only requested while it is 0, and this
     * class only ever increments it.
     */
    private int animationCount;
    /**
     * Corner boxes for the rounded body, each 20x20 px, rebuilt from bubbleRect by
     * updateCornerRects before every body trace.
     */
    private RectF bottomLeftCorner;
    private RectF bottomRightCorner;
    /**
     * Replaced with a fresh Path on every getPath call; the outline shape reads it at draw time.
     */
    private Path bubblePath;
    /**
     * Bubble body rectangle without the tail, in the same coordinates as anchorPoint; it also
     * drives layout() and containsTouch.
     */
    private RectF bubbleRect;
    /**
     * Region the bubble should fit in; fetched from the map by chooseLayout only while null, so a
     * value set through the setter stays in force.
     */
    private Rect bubbleBoundsPrimary;
    private Rect bubbleBoundsSecondary;
    /**
     * Content view's rectangle inside bubbleRect, inset by padding plus stroke; onDraw treats a
     * non-empty value as "layout done".
     */
    private RectF contentBounds;
    private int contentHeight;
    private int contentPadding;
    private View contentView;
    private int contentWidth;
    private MapView containingMap;
    private boolean drawBubbleOutline;
    private int fillColorARGB;
    private RectF frame;
    /**
     * 0 = plain above anchor, 1 = above anchor with map pan, 2 = pan towards primary bounds, 3 =
     * placed inside the bounds; chosen by chooseLayout and read by getPath.
     */
    private int layoutMode;
    /**
     * Raised on each onMapShown, bumped from 2 to 3 by onMapAnimated, and set to 3 by
     * layoutWithPan; mode 2 is only chosen while it is below 3.
     */
    private int layoutPhase;
    private GeoCoordinate markerPoint;
    private ShapeDrawable outlineDrawable = new ShapeDrawable();

    /**
     * Screen offset added to anchorPoint wherever the tail tip or placement is computed; must be
     * non-null before layout.
     */
    private Point pixelOffset;
    /**
     * When set, chooseLayout prefers the panning modes (1 or 2) over the plain ones.
     */
    private boolean preferTail;
    /**
     * Set by computePrimaryOffset when the bubble is too tall or too wide for the primary bounds
     * and was centred; while either is set, buildBubblePath skips the direct tail-direction
     * branches.
     */
    private boolean shiftedVertically;
    private boolean shiftedHorizontally;
    private int strokeColorARGB;
    private int strokeWidth;
    /**
     * Geographic point the tail aims at; projected to anchorPoint on each layout.
     */
    private GeoCoordinate tailAnchor;
    private RectF topLeftCorner;
    private RectF topRightCorner;

    public MapBubbleView(Context context)
    {
        super(context);
    }

    @Override
    public void onMapAttached(MapView map) {}

    @Override
    public void onMapEvent(MapView map, MapEvent event) {}

    @Override
    public void onMapAnimated(MapView map, Map.Animation animation, boolean flag)
    {
        // While the bubble is hidden, as the pan code makes it before panning, animation callbacks
        // cause no relayout.
        if (getVisibility() != View.INVISIBLE)
        {
            // Once the phase reaches 3, chooseLayout no longer picks mode 2, so the layout after
            // this animation falls back to mode 3 without another pan.
            if (layoutPhase == 2)
            {
                /* Make this animation the final operation (except for display). */
                layoutPhase++;
            }

            updateLayout();
        }
    }

    @Override
    public void onMapObjectEvent(MapView map, MapObject mapObject) {}

    /**
     * Hides both the bubble and its content; contentView must already be set.
     */
    @Override
    public void onMapHidden(MapView map, boolean flag)
    {
        setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.INVISIBLE);
    }

    /**
     * True only for a single-pointer event inside bubbleRect, with coordinates truncated to int.
     * Example: bubbleRect (10,10,110,60) and a touch at (50.7,30.2) tests (50,30) and returns
     * true. Any multi-touch event, or any call before the first layout, returns false.
     */
    @SuppressLint({"NewApi" })
    public boolean containsTouch(MotionEvent event)
    {
        boolean inside = true;
        if (bubbleRect != null)
        {
            if ((event.getPointerCount() != 1) || (!bubbleRect.contains((int) event.getX(), (int) event.getY()))) {
                inside = false;
            }
        }
        else
        {
            inside = false;
        }
        return inside;
    }

    /**
     * Raising the phase here also closes the preferTail pan branch in buildBubblePath, which needs
     * layoutPhase == 0.
     */
    @Override
    public void onMapShown(MapView map)
    {
        setVisibility(View.VISIBLE);
        layoutPhase++;
        updateLayout();
    }

    @Override
    public void onMapObjectSelected(MapView map, MapObject mapObject) {}

    @Override
    public void onMapUpdated(MapView map)
    {
        updateLayout();
    }

    /**
     * Starts from an empty path even when the projection is invalid or frame is null, so the
     * outline draws nothing in that case. Modes 0 and 1 share buildSimplePath; any mode outside
     * 0–3 leaves the path empty.
     */
    private void getPath()
    {
        this.bubblePath = new Path();
        MapProjection projection = this.containingMap.getMapImpl().getProjection();
        if ((projection != null) && (projection.isValid()) && (this.frame != null))
        {
            this.anchorPoint = projection.toScreenPoint(this.tailAnchor);
            if ((this.layoutMode != 1) && (this.layoutMode != 0))
            {
                if (this.layoutMode == 2)
                {
                    buildOffsetPath();
                }
                else if (this.layoutMode == 3)
                {
                    buildBubblePath();
                }
            }
            else
            {
                buildSimplePath();
            }
        }
    }

    /**
     * Mode 3 builder. It places bubbleRect inside the primary bounds, then tests where the anchor
     * lies relative to it, in a fixed order, to decide which edge gets the tail or whether there
     * is a tail at all.
     */
    private void buildBubblePath()
    {
        float bound = this.strokeWidth / 2.0F; //Used for alignment based on stroke width
        Point bubbleRectOffset = computePrimaryOffset(); //aligns bubble to fit on map; primary bubble bounds

        this.bubbleRect = new RectF(this.frame.left + (int) bound, this.frame.top + (int) bound,
                this.frame.left + this.contentWidth + this.contentPadding * 2 + this.strokeWidth,
                this.frame.top + this.contentHeight + this.contentPadding * 2 + this.strokeWidth);

        // Box from computePrimaryOffset, inset by half the stroke. Example: offset (100,200),
        // stroke 4 (bound 2), content 80x40, padding 8 give (102,202)-(202,262).
        this.bubbleRect = new RectF((int) (bubbleRectOffset.x + bound), (int) (bubbleRectOffset.y
                + bound), (int) (bubbleRectOffset.x + bound) + this.contentWidth + this.contentPadding * 2
                + this.strokeWidth, (int) (bubbleRectOffset.y + bound) + this.contentHeight
                + this.contentPadding * 2 + this.strokeWidth);

        // Tail directions are tested in the order bottom, left, right, top using anchor plus
        // pixelOffset. The first match wins, and only when the bubble was not shifted.
        if ((this.anchorPoint.y + this.pixelOffset.y > this.bubbleRect.top + this.bubbleRect.height() + bound) &&
                (!shiftedVertically && !shiftedHorizontally))
        { //Anchor should point Bottom
            pathTailBottom();
        }

        else if ((this.anchorPoint.x + this.pixelOffset.x < this.bubbleRect.left) &&
                (!shiftedVertically && !shiftedHorizontally))
         { //Anchor should point Left
            pathTailLeft();
        }

        else if ((this.anchorPoint.x + this.pixelOffset.x > (bound + this.bubbleRect.left + this.bubbleRect.width())) &&
                (!shiftedVertically && !shiftedHorizontally))
        { //Anchor should point Right
            pathTailRight();
        }

        else if ((this.anchorPoint.y + this.pixelOffset.y < this.bubbleRect.top) &&
                (!shiftedVertically && !shiftedHorizontally))
        { //Anchor should point top
            pathTailTop();
        }

        else if ((!this.bubbleRect.contains(this.anchorPoint.x, this.anchorPoint.y)) &&
                (shiftedVertically || shiftedHorizontally))
        {
            //Anchor point is not contained within bubble Rect and it was shifted
            buildOutsidePath();
        }

        else if ((this.bubbleRect.contains(this.anchorPoint.x, this.anchorPoint.y)) &&
                (this.preferTail == true) && (animationCount == 0) && (layoutPhase == 0))
        {
            //Create space below bubble Rect to point tail bottom on tail anchor point
            float additionalY = (15.0F + this.bubbleRect.height() - Math.abs(this.bubbleRect.top - this.anchorPoint.y - this.pixelOffset.y));

            // additionalY is the room needed below the bubble for a 15 px tail. Example: height
            // 60, top 100, anchor y plus offset 130 gives 15+60-30 = 45, so the map pans by dy -45
            // while the bubble is hidden.
            if (this.animationCount == 0)
            {
                setVisibility(View.INVISIBLE);
                containingMap.getMapImplProxy().pan(0, (int) -additionalY, Map.Animation.LINEAR);

                this.animationCount += 1;
            }

            // Tail base right end, clamped to [left+padding+20, right-padding]. Example: left 100,
            // right 300, padding 8, anchor x 50 gives min(60,292) = 60, raised to 128.
            float offset = Math.max(Math.min((this.anchorPoint.x + this.pixelOffset.x + 10.0F), (this.bubbleRect.right - contentPadding)), (this.bubbleRect.left + contentPadding + 20.0F));
            this.bubblePath.moveTo(offset, this.anchorPoint.y + this.pixelOffset.y - bound);
            // The tip sits at the anchor's x, 15 px below the bubble bottom, matching the 15 px in
            // additionalY rather than the anchor's current y.
            this.bubblePath.moveTo(this.anchorPoint.x + this.pixelOffset.x, (this.bubbleRect.top + this.bubbleRect.height() + 15.0F));
            this.bubblePath.lineTo((offset - 20.0F), this.bubbleRect.bottom);
            addBodyFromBottom();
            this.bubblePath.lineTo(offset, this.bubbleRect.bottom);
            this.bubblePath.close();
        }


        else if ((bubbleBoundsPrimary.contains(this.anchorPoint.x, this.anchorPoint.y)) &&
                (shiftedVertically || shiftedHorizontally))
        {
            //Anchor point is contained within bubble bounds, but it was shifted
            this.bubblePath.moveTo(20.0F + this.bubbleRect.left, this.bubbleRect.top);
            // Anchor inside the primary bounds but the bubble was shifted: only the rounded body
            // is traced, starting up the left edge, with no tail.
            this.bubblePath.moveTo(this.bubbleRect.left, this.bubbleRect.bottom);
            addBodyFromLeft();
            this.bubblePath.close();
        }

        else if (GeoMath.isEmptyRect(bubbleBoundsSecondary) == true)
        {
            //Handle empty secondary bubble bounds
            this.bubblePath.moveTo(20.0F + this.bubbleRect.left, this.bubbleRect.top);
            // Same tail-less body when the secondary bounds are empty, so buildSecondaryPath is
            // never reached with an empty rect.
            this.bubblePath.moveTo(this.bubbleRect.left, this.bubbleRect.bottom);
            addBodyFromLeft();
            this.bubblePath.close();
        }

        else
        {
            //Prepare a secondary path
            buildSecondaryPath();
        }
    }

    /**
     * Same edge tests as buildBubblePath but without the shift guard. When the anchor is beyond no
     * edge, it falls back to the tail-less body.
     */
    private void buildOutsidePath()
    {
        float bound = this.strokeWidth / 2.0F;
        if (this.anchorPoint.y + this.pixelOffset.y > this.bubbleRect.top + this.bubbleRect.height() + bound)
        {
            pathTailBottom();
        }
        else if (this.anchorPoint.x + this.pixelOffset.x < this.bubbleRect.left)
        {
            pathTailLeft();
        }
        else if (this.anchorPoint.x + this.pixelOffset.x > bound + this.bubbleRect.left + this.bubbleRect.width())
        {
            pathTailRight();
        }
        else if (this.anchorPoint.y + this.pixelOffset.y < this.bubbleRect.top)
        {
            pathTailTop();
        }
        else
        {
            this.bubblePath.moveTo(20.0F + this.bubbleRect.left, this.bubbleRect.top);
            this.bubblePath.moveTo(this.bubbleRect.left, this.bubbleRect.bottom);
            addBodyFromLeft();
            this.bubblePath.close();
        }
    }

    /**
     * Re-places bubbleRect inside the secondary bounds using float coordinates, then picks a tail
     * edge. Unlike buildBubblePath it has no final tail-less fallback: anything not below, left or
     * right gets a top tail.
     */
    private void buildSecondaryPath()
    {
        float bound = this.strokeWidth / 2.0F;
        Point bubbleRectPoint = computeSecondaryOffset();
        this.bubbleRect = new RectF(bubbleRectPoint.x + bound, bubbleRectPoint.y + bound,
                bubbleRectPoint.x + bound + this.contentWidth + this.contentPadding * 2 + this.strokeWidth,
                bubbleRectPoint.y + bound + this.contentHeight + this.contentPadding * 2 + this.strokeWidth);

        // Bubble rect grown by 15 px on every side. A raw anchor inside it is too close for a
        // tail. Example: left 100 and anchor x 90 fall in the 85-wide margin, so no tail is drawn.
        RectF rectA1 = new RectF(this.bubbleRect.left - 15.0F, this.bubbleRect.top - 15.0F,
                this.bubbleRect.right + 15.0F, this.bubbleRect.bottom + 15.0F);

        if (rectA1.contains(this.anchorPoint.x, this.anchorPoint.y) == true)
        {
            this.bubblePath.moveTo(20.0F + this.bubbleRect.left, this.bubbleRect.top);
            this.bubblePath.moveTo(this.bubbleRect.left, this.bubbleRect.bottom);
            addBodyFromLeft();
            this.bubblePath.close();
        }
        else if (this.anchorPoint.y + this.pixelOffset.y > this.bubbleRect.top + this.bubbleRect.height() + bound)
        {
            pathTailBottom();
        }
        else if (this.anchorPoint.x + this.pixelOffset.x < this.bubbleRect.left)
        {
            pathTailLeft();
        }
        else if (this.anchorPoint.x + this.pixelOffset.x > bound + this.bubbleRect.left + this.bubbleRect.width())
        {
            pathTailRight();
        }
        else
        {
            pathTailTop();
        }
    }

    /**
     * Returns the bubble box's top-left before the half-stroke inset, and records in the shifted
     * flags whether it had to be centred. Bubble size used throughout is content + 2*padding +
     * 2*stroke.
     */
    private Point computePrimaryOffset()
    {
        //Compute vertical offset
        float offsetY = 0;
        // Too tall for the bounds: centred vertically on them and marked as shifted.
        if ((contentHeight + contentPadding * 2 + strokeWidth * 2) > bubbleBoundsPrimary.height())
        {
            offsetY = bubbleBoundsPrimary.top + ((bubbleBoundsPrimary.height() / 2) - (contentHeight / 2)) -
                    contentPadding - strokeWidth;
            shiftedVertically = true;
        }
        else
        {
            if (!bubbleBoundsPrimary.contains(anchorPoint.x, anchorPoint.y))
            {
                // Anchor outside the bounds. The anchor y is compared with the bounds' height. If
                // larger, the bubble's bottom sits 15 px above the anchor, clamped into
                // [top,bottom]. Otherwise its top sits 15 px below the anchor, kept within the
                // bounds. contentView.getHeight() equals contentHeight here, since updateLayout
                // copied it just before.
                if (anchorPoint.y + pixelOffset.y > bubbleBoundsPrimary.height())
                {
                    offsetY = (Math.max(Math.min(anchorPoint.y - 15.0F + pixelOffset.y, bubbleBoundsPrimary.bottom),
                            bubbleBoundsPrimary.top) - contentView.getHeight() - contentPadding * 2 - strokeWidth * 2);
                    shiftedVertically = false;
                }
                else
                {
                    offsetY = Math.min(Math.max(anchorPoint.y + 15.0F + pixelOffset.y, bubbleBoundsPrimary.top),
                            (bubbleBoundsPrimary.bottom - contentHeight - contentPadding * 2 - strokeWidth * 2));
                    shiftedVertically = false;
                }
            }
            else
            {
                // Anchor inside. If there is room above (bubble height plus 15), the bubble ends
                // 15 px above it. Example: top 0, bottom 800, height 40, padding 8, stroke 2
                // (total 60), anchor 300 gives max(min(285,800),60)-60 = 225, so it spans 225–285.
                if (anchorPoint.y + pixelOffset.y > (bubbleBoundsPrimary.top + contentHeight +
                        contentPadding * 2 + strokeWidth * 2 + 15.0F))
                {
                    offsetY = (Math.max(Math.min(anchorPoint.y - 15.0F + pixelOffset.y, bubbleBoundsPrimary.bottom),
                            (bubbleBoundsPrimary.top + contentHeight + contentPadding * 2 + strokeWidth * 2))
                            - contentHeight - contentPadding * 2 - strokeWidth * 2);
                    shiftedVertically = false;
                }
                else
                {
                    offsetY = Math.min(Math.max(anchorPoint.y + 15.0F + pixelOffset.y, bubbleBoundsPrimary.top),
                            (bubbleBoundsPrimary.bottom - contentHeight - contentPadding * 2 - strokeWidth * 2));
                    shiftedVertically = false;
                }
            }
        }

        //Compute horizontal offset
        float offsetX = 0;
        // Wider than the bounds: centred horizontally on them and marked as shifted.
        if ((contentWidth  + contentPadding * 2 + strokeWidth * 2) > bubbleBoundsPrimary.width()) //bubble rect cannot fit within the bounds
        {
            offsetX = (bubbleBoundsPrimary.left + (bubbleBoundsPrimary.width() / 2) - contentWidth / 2) - contentPadding - strokeWidth;
            shiftedHorizontally = true;
        }
        else if (anchorPoint.x + pixelOffset.x <
                (contentWidth / 2 + contentPadding * 2 + strokeWidth * 2 + 15.0F))
        {
            // Near the left edge the bubble is centred on the anchor but never starts left of the
            // bounds.
            offsetX = Math.max(bubbleBoundsPrimary.left, (anchorPoint.x + pixelOffset.x - contentWidth / 2 - contentPadding
                    - strokeWidth));
            shiftedHorizontally = false;
        }
        else
        {
            // Centred on the anchor, clamped into the bounds. Example: bounds 0–480, total width
            // 120, anchor 450 gives 450-60 = 390, clamped to 480-120 = 360.
            offsetX = Math.max(bubbleBoundsPrimary.left, Math.min((bubbleBoundsPrimary.right - contentWidth - contentPadding * 2 - strokeWidth * 2),
                    (anchorPoint.x + pixelOffset.x - contentWidth / 2 - contentPadding - strokeWidth)));
            shiftedHorizontally = false;
        }

        // Fractions are truncated here, so buildBubblePath works on whole-pixel offsets.
        return new Point((int) offsetX, (int) offsetY);
    }

    /**
     * Secondary counterpart of computePrimaryOffset without the oversize centring; every branch
     * clears shiftedVertically and shiftedHorizontally. Horizontal placement also depends on the
     * map frame's aspect ratio.
     */
    private Point computeSecondaryOffset()
    {
        //Compute vertical offset
        float offsetY = 0;
        if (!bubbleBoundsSecondary.contains(anchorPoint.x, anchorPoint.y))
        {
            if (anchorPoint.y + pixelOffset.y > bubbleBoundsSecondary.height())
            {
                offsetY = (Math.max(Math.min(anchorPoint.y - 15.0F + pixelOffset.y, bubbleBoundsSecondary.bottom),
                        bubbleBoundsSecondary.top) - contentHeight - contentPadding * 2 - strokeWidth * 2);
                shiftedVertically = false;
            }
            else
            {
                offsetY = Math.min(Math.max(anchorPoint.y + 15.0F + pixelOffset.y, bubbleBoundsSecondary.top),
                        (bubbleBoundsSecondary.bottom - contentHeight - contentPadding * 2 - strokeWidth * 2));
                shiftedVertically = false;
            }
        }
        else
        {
            if (anchorPoint.y + pixelOffset.y > (bubbleBoundsSecondary.top + contentHeight +
                    contentPadding * 2 + strokeWidth * 2 + 15.0F))
            {
                offsetY = (Math.max(Math.min(anchorPoint.y - 15.0F + pixelOffset.y, bubbleBoundsSecondary.bottom),
                        (bubbleBoundsSecondary.top + contentHeight + contentPadding * 2 + strokeWidth * 2))
                        - contentHeight - contentPadding * 2 - strokeWidth * 2);
                shiftedVertically = false;
            }
            else
            {
                offsetY = Math.min(Math.max(anchorPoint.y + 15.0F + pixelOffset.y, bubbleBoundsSecondary.top),
                        (bubbleBoundsSecondary.bottom - contentHeight - contentPadding * 2 - strokeWidth * 2));
                shiftedVertically = false;
            }
        }

        //Compute horizontal offset
        float offsetX = 0;
        if (anchorPoint.x + pixelOffset.x < (contentWidth / 2 + contentPadding * 2 + strokeWidth * 2 + 15.0F))
        {
            // When the map frame is more than 1.5 times wider than tall, the bubble goes beside
            // the anchor, starting 15 px to its right, instead of centred on it.
            if (this.containingMap.getFrame().width() > this.containingMap.getFrame().height() * 1.5)
            {
                offsetX = Math.min(Math.max((anchorPoint.x + 15.0F + pixelOffset.x), bubbleBoundsSecondary.left), bubbleBoundsSecondary.right -
                        contentWidth - contentPadding * 2 - strokeWidth * 2);
                shiftedHorizontally = false;
            }
            else
            {
                offsetX = Math.max(bubbleBoundsSecondary.left, (anchorPoint.x - contentWidth / 2 - contentPadding
                        - strokeWidth));
                shiftedHorizontally = false;
            }
        }
        else
        {
            if (this.containingMap.getFrame().width() > this.containingMap.getFrame().height() * 1.5)
            {
                // Bubble ends 15 px left of the anchor, clamped within the bounds. Example: bounds
                // 0–1000, total width 120, anchor 500 gives max(min(485,1000),120)-120 = 365, so
                // it spans 365–485.
                offsetX = (Math.max(Math.min(anchorPoint.x - 15.0F + pixelOffset.x, bubbleBoundsSecondary.right), (bubbleBoundsSecondary.left +
                        contentWidth + contentPadding * 2 + strokeWidth * 2)) - contentWidth - contentPadding * 2 - strokeWidth * 2);
                shiftedHorizontally = false;
            }
            else
            {
                offsetX = Math.min((bubbleBoundsSecondary.right - contentWidth - contentPadding * 2 - strokeWidth * 2),
                        (anchorPoint.x - contentWidth / 2 - contentPadding - strokeWidth));
                shiftedHorizontally = false;
            }
        }

        return new Point((int) offsetX, (int) offsetY);
    }

    /**
     * Tail tip at anchor plus offset, raised by half the stroke so the stroke ends at the tip. The
     * 20 px base spans offset-20 to offset on the bottom edge; the body goes clockwise between
     * them and close() returns to the tip.
     */
    private void pathTailBottom()
    {
        float bound = this.strokeWidth / 2.0F;

        //Keep the tail within the bubble's bottom edge
        float offset = Math.max(Math.min((this.anchorPoint.x + this.pixelOffset.x + 10.0F), (this.bubbleRect.right - contentPadding)), (this.bubbleRect.left + contentPadding + 20.0F));

        this.bubblePath.moveTo(offset, this.bubbleRect.top);
        this.bubblePath.moveTo(this.anchorPoint.x + this.pixelOffset.x, this.anchorPoint.y + this.pixelOffset.y - bound);
        this.bubblePath.lineTo(offset - 20.0F, this.bubbleRect.bottom);
        addBodyFromBottom();
        this.bubblePath.lineTo(offset, this.bubbleRect.bottom);
        this.bubblePath.close();
    }

    /**
     * Traces the body clockwise on screen from the bottom edge: bottom-left, up the left side,
     * across the top, down the right, ending past the bottom-right arc. Each corner is a quarter
     * of the ellipse in a 20x20 box, a radius of 10.
     */
    private void addBodyFromBottom()
    {
        updateCornerRects();
        this.bubblePath.lineTo(20.0F + this.bubbleRect.left, this.bubbleRect.bottom);
        this.bubblePath.arcTo(this.bottomLeftCorner, 90.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.left, 20.0F + this.bubbleRect.top);
        this.bubblePath.arcTo(this.topLeftCorner, 180.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.right - 20.0F, this.bubbleRect.top);
        this.bubblePath.arcTo(this.topRightCorner, 270.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.right, this.bubbleRect.bottom - 20.0F);
        this.bubblePath.arcTo(this.bottomRightCorner, 0.0F, 90.0F);
    }

    /**
     * Like pathTailBottom but on the left edge: the base spans offset-20 to offset vertically,
     * clamped to [top+padding+20, bottom-padding].
     */
    private void pathTailLeft()
    {
        float bound = this.strokeWidth / 2.0F;

        //Keep the tail within the bubble's left edge
        float offset = Math.max(Math.min((this.anchorPoint.y + this.pixelOffset.y + 10.0F), (this.bubbleRect.bottom - contentPadding)), (this.bubbleRect.top + contentPadding + 20.0F));

        this.bubblePath.moveTo(this.bubbleRect.left, offset);
        this.bubblePath.moveTo(this.anchorPoint.x + this.pixelOffset.x, bound + (this.anchorPoint.y + this.pixelOffset.y));
        this.bubblePath.lineTo(this.bubbleRect.left, offset - 20.0F);
        addBodyFromLeft();
        this.bubblePath.lineTo(this.bubbleRect.left, offset);
        this.bubblePath.close();
    }

    /**
     * Clockwise trace starting up the left edge and ending after the bottom-left arc, so a closing
     * line back to the left edge completes the outline.
     */
    private void addBodyFromLeft()
    {
        updateCornerRects();
        this.bubblePath.lineTo(this.bubbleRect.left, 20.0F + this.bubbleRect.top);
        this.bubblePath.arcTo(this.topLeftCorner, 180.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.right - 20.0F, this.bubbleRect.top);
        this.bubblePath.arcTo(this.topRightCorner, 270.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.right, this.bubbleRect.bottom - 20.0F);
        this.bubblePath.arcTo(this.bottomRightCorner, 0.0F, 90.0F);
        this.bubblePath.lineTo(20.0F + this.bubbleRect.left, this.bubbleRect.bottom);
        this.bubblePath.arcTo(this.bottomLeftCorner, 90.0F, 90.0F);
    }

    /**
     * Base on the right edge from offset to offset+20, with offset clamped to [top+padding,
     * bottom-padding-20]. Example: top 100, bottom 300, padding 8, anchor y 400 gives 390, limited
     * to 272.
     */
    private void pathTailRight()
    {
        float bound = this.strokeWidth / 2.0F;

        //Keep the tail within the bubble's right edge
        float offset = Math.min(Math.max((this.anchorPoint.y + this.pixelOffset.y - 10.0F), (this.bubbleRect.top + contentPadding)), (this.bubbleRect.bottom - contentPadding - 20.0F));
        this.bubblePath.moveTo(this.anchorPoint.x + this.pixelOffset.x, bound + (this.anchorPoint.y + this.pixelOffset.y));
        this.bubblePath.lineTo(this.bubbleRect.right, offset + 20.0F);
        addBodyFromRight();
        this.bubblePath.lineTo(this.bubbleRect.right, offset);
        this.bubblePath.close();
    }

    /**
     * Clockwise trace starting down the right edge and ending after the top-right arc, back on the
     * right edge.
     */
    private void addBodyFromRight()
    {
        updateCornerRects();
        this.bubblePath.lineTo(this.bubbleRect.right, this.bubbleRect.bottom - 20.0F);
        this.bubblePath.arcTo(this.bottomRightCorner, 0.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.left + 20.0F, this.bubbleRect.bottom);
        this.bubblePath.arcTo(this.bottomLeftCorner, 90.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.left, 20.0F + this.bubbleRect.top);
        this.bubblePath.arcTo(this.topLeftCorner, 180.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.right - 20.0F, this.bubbleRect.top);
        this.bubblePath.arcTo(this.topRightCorner, 270.0F, 90.0F);
    }

    /**
     * Base on the top edge from offset to offset+20, with offset clamped to [left+padding,
     * right-padding-20].
     */
    private void pathTailTop()
    {
        float bound = this.strokeWidth / 2.0F;

        //Keep the tail within the bubble's top edge
        float offset = Math.min(Math.max((this.anchorPoint.x + this.pixelOffset.x - 10.0F), (this.bubbleRect.left + contentPadding)), (this.bubbleRect.right - contentPadding - 20.0F));

        this.bubblePath.moveTo(offset, this.bubbleRect.top);
        this.bubblePath.moveTo(this.anchorPoint.x + this.pixelOffset.x, bound + (this.anchorPoint.y + this.pixelOffset.y));
        this.bubblePath.lineTo((int) (offset + 20.0), this.bubbleRect.top);
        addBodyFromTop();
        this.bubblePath.lineTo(offset, this.bubbleRect.top);
        this.bubblePath.close();
    }

    /**
     * Clockwise trace starting along the top edge and ending after the top-left arc, so the final
     * line along the top closes the outline.
     */
    private void addBodyFromTop()
    {
        updateCornerRects();
        this.bubblePath.lineTo(this.bubbleRect.right - 20.0F, this.bubbleRect.top);
        this.bubblePath.arcTo(this.topRightCorner, 270.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.right, this.bubbleRect.bottom - 20.0F);
        this.bubblePath.arcTo(this.bottomRightCorner, 0.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.left + 20.0F, this.bubbleRect.bottom);
        this.bubblePath.arcTo(this.bottomLeftCorner, 90.0F, 90.0F);
        this.bubblePath.lineTo(this.bubbleRect.left, 20.0F + this.bubbleRect.top);
        this.bubblePath.arcTo(this.topLeftCorner, 180.0F, 90.0F);
    }

    /**
     * Modes 0 and 1: bubbleRect sits at the frame's top-left and the tail runs from the frame's
     * bottom-centre to a 20 px base centred on the bubble bottom. With the frame from
     * layoutAboveAnchor, that bottom-centre is the anchor plus offset, less half the stroke; the
     * extra 15 px of frame height is the tail length.
     */
    private void buildSimplePath()
    {
        float bound = this.strokeWidth / 2.0F;
        PointF tailPont = new PointF(this.frame.left + this.frame.width() / 2.0F, this.frame.top + this.frame.height() - bound);
        this.bubbleRect = new RectF(this.frame.left + (int) bound, (int) bound + this.frame.top,
                this.frame.left + this.contentWidth + this.contentPadding * 2 + this.strokeWidth,
                this.frame.top + this.contentHeight + this.contentPadding * 2 + this.strokeWidth);

        this.bubblePath.moveTo(tailPont.x, tailPont.y);
        this.bubblePath.lineTo(this.bubbleRect.left + this.bubbleRect.width() / 2 - 10.0F, this.bubbleRect.bottom);
        addBodyFromBottom();
        this.bubblePath.lineTo(this.bubbleRect.left + this.bubbleRect.width() / 2 + 10.0F, this.bubbleRect.bottom);
        this.bubblePath.close();
    }

    /**
     * Must run after bubbleRect is final, since each addBody method uses these boxes for its arcs.
     */
    private void updateCornerRects()
    {
        this.bottomLeftCorner = new RectF(this.bubbleRect.left, this.bubbleRect.bottom - 20.0F,
                this.bubbleRect.left + 20.0F, this.bubbleRect.bottom);

        this.topLeftCorner = new RectF(this.bubbleRect.left, this.bubbleRect.top,
                this.bubbleRect.left + 20.0F, this.bubbleRect.top + 20.0F);

        this.topRightCorner = new RectF(this.bubbleRect.right - 20.0F, this.bubbleRect.top,
                this.bubbleRect.right, this.bubbleRect.top + 20.0F);

        this.bottomRightCorner = new RectF(this.bubbleRect.right - 20.0F, this.bubbleRect.bottom - 20.0F,
                this.bubbleRect.right, this.bubbleRect.bottom);
    }

    /**
     * Mode 2 builder. It only runs when layoutWithPan requested a pan, because its other branch
     * switches to mode 3 before getPath runs.
     */
    private void buildOffsetPath()
    {
        float bound = this.strokeWidth / 2.0F;
        PointF tailPont = new PointF(this.frame.left + this.frame.width() / 2.0F, (int) (this.frame.top + this.frame.height() - bound));

        this.bubbleRect = new RectF(this.frame.left + (int) bound, this.frame.top + (int) bound,
                this.frame.left + this.contentWidth + this.contentPadding * 2 + this.strokeWidth,
                this.frame.top + this.contentHeight + this.contentPadding * 2 + this.strokeWidth);

        // If the bubble fits the primary bounds, the tail comes from the frame bottom-centre as in
        // mode 0. Otherwise the tip goes 15 px below the bubble at the anchor's x, with the base
        // clamped as in pathTailBottom.
        if ((this.contentWidth + this.contentPadding * 2 + this.strokeWidth * 2 <= this.bubbleBoundsPrimary.width()) &&
                (this.contentHeight + this.contentPadding * 2 + this.strokeWidth * 2 <= this.bubbleBoundsPrimary.height()))
        {
            this.bubblePath.moveTo(tailPont.x, tailPont.y);
            this.bubblePath.lineTo((float) (this.bubbleRect.left + this.bubbleRect.width() / 2.0 - 10.0), this.bubbleRect.bottom);
            addBodyFromBottom();
            this.bubblePath.lineTo((float) (this.bubbleRect.left + this.bubbleRect.width() / 2.0 + 10.0), this.bubbleRect.bottom);
            this.bubblePath.close();
        }
        else
        {
            float offset = Math.max(Math.min((this.anchorPoint.x + this.pixelOffset.x + 10.0F), (this.bubbleRect.right - contentPadding)),(this.bubbleRect.left + contentPadding + 20.0F));

            this.bubblePath.moveTo(offset, this.anchorPoint.y + this.pixelOffset.y - bound);
            this.bubblePath.moveTo(this.anchorPoint.x + this.pixelOffset.x, (this.bubbleRect.top + this.bubbleRect.height() + 15.0F));
            this.bubblePath.lineTo(offset - 20.0F, this.bubbleRect.bottom);
            addBodyFromBottom();
            this.bubblePath.lineTo(offset, this.bubbleRect.bottom);
            this.bubblePath.close();
        }
    }

    /**
     * Frame whose bottom-centre is anchor plus offset. Example: anchor (200,300), offset (0,-10),
     * width 120, height 75 give (140,215)-(260,290).
     */
    private void layoutAboveAnchor(float width, float height)
    {
        float offsetX = this.anchorPoint.x + this.pixelOffset.x - width / 2.0F;
        float offsetY = this.anchorPoint.y + this.pixelOffset.y - height;
        this.frame = new RectF(offsetX, offsetY, offsetX + width, offsetY + height);
    }

    /**
     * Mode 3 only needs a non-null frame covering the map; buildBubblePath computes the real
     * bubble position from the bounds. With no map frame, the previous frame is kept.
     */
    private void fitFrameToMap()
    {
        if (containingMap.getFrame() != null)
        {
            frame = new RectF(0.0F, 0.0F, containingMap.getFrame().width(), containingMap.getFrame().height());
            invalidate();
        }
    }

    /**
     * Computes the pan that would bring a bubble centred above the anchor on screen. dy is
     * negative when the bubble would rise above y 0. dx is negative or positive when it overflows
     * the left or right edge. Example: anchor x 30, width 120 gives 30-60 = -30, so dx is -30.
     */
    private void layoutPanningMap(float width, float height)
    {
        int dx = 0;
        int dy = 0;
        if (this.anchorPoint.y + this.pixelOffset.y - height < 0.0F)
        {
            dy = (int) (this.anchorPoint.y + this.pixelOffset.y - height);
        }
        // The frame keeps its unpanned position; the pan's animation callback relays it out
        // afterwards.
        float offsetY = (anchorPoint.y + pixelOffset.y - height);
        if ((anchorPoint.x + pixelOffset.x - width / 2.0F) < 0.0F)
        {
            dx = (int) (this.anchorPoint.x + this.pixelOffset.x - width / 2.0);
        }
        else if ((anchorPoint.x + pixelOffset.x + width / 2.0) > containingMap.getFrame().width())
        {
            dx = (int) (this.anchorPoint.x + this.pixelOffset.x + width / 2.0 - containingMap.getFrame().width());
        }
        float offsetX = (int) (anchorPoint.x + pixelOffset.x - width / 2.0);
        // A pan is requested only while animationCount is 0, and the count is raised right after,
        // so later layouts do not pan again. Only a nonzero dx or dy triggers it, and the bubble
        // stays hidden during the move.
        if (((dx != 0) || (dy != 0)) && (animationCount == 0)) {
            setVisibility(View.INVISIBLE);
            containingMap.getMapImplProxy().pan(dx, dy, Map.Animation.LINEAR);
            animationCount += 1;
        }
        frame = new RectF(offsetX, offsetY, offsetX + width, offsetY + height);
    }

    /**
     * Mode 2: computes a pan that moves the anchor so the bubble fits the primary bounds. If no
     * qualifying pan is needed, it switches to mode 3 at once.
     */
    private void layoutWithPan(float width, float height)
    {
        int dx = 0;
        int dy = 0;
        float offsetY = 0;
        if (contentHeight + contentPadding * 2 + strokeWidth * 2 > bubbleBoundsPrimary.height() &&
                (!GeoMath.isEmptyRect(bubbleBoundsPrimary)) == true)
        {
            // Bubble taller than the bounds: half the overflow. Example: content 200, padding 8,
            // stroke 2 give 220; bounds height 180 gives dy = -40/2 = -20.
            dy = -(contentHeight + contentPadding * 2 + strokeWidth * 2 - bubbleBoundsPrimary.height()) / 2;
            offsetY = dy;
        }
        else if (((bubbleBoundsPrimary.contains(anchorPoint.x, anchorPoint.y)) &&
                ((anchorPoint.y + pixelOffset.y - height) < 0.0F)))
        {
            // The bubble does not fit above the anchor: shortfall between the bubble plus a 15 px
            // gap and the anchor's distance from the bounds' top.
            dy = -(int)(15.0F + height - Math.abs(bubbleBoundsPrimary.top - anchorPoint.y - pixelOffset.y));
            offsetY = bubbleBoundsPrimary.top;
        }
        else
        {
            offsetY = (anchorPoint.y + pixelOffset.y - height);
        }
        float offsetX = 0;
        if (contentWidth + contentPadding * 2 + strokeWidth * 2 > bubbleBoundsPrimary.width() &&
                (!GeoMath.isEmptyRect(bubbleBoundsPrimary)) == true)
        {
            dx = -(contentWidth + contentPadding * 2 + strokeWidth * 2 - bubbleBoundsPrimary.width()) / 2;
            offsetX = dx;
        }
        else if ((bubbleBoundsPrimary.left + (anchorPoint.x + pixelOffset.x) - width / 2.0) < 0.0)
        {
            // These edge tests add bounds.left to the anchor x and compare against 0 and the
            // bounds' width. Of the dx branches, only the right-overflow one yields a positive dx.
            dx = (int) (bubbleBoundsPrimary.left + (anchorPoint.x + pixelOffset.x) - width / 2.0);
            offsetX = (float) (anchorPoint.x + pixelOffset.x - width / 2.0);
        }
        else if ((bubbleBoundsPrimary.left + (anchorPoint.x + pixelOffset.x) + width / 2.0) > bubbleBoundsPrimary.width())
        {
            dx = (int) (bubbleBoundsPrimary.left + (anchorPoint.x + pixelOffset.x) + width / 2.0 - bubbleBoundsPrimary.width());
            offsetX = (int) (anchorPoint.x + pixelOffset.x - width / 2.0);
        }
        else
        {
            offsetX = (int) (anchorPoint.x + pixelOffset.x - width / 2.0);
        }

        frame = new RectF(offsetX, offsetY, offsetX + width, offsetY + height);
        // A single pan as in layoutPanningMap, but here the pan needs a positive dx or dy and
        // animationCount at 0.
        if (((dx > 0) || (dy > 0)) && (animationCount == 0))
        {
            setVisibility(View.INVISIBLE);
            containingMap.getMapImplProxy().pan(dx, dy, Map.Animation.LINEAR);
            animationCount += 1;
        }
        else
        {
            // No pan: phase and mode become 3 so that, in this same updateLayout, getPath builds a
            // mode 3 bubble and later chooseLayout calls do not pick mode 2 again.
            layoutPhase = 3;
            layoutMode = 3;
            frame = new RectF(0.0F, 0.0F, containingMap.getFrame().width(), containingMap.getFrame().height());
            invalidate();
        }

    }

    /**
     * Caches the map's bounds while they are null. An empty primary rect gives mode 0 or 1
     * depending on preferTail. An anchor plus offset inside it, with preferTail and phase below 3,
     * gives mode 2. Everything else gives mode 3. It then runs the matching frame layout.
     */
    private void chooseLayout(float width, float height)
    {
        if (this.bubbleBoundsPrimary == null) {
            this.bubbleBoundsPrimary = this.containingMap.getBubbleBoundsPrimary();
        }
        if (this.bubbleBoundsSecondary == null) {
            this.bubbleBoundsSecondary = this.containingMap.getBubbleBoundsSecondary();
        }
        if ((GeoMath.isEmptyRect(this.bubbleBoundsPrimary)) && (!this.preferTail)) {
            this.layoutMode = 0;
        } else if ((GeoMath.isEmptyRect(this.bubbleBoundsPrimary)) && (this.preferTail)) {
            this.layoutMode = 1;
        } else if ((this.bubbleBoundsPrimary.contains(this.anchorPoint.x + this.pixelOffset.x, this.anchorPoint.y + this.pixelOffset.y)) && (this.preferTail) && (this.layoutPhase < 3)){
            this.layoutMode = 2;
        } else {
            this.layoutMode = 3;
        }
        if (this.layoutMode == 0){
            layoutAboveAnchor(width, height);
        } else if (this.layoutMode == 1) {
            layoutPanningMap(width, height);
        } else if (this.layoutMode == 2) {
            layoutWithPan(width, height);
        } else if (this.layoutMode == 3){
            fitFrameToMap();
        }
    }

    /**
     * Rebuilds the path first, then installs a shape that strokes and then fills the same path, so
     * the fill covers the inner half of the stroke.
     */
    private void updateOutlineShape()
    {
        getPath();
        // outlineDrawable exists from construction on. The shape reads bubblePath
        // at draw time, so it always draws the latest path.
        if (this.drawBubbleOutline) {
            this.outlineDrawable.setShape(new Shape()
            {
                public void draw(Canvas canvas, Paint paint)
                {
                    paint.setColor(MapBubbleView.this.strokeColorARGB);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(MapBubbleView.this.strokeWidth);
                    canvas.drawPath(MapBubbleView.this.bubblePath, paint);
                    paint.setColor(MapBubbleView.this.fillColorARGB);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawPath(MapBubbleView.this.bubblePath, paint);
                }
            });
        }
    }

    /**
     * Returns without changes while there is no valid projection or anchor point. Otherwise it
     * runs the full pass: size, mode and frame, path, then view layout.
     */
    public void updateLayout()
    {
        MapProjection projection = this.containingMap.getMapImpl().getProjection();
        if (projection == null) {
            return;
        }
        if (!projection.isValid()) {
            return;
        }
        this.contentWidth = this.contentView.getWidth();
        this.contentHeight = this.contentView.getHeight();
        // Bubble outer size; the height adds 15 px for the tail. Example: content 100x40, padding
        // 8, stroke 2 give width 120 and height 75.
        float bubbleHeight = 15.0F + this.contentPadding * 2 + this.contentHeight + this.strokeWidth * 2;
        float bubbleWidth = this.contentPadding * 2 + this.contentWidth + this.strokeWidth * 2;
        this.anchorPoint = projection.toScreenPoint(this.tailAnchor);
        if (this.anchorPoint == null) {
            return;
        }
        chooseLayout(bubbleWidth, bubbleHeight);
        updateOutlineShape();
        // bubbleRect stays null until a path builder has run once; later passes keep the previous
        // rect if getPath built nothing.
        if (this.bubbleRect == null) {
            return;
        }
        // Content sits inside the bubble, inset by padding plus stroke. Example: bubbleRect
        // top-left (102,202), padding 8, stroke 2 put the content at (112,212).
        this.contentBounds = new RectF(this.bubbleRect.left + this.contentPadding + this.strokeWidth,
                this.bubbleRect.top + this.contentPadding + this.strokeWidth, this.bubbleRect.left +
                this.contentPadding + this.strokeWidth + this.contentWidth, this.bubbleRect.top +
                this.contentPadding + this.strokeWidth + this.contentHeight);
        layout((int) this.bubbleRect.left, (int) this.bubbleRect.top, (int) this.bubbleRect.right,
              (int) this.bubbleRect.bottom);
        this.contentView.layout((int) this.contentBounds.left, (int) this.contentBounds.top,
                (int) this.contentBounds.right, (int) this.contentBounds.bottom);
        // Keeps the content view above this bubble among the parent's children.
        this.contentView.bringToFront();
    }

    /**
     * May be null until chooseLayout has fetched the map's bounds.
     */
    public Rect getBubbleBoundsPrimary()
    {
        return this.bubbleBoundsPrimary;
    }

    public Rect getBubbleBoundsSecondary()
    {
        return this.bubbleBoundsSecondary;
    }

    public MapView getContainingMap()
    {
        return this.containingMap;
    }

    public int getContentPadding()
    {
        return this.contentPadding;
    }

    public View getContentView()
    {
        return this.contentView;
    }

    public int getFillColorARGB()
    {
        return this.fillColorARGB;
    }

    public RectF getFrame()
    {
        return this.frame;
    }

    public GeoCoordinate getMarkerPoint()
    {
        return this.markerPoint;
    }

    public Point getPixelOffset()
    {
        return this.pixelOffset;
    }

    public int getStrokeColorARGB()
    {
        return this.strokeColorARGB;
    }

    public int getStrokeWidth()
    {
        return this.strokeWidth;
    }

    public GeoCoordinate getTailAnchor()
    {
        return this.tailAnchor;
    }

    /**
     * With laid-out content of positive width, it reapplies both layouts and draws the outline if
     * enabled. Otherwise it runs updateLayout, so a zero-width content view triggers a relayout on
     * every draw.
     */
    protected void onDraw(Canvas canvas)
    {
        if ((this.contentBounds != null) && (this.contentBounds.right > this.contentBounds.left))
        {
            layout((int) this.bubbleRect.left, (int) this.bubbleRect.top, (int) this.bubbleRect.right,
                    (int) this.bubbleRect.bottom);

            this.contentView.layout((int) this.contentBounds.left, (int) this.contentBounds.top,
                    (int) this.contentBounds.right, (int) this.contentBounds.bottom);
            this.contentView.bringToFront();
            if (this.drawBubbleOutline) {
                this.outlineDrawable.draw(canvas);
            }
        }
        else
        {
            updateLayout();
        }
    }

    /**
     * Overrides the map's bounds until set to null, after which chooseLayout fetches them from the
     * map again.
     */
    public void setBubbleBoundsPrimary(Rect bounds)
    {
        this.bubbleBoundsPrimary = bounds;
        updateLayout();
    }

    public void setBubbleBoundsSecondary(Rect bounds)
    {
        this.bubbleBoundsSecondary = bounds;
        updateLayout();
    }

    public void setContainingMap(MapView map)
    {
        this.containingMap = map;
    }

    /**
     * Relayouts only once a content view exists, since updateLayout reads its size.
     */
    public void setContentPadding(int padding)
    {
        this.contentPadding = padding;
        if (this.contentView != null) {
            updateLayout();
        }
    }

    /**
     * A null view is ignored and the previous content view is kept.
     */
    public void setContentView(View view)
    {
        if (view == null) {
            return;
        }
        this.contentView = view;
        updateLayout();
    }

    /**
     * No relayout; the shape is installed on the next updateOutlineShape while this is true, and
     * onDraw checks it on every draw.
     */
    public void setDrawBubbleOutline(boolean draw)
    {
        this.drawBubbleOutline = draw;
    }

    /**
     * Read by the outline shape at draw time, so no relayout is needed.
     */
    public void setFillColorARGB(int color)
    {
        this.fillColorARGB = color;
    }

    /**
     * Overwritten by chooseLayout on the next updateLayout.
     */
    public void setFrame(RectF frame)
    {
        this.frame = frame;
    }

    /**
     * Only stored; the layout code here uses tailAnchor, not this point.
     */
    public void setMarkerPoint(GeoCoordinate coordinate)
    {
        this.markerPoint = coordinate;
    }

    /**
     * Takes effect on the next updateLayout, since this setter does not relayout.
     */
    public void setPixelOffset(Point offset)
    {
        this.pixelOffset = offset;
    }

    public void setStrokeColorARGB(int color)
    {
        this.strokeColorARGB = color;
    }

    /**
     * Changes bubble size and insets, so it relayouts once a content view exists.
     */
    public void setStrokeWidth(int width)
    {
        this.strokeWidth = width;
        if (this.contentView != null) {
            updateLayout();
        }
    }

    /**
     * Triggers a full relayout, so containingMap and contentView must already be set.
     */
    public void setTailAnchor(GeoCoordinate anchor)
    {
        this.tailAnchor = anchor;
        updateLayout();
    }

}
