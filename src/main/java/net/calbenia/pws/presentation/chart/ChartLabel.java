/*
 * Renders a TextView as a fixed resource label followed by a value, with only the value part
 * colored white; while disabled it shows "-" instead and disables the view. setValue and
 * setEnabled only record state, and refresh pushes it to the view, so callers must call refresh
 * after changing either.
 */
package net.calbenia.pws.presentation.chart;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.precisionweathersolutions.pws.R;

public class ChartLabel {

    private final String label;
    private final String notAvailableText;
    private final String emptyText;
    private final TextView view;
    private final int color;
    private boolean enabled;

    private String value;

    public ChartLabel(Context context, TextView view, int resId){
        this.view = view;
        this.label = context.getString(resId);
        this.color = android.support.v4.content.ContextCompat.getColor(context, R.color.white);;
        this.notAvailableText = context.getString(R.string.text_not_available);
        // Until setValue is called, the label shows the not-available text.
        this.value = notAvailableText;
        this.emptyText = "-";
        this.enabled = true;
    }

    /**
     * The span covers the last text.length() characters, which is just the value: label Wind and
     * text 12 give "Wind 12" (length 7), colored from 5 to 7. A null text would reach
     * text.length() and throw NullPointerException.
     */
    private void showText(String text){
        String resultText = label + " " + text;

        SpannableString spannableString = new SpannableString(resultText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, (spannableString.length() - text.length()), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(spannableString);
    }

    public void refresh(){
        if(view != null && label != null) {
            view.setEnabled(enabled);
            if(enabled){
                showText(value);
            }else{
                showText(emptyText);
            }
        }
    }

    public void setValue(String value){
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
