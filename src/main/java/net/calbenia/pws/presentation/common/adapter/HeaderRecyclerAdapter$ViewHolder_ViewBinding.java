/*
 * Binds one HeaderRecyclerAdapter.ViewHolder to its row view. The constructor looks up tv_text in
 * the source view and stores it on the holder, and unbind clears that field again.
 */
package net.calbenia.pws.presentation.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class HeaderRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HeaderRecyclerAdapter.ViewHolder target;

    public HeaderRecyclerAdapter$ViewHolder_ViewBinding(HeaderRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing means a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.tvText = null;
    }
}
