package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

/**
 * Stand-in for the map SDK's MapMarker (com.here.android.mpa.mapping), which is not served here:
 * a marker at a coordinate, with an icon, a title and a description. Once it is on a map, its
 * info bubble (the view that the map's InfoBubbleAdapter makes for it) can be shown over the map
 * above it, and hidden again.
 */
public class MapMarker extends MapObject {

    private GeoCoordinate coordinate;
    private Image icon;
    private String title;
    private String description;

    public MapMarker() {
    }

    public MapMarker setCoordinate(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
        if (map != null) {
            map.onObjectsChanged();
        }
        return this;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public MapMarker setIcon(Image icon) {
        this.icon = icon;
        return this;
    }

    public Image getIcon() {
        return icon;
    }

    public MapMarker setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MapMarker setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Shows the bubble that the map's adapter makes for this marker now (a shown one is replaced,
     * so it shows the current title and description). Does nothing while the marker is on no map.
     */
    public void showInfoBubble() {
        if (map != null) {
            map.showInfoBubble(this);
        }
    }

    public void hideInfoBubble() {
        if (map != null) {
            map.hideInfoBubble(this);
        }
    }
}
