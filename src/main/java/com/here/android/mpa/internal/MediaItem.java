package com.here.android.mpa.internal;

import android.text.TextUtils;

import com.here.android.mpa.search.EditorialMedia;
import com.here.android.mpa.search.ImageMedia;
import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.RatingMedia;
import com.here.android.mpa.search.ReviewMedia;
import com.here.android.mpa.search.SupplierLink;
import com.here.android.mpa.search.UserLink;
import com.here.android.mpa.search.ViaLink;

import java.util.Map;

/** Internal representation of a media item of any media type */
public class MediaItem<T> {
  
  static {
    ClassRegistry.register(EditorialMedia.class);
    ClassRegistry.register(ImageMedia.class);
    ClassRegistry.register(RatingMedia.class);
    ClassRegistry.register(ReviewMedia.class);
  }
  
  /** Attribution statement for the media */
  @com.google.gson.annotations.SerializedName("attribution") protected String attribution;
  
  /** Average value */
  @com.google.gson.annotations.SerializedName("average") protected double average = 0;
  
  /** Count value for the media content */
  @com.google.gson.annotations.SerializedName("count") protected int count = 0;
  
  /** Dimension specific download URIs */
  @com.google.gson.annotations.SerializedName("dimensions") protected Map<String, String> dimensions =
      new com.google.gson.internal.LinkedTreeMap<String, String>();
  
  /** Date for the media */
  @com.google.gson.annotations.SerializedName("date") protected String date;
  
  /** Description of the media */
  @com.google.gson.annotations.SerializedName("description") protected String description;
  
  /** URI for this media item */
  @com.google.gson.annotations.SerializedName("href") protected String href;
  
  /** Item ID */
  @com.google.gson.annotations.SerializedName("id") protected String itemId;
  
  /** Language */
  @com.google.gson.annotations.SerializedName("language") protected String language;
  
  /** Media content type */
  private Media.Type mediaType = Media.Type.UNKNOWN;
  
  /** Rating value */
  @com.google.gson.annotations.SerializedName("rating") protected double rating = 0;
  
  /** Content report link */
  @com.google.gson.annotations.SerializedName("report") protected LinkConverter report;
  
  /** Download URI of this content */
  @com.google.gson.annotations.SerializedName("src") protected String src;
  
  /** Content supplier */
  @com.google.gson.annotations.SerializedName("supplier") protected LinkConverter supplier;
  
  /** Title of the media */
  @com.google.gson.annotations.SerializedName("title") protected String title;
  
  /** Type */
  @com.google.gson.annotations.SerializedName("type") protected String typeName;
  
  /** URL */
  @com.google.gson.annotations.SerializedName("url") protected String url;
  
  /** User link */
  @com.google.gson.annotations.SerializedName("user") protected LinkConverter user;
  
  /** Via link */
  @com.google.gson.annotations.SerializedName("via") protected LinkConverter via;
  
  /**
   * Constructor
   * @param type Media type
   */
  MediaItem(Media.Type type) {
    // mediaType has no SerializedName, so JSON parsing never sets it. It comes from this
    // constructor, or later from setMediaType when the owning page stamps its own type.
    this.mediaType = type;
  }
  
  /**
   * Converters between Media objects and MediaItem objects
   */
  static private Builder<Media, MediaItem<?>> toMediaConverter;
  static private FromInternalConverter<Media, MediaItem<?>> fromMediaConverter;
  
  /**
   * Convert Media to internal MediaItem object
   * @param media Media object
   * @return MediaItem item object
   */
  static MediaItem<?> wrap(Media media) {
    // setConverters must have run first. Until then toMediaConverter is null and this call throws
    // NullPointerException. Unlike unwrap, media is passed on without a null check.
    return toMediaConverter.build(media);
  }
  
  /**
   * Convert internal MediaItem object to Media object
   * @param type Media item
   * @return Media object
   */
  static Media unwrap(MediaItem<?> type) {
    // A null item maps to null without touching fromMediaConverter.
    return (type != null) ? fromMediaConverter.convert(type) : null;
  }
  
  /**
   * Set converters
   * @param toMedia Converter for Media to MediaItem
   * @param fromMedia Converter for MediaItem to Media
   */
  public static void setConverters(Builder<Media, MediaItem<?>> toMedia,
                                   FromInternalConverter<Media, MediaItem<?>> fromMedia) {
    // Both converters are static and shared by every MediaItem. A later call replaces both.
    toMediaConverter = toMedia;
    fromMediaConverter = fromMedia;
  }
  
