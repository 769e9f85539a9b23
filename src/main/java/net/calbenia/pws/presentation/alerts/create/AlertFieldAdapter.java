/*
 * Builds list labels for alert fields: each row shows the field title, followed by the field's
 * format wrapped in the template_brackets string resource when the field has one.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.content.Context;
import android.text.TextUtils;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

public class AlertFieldAdapter extends HeaderRecyclerAdapter<AlertField> {

    public AlertFieldAdapter(Context context) {
        super(context);
    }

    @Override
    public String getItemTitle(AlertField item) {
        // A null or empty format still leaves the separating space, so the label is the title with
        // a trailing space.
        return item.getTitle() + " " +
                (TextUtils.isEmpty(item.getFormat())
                        ? ""
                        : context.getString(R.string.template_brackets, item.getFormat()));
    }
}
