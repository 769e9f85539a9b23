/*
 * Fills SunProgressBar's three drawable fields from resources through the given context. It binds
 * no views, so unbind has nothing to clear and leaves the drawables in place.
 */
package net.calbenia.pws.presentation.weather;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.precisionweathersolutions.pws.R;

public class SunProgressBar_ViewBinding implements Unbinder {

  public SunProgressBar_ViewBinding(SunProgressBar target, Context context) {
    target.sun = ContextCompat.getDrawable(context, R.drawable.ic_sun);
    target.blackSun = ContextCompat.getDrawable(context, R.drawable.ic_black_sun);
    target.endpoint = ContextCompat.getDrawable(context, R.drawable.ic_sun_progress_endpoint);
  }

  /**
   * @deprecated Use {@link #SunProgressBar_ViewBinding(SunProgressBar, Context)}.
   */
  @Deprecated
  public SunProgressBar_ViewBinding(SunProgressBar target, View source) {
    // This older view-based form only uses the view's context.
    this(target, source.getContext());
  }

  @Override
  public void unbind() {
  }
}
