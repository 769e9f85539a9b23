/*
 * Shows the sun's progress between sunrise and sunset as a read-only seek bar whose thumb is a sun
 * icon. setSunTimes sets the maximum to the day length in milliseconds, cancels pending updates
 * and starts updateProgress. updateProgress places the thumb at the elapsed time and reposts
 * itself every minute on the main looper until the view is detached. A marker is drawn at both
 * track ends, and the times and zone survive instance-state saving.
 */
package net.calbenia.pws.presentation.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.precisionweathersolutions.pws.R;

import java.util.Calendar;
import java.util.TimeZone;

public class SunProgressBar extends AppCompatSeekBar {

    @BindDrawable(R.drawable.ic_sun)
    Drawable sun;
    @BindDrawable(R.drawable.ic_black_sun)
    Drawable blackSun;
    @BindDrawable(R.drawable.ic_sun_progress_endpoint)
    Drawable endpoint;

    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Long.MAX_VALUE for both means no times are set: any current time lies before sunrise, so the
     * bar rests at 0 with the dark sun.
     */
    private long sunrise = Long.MAX_VALUE;
    private long sunset = Long.MAX_VALUE;

    private TimeZone timeZone = TimeZone.getTimeZone("UTC");

    public SunProgressBar(Context context) {
        super(context);
        init();
    }

    public SunProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SunProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Binding must come first, since the drawables used just below are null until ButterKnife
        // fills them.
        ButterKnife.bind(this);
        setThumb(sun);

        int w = endpoint.getIntrinsicWidth();
        int h = endpoint.getIntrinsicHeight();
        // A negative intrinsic size means the drawable has none; half-sizes of 1 then give a 2 by
        // 2 box centred on the origin.
        int halfWidth = 1;
        if (w >= 0) {
            halfWidth = w / 2;
        }
        int halfHeight = 1;
        if (h >= 0) {
            halfHeight = h  / 2;
        }
        endpoint.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Do not call super method
        return true;
    }

    final void updateProgress() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime <= sunrise) {
            setThumb(blackSun);
            setProgress(0);
        } else if (currentTime >= sunset) {
            setThumb(blackSun);
            setProgress(getMax());
        } else {
            setThumb(sun);
            // Example: a sunrise at 06:00 and sunset at 18:00 give a maximum of 43,200,000; at
            // 12:00 the difference is 21,600,000, which puts the sun mid-track. Before sunrise or
            // after sunset, the dark sun is pinned to the matching end.
            long difference = (currentTime - sunrise);
            setProgress((int)difference);
        }
        handler.postDelayed(this::updateProgress, 1000 * 60);
    }

    /**
     * Sets Sunrise and sunset times.
     * UTC timezone is used by default.
     *
     * @param newSunrise sunrise time in milliseconds to perceive as 0-progress
     * @param newSunset sunset time in milliseconds to perceive as 100%-progress
     * @param timeZone timezone to use. Please remember that both UTC timestamps are absolute
     *                 and noted here only for information purposes.
     */
    public void setSunTimes(long newSunrise, long newSunset, TimeZone timeZone) {
        this.sunrise = newSunrise;
        this.sunset = newSunset;
        this.timeZone = timeZone;
        setMax((int) (sunset - sunrise));
        // Removing pending callbacks first keeps only one minute loop alive when the times are set
        // again.
        handler.removeCallbacksAndMessages(null);
        updateProgress();
    }

    public void setSunTimes(Calendar sunrise, Calendar sunset) {
        if (sunrise == null || sunset == null) {
            // Missing calendars set both times to 0; the current time is then past sunset, so the
            // dark sun sits at the end of a bar whose maximum is 0.
            long newSunrise = 0;
            long newSunset = 0;
            setSunTimes(newSunrise, newSunset, TimeZone.getTimeZone("UTC"));
            return;
        }

        if (!sunrise.getTimeZone().getID().equals(sunset.getTimeZone().getID())) {
            throw new RuntimeException("Check timezones in sunrize and sunset calendars. Must be equal");
        }

        long newSunrise = sunrise.getTimeInMillis();
        long newSunset = sunset.getTimeInMillis();
        setSunTimes(newSunrise, newSunset, sunrise.getTimeZone());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each marker is drawn in its own save and restore block, so one translation does not
        // shift the other marker or the bar. The bar is drawn last, above the markers.
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), getHeight()/2);
        endpoint.draw(canvas);
        canvas.restoreToCount(saveCount);
        saveCount = canvas.save();
        canvas.translate(getWidth() - getPaddingRight(), getHeight()/2);
        endpoint.draw(canvas);
        canvas.restoreToCount(saveCount);
        super.onDraw(canvas); // draw the progress bar
    }

    final static String KEY_DEFAULT_SAVED_STATE = "key_default_saved_state";
    final static String KEY_SUNRISE = "key_sunrise";
    final static String KEY_SUNSET = "key_sunset";
    final static String KEY_TIMEZONE = "key_timezone";

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built by onSaveInstanceState. Missing times default to
        // Long.MAX_VALUE, which is the no-times state.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable(KEY_DEFAULT_SAVED_STATE);
        super.onRestoreInstanceState(superState);
        long newSunrise = bundle.getLong(KEY_SUNRISE, Long.MAX_VALUE);
        long newSunset = bundle.getLong(KEY_SUNSET, Long.MAX_VALUE);
        this.timeZone = TimeZone.getTimeZone(bundle.getString(KEY_TIMEZONE));
        setSunTimes(newSunrise, newSunset, timeZone);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DEFAULT_SAVED_STATE, super.onSaveInstanceState());
        bundle.putLong(KEY_SUNRISE, sunrise);
        bundle.putLong(KEY_SUNSET, sunset);
        bundle.putString(KEY_TIMEZONE, timeZone.getID());
        return bundle;
    }
}
