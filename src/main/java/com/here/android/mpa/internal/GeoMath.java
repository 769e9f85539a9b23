/*
 * Converts between geographic coordinates and a normalized Web Mercator square, where x and y run
 * from 0 to 1 and y grows southward, and computes great-circle distances. The tile and
 * bounding-box conversions are built on the forward and inverse coordinate pairs. All members are
 * static and share no mutable state.
 */
package com.here.android.mpa.internal;

import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.util.Date;

public class GeoMath {

    public GeoMath() {
    }

    // Mercator has vertical range limits
    private static final double MERCATOR_MAX_LAT = 85.05112878;
    private static final double MERCATOR_MIN_LAT = -MERCATOR_MAX_LAT;
    private static final double EARTH_RADIUS = 6371000; // meters

    public static boolean isEmptyRect(Rect rect) {
        // A rect counts as empty only when all four edges are zero, so a zero-width rect placed
        // elsewhere is not empty.
        return rect.left == 0 && rect.right == 0 && rect.top == 0 && rect.bottom == 0;
    }

    public static boolean boundingBoxesOverlap(GeoBoundingBox sourceWine, GeoBoundingBox origWine) {
        // Returns false when either box is null, and also checks containment in both directions
        // alongside intersection.
        return (sourceWine != null) && (origWine != null) &&
        (sourceWine.intersects(origWine) || sourceWine.contains(origWine) || origWine.contains(sourceWine));
    }

	public static double clamp(double val, double min, double max) {
		return Math.max(min, Math.min(max, val));
	}

	public static int clampInt(int x, int min, int max) {
		return Math.max(min, Math.min(max, x));
	}

    public static double latitudeToMercatorY(double latitude) {
        // Latitudes at or beyond the Mercator limit are pinned to ±π, so normalized Y stays within
        // [0,1] and the log never divides by zero at the poles.
        if (latitude >= MERCATOR_MAX_LAT) {
            return Math.PI;
        }
        if (latitude <= MERCATOR_MIN_LAT) {
            return -Math.PI;
        }
        double sinLatitude = Math.sin(latitude * Math.PI / 180);
        return 0.5 * Math.log((1 + sinLatitude) / (1 - sinLatitude));
    }

    /**
     * Longitude (x)
     */
    public static double longitudeToNormalizedX(double longitude) {
        // Longitudes outside ±180 clamp to the edges, so 0° maps to 0.5 and -90° maps to 0.25.
        return longitude > 180.0 ? 1 : longitude < -180.0 ? 0
                : (180.0 + longitude) / 360.0;
    }

    public static double longitudeToNormalizedX(GeoCoordinate geoCoordinate) {
        return longitudeToNormalizedX(geoCoordinate.getLongitude());
    }

    public static double normalizedXToLongitude(double x) {
        return x > 1 ? 180.0 : x < 0 ? -180.0 : -180.0 + 360.0 * x;
    }

    /**
     * Latitude (y)
     */
    public static double latitudeToNormalizedY(double latitude) {
        // Flips and scales the Mercator y, so the northern limit maps to 0, the equator to 0.5 and
        // the southern limit to 1.
        return (Math.PI - latitudeToMercatorY(latitude)) / (2 * Math.PI);
    }

    public static double latitudeToNormalizedY(GeoCoordinate geoCoordinate) {
        return latitudeToNormalizedY(geoCoordinate.getLatitude());
    }

    public static double normalizedYToLatitude(double y) {
        // Inverse of latitudeToNormalizedY: y = 0.5 gives 0°, and a negative y clamps to the
        // northern limit.
        return y > 1 ? -MERCATOR_MAX_LAT : y < 0 ? MERCATOR_MAX_LAT : 180.0 * Math.atan(Math.sinh(2 * Math.PI * (0.5 - y))) / Math.PI;
    }

    public static GeoCoordinate normalizedToGeoCoordinate(double normX, double normY) {
        return new GeoCoordinate(normalizedYToLatitude(normY), normalizedXToLongitude(normX));
    }

