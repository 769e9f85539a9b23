/*
 * Stand-in for the map SDK's internal link data (not available here): one link of a reply (a
 * discovery item, a supplier, user, via, related or report link) as Gson reads it, and its
 * conversion to the public link classes, whose static initialisers install the converters.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.DiscoveryLink;
import com.here.android.mpa.search.DiscoveryResult;
import com.here.android.mpa.search.PlaceLink;
import com.here.android.mpa.search.ReportingLink;
import com.here.android.mpa.search.SupplierLink;
import com.here.android.mpa.search.UserLink;
import com.here.android.mpa.search.ViaLink;

import java.util.HashMap;
import java.util.Map;

public class LinkConverter {
    private static final Map<Class<?>, FromInternalConverter<?, LinkConverter>> converters =
            new HashMap<Class<?>, FromInternalConverter<?, LinkConverter>>();

    static {
        ClassRegistry.register(SupplierLink.class);
        ClassRegistry.register(UserLink.class);
        ClassRegistry.register(ViaLink.class);
        ClassRegistry.register(DiscoveryLink.class);
        ClassRegistry.register(ReportingLink.class);
        ClassRegistry.register(DiscoveryResult.class);
        ClassRegistry.register(PlaceLink.class);
    }

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("href")
    private String href;
    @SerializedName("type")
    private String type;
    @SerializedName("position")
    private double[] position;

    public static <P> void setConverter(Class<P> type, FromInternalConverter<P, LinkConverter> converter) {
        synchronized (converters) {
            converters.put(type, converter);
        }
    }

    @SuppressWarnings("unchecked")
    private static <P> P convert(Class<P> type, LinkConverter link) {
        FromInternalConverter<P, LinkConverter> converter;
        synchronized (converters) {
            converter = (FromInternalConverter<P, LinkConverter>) converters.get(type);
        }
        return link != null ? converter.convert(link) : null;
    }

    static SupplierLink toSupplierLink(LinkConverter link) {
        return convert(SupplierLink.class, link);
    }

    static UserLink toUserLink(LinkConverter link) {
        return convert(UserLink.class, link);
    }

    static ViaLink toViaLink(LinkConverter link) {
        return convert(ViaLink.class, link);
    }

    static DiscoveryLink toDiscoveryLink(LinkConverter link) {
        return convert(DiscoveryLink.class, link);
    }

    static ReportingLink toReportingLink(LinkConverter link) {
        return convert(ReportingLink.class, link);
    }

    static DiscoveryResult toPlaceResult(LinkConverter link) {
        return convert(PlaceLink.class, link);
    }

    static DiscoveryResult toResult(LinkConverter link) {
        return convert(DiscoveryResult.class, link);
    }

    public String getId() {
        return StringUtils.nullToEmpty(id);
    }

    public String getTitle() {
        return StringUtils.nullToEmpty(title);
    }

    public String getHref() {
        return href;
    }

    public String getType() {
        return type;
    }

    public GeoCoordinate getPosition() {
        return position != null && position.length >= 2 ? new GeoCoordinate(position[0], position[1]) : null;
    }
}
