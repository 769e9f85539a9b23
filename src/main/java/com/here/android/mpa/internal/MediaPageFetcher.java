package com.here.android.mpa.internal;

import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.MediaCollectionPage;
import com.here.android.mpa.search.MediaCollectionPageRequest;
import com.here.android.mpa.search.ResultListener;

/**
 * Media collection fetcher from a media page request URI
 */
public class MediaPageFetcher<T> extends BaseRequest<MediaCollectionPage<T>> {
    
  static {
    // Runs once when this class is initialized and registers the public page request class.
    ClassRegistry.register(com.here.android.mpa.search.MediaCollectionPageRequest.class);
  }
    
  private BaseSearchRequest<MediaCollectionPage<T>> pageRequest = null;
  
  /**
   * Convert Media type to collection type
   * @param media Media type
   * @return RequestType for collection request
   */
  private static SearchConstants.RequestType toCollectionType(Media.Type media) {
    // Any type without a case, including UNKNOWN, gives RequestType.UNKNOWN. A null media throws
    // NullPointerException at the switch.
    SearchConstants.RequestType type = SearchConstants.RequestType.UNKNOWN;
    switch (media) {
      case EDITORIAL:
        type = SearchConstants.RequestType.MEDIA_EDITORIAL_COLLECTION_PAGE;
        break;
      case IMAGE:
        type = SearchConstants.RequestType.MEDIA_IMAGE_COLLECTION_PAGE;
        break;
      case RATING:
        type = SearchConstants.RequestType.MEDIA_RATING_COLLECTION_PAGE;
        break;
      case REVIEW:
        type = SearchConstants.RequestType.MEDIA_REVIEW_COLLECTION_PAGE;
        break;
    }
    return type;
  }
  
  /**
   * Constructor
   * @param media Media type
   * @param pageUri Page request URI
   */
  MediaPageFetcher(Media.Type media, String pageUri) {
    // toCollectionType must run inside the super call, before the inherited url field is set from
    // pageUri.
    super(toCollectionType(media));
    this.url = pageUri;
  }
  
  /**
   * Converters between MediaCollectionPageRequest objects and MediaPageFetcher objects
   */
  static private Builder<MediaCollectionPageRequest<?>, MediaPageFetcher<?>> toRequestConverter;
  static private FromInternalConverter<MediaCollectionPageRequest<?>, MediaPageFetcher<?>> fromRequestConverter;

  /**
   * Convert internal MediaPageFetcher object to MediaCollectionPageRequest object
   * @param type Page fetcher
   * @return Media collection page request
   */
  static MediaCollectionPageRequest<?> unwrap(MediaPageFetcher<?> type) {
    // A null fetcher maps to null without touching fromRequestConverter.
    return (type != null) ? fromRequestConverter.convert(type) : null;
  }
  
  /**
   * Set converters
   * @param toRequest Converter for MediaCollectionPageRequest to MediaPageFetcher
   * @param fromRequest Converter for MediaPageFetcher to MediaCollectionPageRequest
   */
  public static void setConverters(
      Builder<MediaCollectionPageRequest<?>, MediaPageFetcher<?>> toRequest,
      FromInternalConverter<MediaCollectionPageRequest<?>, MediaPageFetcher<?>> fromRequest) {
    toRequestConverter = toRequest;
    fromRequestConverter = fromRequest;
  }
    
  @Override
  ErrorCode validate() {
    // This always reports NONE. Request failures reach the caller only through the listener in
    // onError.
    return ErrorCode.NONE;
  }
  
  @Override
  void startRequest(final ResultListener<MediaCollectionPage<T>> listener) {
    // Each start creates a new request and overwrites pageRequest, so cancel reaches only the most
    // recent one.
    pageRequest = new BaseSearchRequest<MediaCollectionPage<T>>(requestType, url) {
      
      @Override
      protected void onError(final RequestTask<Void, MediaCollectionPage<T>>.TaskResult failure) {
        if (listener != null) {
          // Delivery goes through Dispatcher.post rather than straight from this callback. With a
          // null listener the request still runs, but its outcome is dropped.
          Dispatcher.post(new Runnable() {
            @Override
            public void run() {
              MediaPageFetcher.this.deliver(listener, null, failure.getErrorCode());
            }
          });
        }
      }
      
      @Override
      protected void onResult(final MediaCollectionPage<T> result) {
        if (listener != null) {
          Dispatcher.post(new Runnable() {
            @Override
            public void run() {
              MediaPageFetcher.this.deliver(listener, result, ErrorCode.NONE);
            }
          });
        }
      }
    };
    pageRequest.launch();
  }
  
  @Override
  boolean cancelRequest() {
    // Calling cancel before start does nothing. The method returns true in every case.
    if (pageRequest != null) {
      pageRequest.cancel(true);
    }
    return true;
  }
}