    public static GeoBoundingBox tileToBoundingBox(int x, int y, int zoomLevel, GeoBoundingBox box) {
        GeoBoundingBox geoBoundingBox = null;
        // number of tiles per axis for the given zoomLevel
        int zoomTileCount = (int)(Math.pow(2, zoomLevel));

        // x/count and y/count give the tile's top-left corner, so the first corner is the
        // north-west one. For zoom 1, tile (0,0): count 2 and width 0.5, giving about (85.05,
        // -180) to (0, 0).
        float west = (float) x / zoomTileCount;
        float south = (float) y / zoomTileCount;
        double width = 1.0 / zoomTileCount;
        // Both branches build the same box, and the box passed in is never written to.
        if (box == null) {
            // calculation for normalized [0,1] mercator units
            GeoCoordinate projectedNW = normalizedToGeoCoordinate(west, south);
            GeoCoordinate projectedSE = normalizedToGeoCoordinate(west + width, south + width);
            geoBoundingBox = new GeoBoundingBox(projectedNW, projectedSE);
        } else {
            geoBoundingBox = new GeoBoundingBox(
                    new GeoCoordinate(normalizedYToLatitude(south),
                            normalizedXToLongitude(west)),
                    new GeoCoordinate(normalizedYToLatitude(south + width),
                            normalizedXToLongitude(west + width))
                    );
        }
        return geoBoundingBox;
    }

    public static RectF boundingBoxToRectF(GeoBoundingBox geoBoundingBox) {
        // Left and top come from the top-left corner, so a normal box yields a RectF with top <
        // bottom in normalized Y.
        double west = longitudeToNormalizedX(geoBoundingBox.getTopLeft());
        double south = latitudeToNormalizedY(geoBoundingBox.getTopLeft());
        double east = longitudeToNormalizedX(geoBoundingBox.getBottomRight());
        double north = latitudeToNormalizedY(geoBoundingBox.getBottomRight());
        RectF rectF = new RectF((float) west, (float) south, (float) east, (float) north);
        return rectF;
    }

    // Great-circle central angle (haversine form), in radians
    public static double centralAngle(double latStart, double lngStart, double latEnd,
            double lngEnd) {
        latStart = Math.toRadians(latStart);
        lngStart = Math.toRadians(lngStart);
        latEnd = Math.toRadians(latEnd);
        lngEnd = Math.toRadians(lngEnd);
        double s1 = Math.sin((latStart - latEnd) / 2);
        double s2 = Math.sin((lngStart - lngEnd) / 2);
        double cc = Math.cos(latStart) * Math.cos(latEnd);
        // The min keeps rounding error from pushing asin's argument above 1, which would give NaN
        // for nearly antipodal points.
        return 2 * Math.asin(Math.min(1, Math.sqrt(s1 * s1 + cc * s2 * s2)));
    }

    public static double distanceMeters(double latStart, double lngStart, double latEnd,
            double lngEnd) {
        // Any coordinate outside the valid degree ranges returns -1, so callers must check for a
        // negative result.
        if (Math.abs(latStart) > 90.0 ||
        Math.abs(lngStart) > 180.0 ||
        Math.abs(latEnd) > 90.0 ||
        Math.abs(lngEnd) > 180.0) {

            return -1;
        }

        // One degree along a meridian is π/180 ≈ 0.01745 rad, times 6371000 ≈ 111195 m.
        return EARTH_RADIUS * centralAngle(latStart, lngStart, latEnd, lngEnd);

    }

    public static GeoPosition locationToGeoPosition(Location location) {
        GeoCoordinate geoCoordinate = new GeoCoordinate(location.getLatitude(),
                location.getLongitude(),
                location.getAltitude());
        // The location's accuracy fills all three accuracy slots, and the timestamp is the time of
        // conversion, not the fix time.
        GeoPosition geoPosition = new GeoPosition(geoCoordinate, location.getSpeed(),
        location.getBearing(), location.getAccuracy(),
        location.getAccuracy(), location.getAccuracy(),
        new Date(), location.getProvider());
        return geoPosition;
    }
}