  /**
   * Get attribution statement
   * @return Attribution statement
   */
  public final String getAttribution() {
    // Every String getter returns the normalized value, but equals and hashCode work on the raw
    // parsed fields.
    return StringUtils.normalize(attribution);
  }
  
  /**
   * Get average value
   * @return Average value
   */
  public final double getAverage() {
    return average;
  }
  
  /**
   * Get count value
   * @return Count value
   */
  public final int getCount() {
    return count;
  }
  
  /**
   * Get dimension specific content download URI
   * @param width Width
   * @param height Height
   * @return Download URI of the requested size or null if size is not defined
   */
  public final String getUrlForSize(int width, int height) {
    // dimensions starts as an empty map, but parsed JSON can set it to null.
    if (dimensions == null) {
      return null;
    }
    
    // The lookup key names only the positive sizes. For example, 100 x 200 gives "w100-h200", 100
    // x 0 gives "w100" and 0 x 200 gives "h200".
    StringBuffer key = new StringBuffer();
    if (width > 0) {
      key.append("w");
      key.append(width);
    }
    // The hyphen is added only when both width and height are present.
    if (width > 0 && height > 0) {
      key.append("-");
    }
    if (height > 0) {
      key.append("h");
      key.append(height);
    }
    
    return dimensions.get(key.toString());
  }
  
  /**
   * Get date
   * @return Date value
   */
  public final String getDate() {
    return StringUtils.normalize(date);
  }
  
  /**
   * Get description
   * @return Description value
   */
  public final String getDescription() {
    return StringUtils.normalize(description);
  }
  
  /**
   * Get ID
   * @return item ID
   */
  public final String getId() {
    return StringUtils.normalize(itemId);
  }
  
  /**
   * Get language
   * @return language
   */
  public final String getLanguage() {
    return StringUtils.normalize(language);
  }
  
  /**
   * Get media type
   * @return Media type
   */
  public Media.Type getMediaType() {
    return mediaType;
  }
  
  /**
   * Set media type from containers
   * @param type Media type
   */
  void setMediaType(Media.Type type) {
    // MediaPage.getMediaList calls this to give each item the page's type before unwrapping it.
    mediaType = type;
  }
  
  /**
   * Get rating value
   * @return Rating value
   */
  public final double getRating() {
    return rating;
  }
  
  /**
   * Get media content source
   * @return Source
   */
  public final String getSrc() {
    return StringUtils.normalize(src);
  }
  
  /**
   * Get supplier link
   * @return supplier link
   */
  public final SupplierLink getSupplier() {
    // The stored LinkConverter is converted again on every call.
    return LinkConverter.toSupplierLink(supplier);
  }
  
  /**
   * Get title
   * @return Title
   */
  public final String getTitle() {
    return StringUtils.normalize(title);
  }
  
  /**
   * Get user link
   * @return user link or null if no user link
   */
  public final UserLink getUser() {
    return LinkConverter.toUserLink(user);
  }
  
  /**
   * Get via link
   * @return via link or null if no via link
   */
  public final ViaLink getVia() {
    return LinkConverter.toViaLink(via);
  }
  
