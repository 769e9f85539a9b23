package net.calbenia.pws.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import app.logging.AppLogger;
import net.calbenia.core.ui.util.AndroidUtils;

/**
 * Image view whose height is always derived from its width, ignoring the measured height the
 * parent offers.
 */
public class RatioDraweeView extends SimpleDraweeView {

    public RatioDraweeView(Context context) {
        super(context);

    }

    public RatioDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The advertisement uses a 2:1 ratio on tablets and smartphones alike
        float ratio = AndroidUtils.isTablet() ? 2.0F : 2.0F;

        // Set the width based on layout XML params
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Set the height based on width and aspect ratio
        int height = (int) (width / ratio);
        AppLogger.log("Measured ad width= " + width + " and height = " + height);
        // Both dimensions are forced to EXACTLY, so the parent's height constraint has no effect
        // on the result.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
