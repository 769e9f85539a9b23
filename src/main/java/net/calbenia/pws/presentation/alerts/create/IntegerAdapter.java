/*
 * List adapter whose rows show Integer items as their decimal text.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.content.Context;

import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

public class IntegerAdapter extends HeaderRecyclerAdapter<Integer> {

    public IntegerAdapter(Context context) {
        super(context);
    }

    @Override
    public String getItemTitle(Integer item) {
        // A null item would throw NullPointerException here.
        return item.toString();
    }
}
