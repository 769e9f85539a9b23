package com.here.android.mpa.internal;

import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.MediaCollectionPage;
import com.here.android.mpa.search.MediaCollectionPageRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstraction of a media collection page.
 * The page is built from a list of MediaItem objects, all of the page's media type.
 */
public class MediaPage<T> {
  
  static {
    // Runs once when MediaPage is initialized and registers the public page class.
    ClassRegistry.register(com.here.android.mpa.search.MediaCollectionPage.class);
  }
  
  /** Data type */
  protected Media.Type mediaType = Media.Type.UNKNOWN;
  
  /** Number of page items accessible */
  @com.google.gson.annotations.SerializedName("available") protected int available = 0;
  
  /** Create link */
  @com.google.gson.annotations.SerializedName("create") protected Link create;
  
  /** List of media items */
  @com.google.gson.annotations.SerializedName("items") protected List<MediaItem<T>> items = new ArrayList<MediaItem<T>>();
  
  /** Next page request URI */
  @com.google.gson.annotations.SerializedName("next") protected String next;
  
  /** Starting index of the page */
  @com.google.gson.annotations.SerializedName("offset") protected int offset = 0;
  
  /** Previous page request URI */
  @com.google.gson.annotations.SerializedName("previous") protected String previous;
  
  /**
   * Constructor
   * @param type Media type
   */
  protected MediaPage(Media.Type type) {
    // mediaType is not parsed from JSON. getMediaList pushes it down to every item.
    mediaType = type;
  }
  
  /**
   * Converters between MediaCollectionPage objects and MediaPage objects
   */
  static private Builder<MediaCollectionPage<?>, MediaPage<?>> toPageConverter;
  static private FromInternalConverter<MediaCollectionPage<?>, MediaPage<?>> fromPageConverter;

  /**
   * Convert MediaCollectionPage to internal MediaPage object
   * @param media Media collection page
   * @return MediaPage object
   */
  static MediaPage<?> wrap(MediaCollectionPage<?> media) {
    // Requires setConverters to have been called. Otherwise toPageConverter is null and this
    // throws NullPointerException.
    return toPageConverter.build(media);
  }
  
  /**
   * Convert internal MediaPage object to MediaCollectionPage object
   * @param type Media page
   * @return Media collection page
   */
  static MediaCollectionPage<?> unwrap(MediaPage<?> type) {
    // A null page maps to null without touching fromPageConverter.
    return (type != null) ? fromPageConverter.convert(type) : null;
  }
  
  /**
   * Set converters
   * @param toPage Converter for MediaCollectionPage to MediaPage
   * @param fromPage Converter for MediaPage to MediaCollectionPage
   */
  public static void setConverters(Builder<MediaCollectionPage<?>, MediaPage<?>> toPage,
                             FromInternalConverter<MediaCollectionPage<?>, MediaPage<?>> fromPage) {
    toPageConverter = toPage;
    fromPageConverter = fromPage;
  }
  
  /**
   * Get media type
   * @return Item type
   */
  public final Media.Type getMediaType() {
    return mediaType;
  }
  
  /**
   * Get available result count
   * @return Count OR 0 if service does not set it
   */
  public final int getAvailable() {
    return available;
  }
  
  /**
   * Get offset
   * @return Offset
   */
  public final int getOffset() {
    return offset;
  }
  
  /**
   * Get request for the following page of this search result
   * @return Next collection page request
   */
  public final MediaCollectionPageRequest<T> getNextRequest() {
    // next is passed as parsed, including null, together with this page's media type. The cast to
    // T is unchecked.
    return (MediaCollectionPageRequest<T>) RequestFactory.getInstance().createPageRequest(next, mediaType);
  }
  
  /**
   * Get request for the preceding page of this search result
   * @return Previous collection page request
   */
  public final MediaCollectionPageRequest<T> getPreviousRequest() {
    return (MediaCollectionPageRequest<T>) RequestFactory.getInstance().createPageRequest(previous, mediaType);
  }
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + available;
    result = prime * result + ((create == null) ? 0 : create.hashCode());
    // List.hashCode depends on item order, so the same items in another order hash differently.
    result = prime * result + ((items == null) ? 0 : items.hashCode());
    result = prime * result + ((mediaType == null) ? 0 : mediaType.hashCode());
    result = prime * result + ((next == null) ? 0 : next.hashCode());
    result = prime * result + offset;
    result = prime * result + ((previous == null) ? 0 : previous.hashCode());
    return result;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    MediaPage<T> mediaPage = null;
    // A public MediaCollectionPage is wrapped through toPageConverter and then compared field by
    // field. Any other class is unequal.
    if (getClass() == obj.getClass()) {
      mediaPage = (MediaPage<T>) obj;
    } else if (MediaCollectionPage.class == obj.getClass()) {
      mediaPage = (MediaPage<T>) wrap((MediaCollectionPage<T>) obj);
    } else {
      return false;
    }
    if (available != mediaPage.available) {
      return false;
    }
    if (create == null) {
      if (mediaPage.create != null) {
        return false;
      }
    } else if (!create.equals(mediaPage.create)) {
      return false;
    }
    // A null list and an empty list count as equal, in either direction.
    if (items == null) {
      if (mediaPage.items != null && !mediaPage.items.isEmpty()) {
        return false;
      }
    } else if (mediaPage.items == null) {
      if (!items.isEmpty()) {
        return false;
      }
    } else if (!items.equals(mediaPage.items)) {
      return false;
    }
    if (mediaType != mediaPage.mediaType) {
      return false;
    }
    if (next == null) {
      if (mediaPage.next != null) {
        return false;
      }
    } else if (!next.equals(mediaPage.next)) {
      return false;
    }
    if (offset != mediaPage.offset) {
      return false;
    }
    if (previous == null) {
      if (mediaPage.previous != null) {
        return false;
      }
    } else if (!previous.equals(mediaPage.previous)) {
      return false;
    }
    return true;
  }

  /**
   * Get list of media items wrapped in Media objects
   * @return Media item list
   */
  public final List<Media> getMediaList() {
    List<Media> mediaList = new ArrayList<Media>();
    // Locks the list itself, so code that also synchronizes on items cannot change it during the
    // loop. A new list is returned on each call.
    synchronized(items) {
      for (MediaItem<T> item : items) {
        // This changes the stored item so that unwrap sees the page's type, not the one parsed or
        // constructed.
        item.setMediaType(mediaType);
        mediaList.add(MediaItem.unwrap(item));
      }
    }
    return mediaList;
  }
}
