package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's GeoBoundingBox (com.here.android.mpa.common), which is not served
 * here: the area between a north-west (top left) and a south-east (bottom right) corner.
 */
public class GeoBoundingBox {

    private final GeoCoordinate topLeft;
    private final GeoCoordinate bottomRight;

    public GeoBoundingBox(GeoCoordinate topLeft, GeoCoordinate bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public GeoCoordinate getTopLeft() {
        return topLeft;
    }

    public GeoCoordinate getBottomRight() {
        return bottomRight;
    }

    /**
     * True when the box covers no area (its corners share a latitude or a longitude).
     */
    public boolean isEmpty() {
        return topLeft.getLatitude() <= bottomRight.getLatitude() || topLeft.getLongitude() >= bottomRight.getLongitude();
    }

    /**
     * True when the two boxes share some area.
     */
    public boolean intersects(GeoBoundingBox other) {
        return topLeft.getLongitude() < other.bottomRight.getLongitude() && other.topLeft.getLongitude() < bottomRight.getLongitude()
                && bottomRight.getLatitude() < other.topLeft.getLatitude() && other.bottomRight.getLatitude() < topLeft.getLatitude();
    }

    /**
     * True when the other box lies wholly within this one.
     */
    public boolean contains(GeoBoundingBox other) {
        return topLeft.getLongitude() <= other.topLeft.getLongitude() && other.bottomRight.getLongitude() <= bottomRight.getLongitude()
                && bottomRight.getLatitude() <= other.bottomRight.getLatitude() && other.topLeft.getLatitude() <= topLeft.getLatitude();
    }

    @Override
    public String toString() {
        return "GeoBoundingBox(" + topLeft + ", " + bottomRight + ")";
    }
}
