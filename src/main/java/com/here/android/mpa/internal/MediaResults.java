/*
 * Holds up to five media collections that Gson fills from the JSON keys editorials, images, links,
 * ratings and reviews. Four of them have getters, while equals and hashCode cover all five, so two
 * results count as equal only when every collection matches.
 */
package com.here.android.mpa.internal;

/**
 * Class holding the editorial, image, link, rating and review media results
 */
public final class MediaResults {

  /**
   * Editorials
   */
  @com.google.gson.annotations.SerializedName("editorials") private EditorialCollectionResponse editorials;

  /**
   * Images collection
   */
  @com.google.gson.annotations.SerializedName("images") private ImageCollectionResponse images;

  /**
   * Links
   */
  @com.google.gson.annotations.SerializedName("links") private MediaPage<LinkConverter> links;

  /**
   * Ratings
   */
  @com.google.gson.annotations.SerializedName("ratings") private MediaCollectionData ratings;

  /**
   * Reviews collection
   */
  @com.google.gson.annotations.SerializedName("reviews") private ReviewCollectionResponse reviews;

  /**
   * Get editorial response
   *
   * @return Editorial
   */
  public final EditorialCollectionResponse getEditorials() {
    return editorials;
  }

  /**
   * Get images collection
   *
   * @return Image collection
   */
  public final ImageCollectionResponse getImages() {
    return images;
  }

  /**
   * Get ratings
   *
   * @return Ratings
   */
  public final MediaCollectionData getRatings() {
    return ratings;
  }

  /**
   * Get reviews response
   *
   * @return Reviews
   */
  public final ReviewCollectionResponse getReviews() {
    return reviews;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Each field is folded in with multiplier 31, and a null field adds 0; when all five are null
    // the result is 31^5 = 28629151.
    result = prime * result + ((editorials == null) ? 0 : editorials.hashCode());
    result = prime * result + ((images == null) ? 0 : images.hashCode());
    result = prime * result + ((links == null) ? 0 : links.hashCode());
    result = prime * result + ((ratings == null) ? 0 : ratings.hashCode());
    result = prime * result + ((reviews == null) ? 0 : reviews.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // The class is final, so this exact-class test matches only other MediaResults objects.
    if (getClass() != obj.getClass())
      return false;
    MediaResults other = (MediaResults) obj;
    // A null field matches only a null field on the other side; a non-null field defers to its own
    // type's equals.
    if (editorials == null) {
      if (other.editorials != null)
        return false;
    } else if (!editorials.equals(other.editorials))
      return false;
    if (images == null) {
      if (other.images != null)
        return false;
    } else if (!images.equals(other.images))
      return false;
    // MediaPage.equals treats a null items list and an empty one as equal, so two link pages can
    // match even when one list is null.
    if (links == null) {
      if (other.links != null)
        return false;
    } else if (!links.equals(other.links))
      return false;
    if (ratings == null) {
      if (other.ratings != null)
        return false;
    } else if (!ratings.equals(other.ratings))
      return false;
    if (reviews == null) {
      if (other.reviews != null)
        return false;
    } else if (!reviews.equals(other.reviews))
      return false;
    // Reached only when all five fields compared equal.
    return true;
  }
}
