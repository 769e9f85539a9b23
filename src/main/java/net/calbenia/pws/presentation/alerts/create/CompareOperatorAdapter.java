/*
 * Supplies the row titles for a list of Alert.AlertComparison values. Each title is read from the
 * Android string resources through the context that the base adapter keeps, so the shown text
 * follows the device's resource locale.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.content.Context;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

/**
 * Lists comparison operators, each row showing the operator's text_compare_* string.
 */
public class CompareOperatorAdapter extends HeaderRecyclerAdapter<Alert.AlertComparison> {

    public CompareOperatorAdapter(Context context) {
        super(context);
    }

    @Override
    public String getItemTitle(Alert.AlertComparison item) {
        switch (item) {
            case MORE:
                return context.getString(R.string.text_compare_more);
            case MORE_OR_EQUALS:
                return context.getString(R.string.text_compare_more_or_equals);
            case EQUALS:
                return context.getString(R.string.text_compare_equals);
            case LESS_OR_EQUALS:
                return context.getString(R.string.text_compare_less_or_equals);
            // Every constant not listed above falls to this branch and shows text_compare_less. A
            // null item throws NullPointerException at the switch, because Java switches on an
            // enum call ordinal() on it.
            default:
                return context.getString(R.string.text_compare_less);
        }
    }
}