  @Override
  public int hashCode() {
    // The hash covers every field, including the unparsed mediaType, with the usual multiplier of
    // 31.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((attribution == null) ? 0 : attribution.hashCode());
    long temp;
    // Each double is hashed by its bit pattern, folding the upper and lower 32 bits together the
    // way Double.hashCode does.
    temp = Double.doubleToLongBits(average);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    result = prime * result + count;
    result = prime * result + ((date == null) ? 0 : date.hashCode());
    result = prime * result + ((description == null) ? 0 : description.hashCode());
    result = prime * result + ((dimensions == null) ? 0 : dimensions.hashCode());
    result = prime * result + ((href == null) ? 0 : href.hashCode());
    result = prime * result + ((itemId == null) ? 0 : itemId.hashCode());
    result = prime * result + ((language == null) ? 0 : language.hashCode());
    result = prime * result + ((mediaType == null) ? 0 : mediaType.hashCode());
    temp = Double.doubleToLongBits(rating);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    result = prime * result + ((report == null) ? 0 : report.hashCode());
    result = prime * result + ((src == null) ? 0 : src.hashCode());
    result = prime * result + ((supplier == null) ? 0 : supplier.hashCode());
    result = prime * result + ((title == null) ? 0 : title.hashCode());
    result = prime * result + ((typeName == null) ? 0 : typeName.hashCode());
    result = prime * result + ((url == null) ? 0 : url.hashCode());
    result = prime * result + ((user == null) ? 0 : user.hashCode());
    result = prime * result + ((via == null) ? 0 : via.hashCode());
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    MediaItem<?> mediaItem = null;
    // Only the same class or one of the listed public media classes can be equal. The public
    // object is first wrapped into a MediaItem through toMediaConverter, so setConverters must
    // have run. Any other class compares unequal.
    if (getClass() == obj.getClass()) {
      mediaItem = (MediaItem<?>) obj;
    } else if (EditorialMedia.class == obj.getClass()) {
      mediaItem = wrap((EditorialMedia) obj);
    } else if (ImageMedia.class == obj.getClass()) {
      mediaItem = wrap((ImageMedia) obj);
    } else if (RatingMedia.class == obj.getClass()) {
      mediaItem = wrap((RatingMedia) obj);
    } else if (ReviewMedia.class == obj.getClass()) {
      mediaItem = wrap((ReviewMedia) obj);
    } else {
      return false;
    }

    // For most String fields, null and "" match each other, whichever side holds which. Any other
    // value needs an exact String match.
    if (attribution == null) {
      if (!TextUtils.isEmpty(mediaItem.attribution))
        return false;
    } else if (!attribution.equals(StringUtils.nullToEmpty(mediaItem.attribution)))
      return false;
    // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
    if (Double.doubleToLongBits(average) != Double.doubleToLongBits(mediaItem.average))
      return false;
    if (count != mediaItem.count)
      return false;
    if (date == null) {
      if (!TextUtils.isEmpty(mediaItem.date))
        return false;
    } else if (!date.equals(StringUtils.nullToEmpty(mediaItem.date)))
      return false;
    if (description == null) {
      if (!TextUtils.isEmpty(mediaItem.description))
        return false;
    } else if (!description.equals(StringUtils.nullToEmpty(mediaItem.description)))
      return false;
    // A null map and an empty map count as equal, whichever side holds which.
    if (dimensions == null) {
      if (mediaItem.dimensions != null && !mediaItem.dimensions.isEmpty())
        return false;
    } else if (mediaItem.dimensions == null) {
      if (!dimensions.isEmpty())
        return false;
    } else if (!dimensions.equals(mediaItem.dimensions))
      return false;
    if (href == null) {
      if (!TextUtils.isEmpty(mediaItem.href))
        return false;
    } else if (!href.equals(StringUtils.nullToEmpty(mediaItem.href)))
      return false;
    if (itemId == null) {
      if (!TextUtils.isEmpty(mediaItem.itemId))
        return false;
    } else if (!itemId.equals(StringUtils.nullToEmpty(mediaItem.itemId)))
      return false;
    if (language == null) {
      if (!TextUtils.isEmpty(mediaItem.language))
        return false;
    } else if (!language.equals(StringUtils.nullToEmpty(mediaItem.language)))
      return false;
    // mediaType is an enum, so an identity check is enough.
    if (mediaType != mediaItem.mediaType)
      return false;
    if (Double.doubleToLongBits(rating) != Double.doubleToLongBits(mediaItem.rating))
      return false;
    if (report == null) {
      if (mediaItem.report != null)
        return false;
    } else if (!report.equals(mediaItem.report))
      return false;
    if (src == null) {
      if (!TextUtils.isEmpty(mediaItem.src))
        return false;
    } else if (!src.equals(StringUtils.nullToEmpty(mediaItem.src)))
      return false;
    if (supplier == null) {
      if (mediaItem.supplier != null)
        return false;
    } else if (!supplier.equals(mediaItem.supplier))
      return false;
    if (title == null) {
      if (!TextUtils.isEmpty(mediaItem.title)) 
        return false;
    } else if (!title.equals(StringUtils.nullToEmpty(mediaItem.title)))
      return false;
    // typeName, url and the link fields need an exact null match. Here "" does not equal null.
    if (typeName == null) {
      if (mediaItem.typeName != null)
        return false;
    } else if (!typeName.equals(mediaItem.typeName))
      return false;
    if (url == null) {
      if (mediaItem.url != null)
        return false;
    } else if (!url.equals(mediaItem.url))
      return false;
    if (user == null) {
      if (mediaItem.user != null)
        return false;
    } else if (!user.equals(mediaItem.user))
      return false;
    if (via == null) {
      if (mediaItem.via != null)
        return false;
    } else if (!via.equals(mediaItem.via))
      return false;
    return true;
  }
}
