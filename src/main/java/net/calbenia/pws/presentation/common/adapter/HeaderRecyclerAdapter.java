package net.calbenia.pws.presentation.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.precisionweathersolutions.pws.R;

import net.calbenia.core.ui.adapter.BaseRecyclerAdapter;
import net.calbenia.core.ui.adapter.BaseViewHolder;

/**
 * A list of text rows under an optional header row. The header is shown only while its text is not
 * empty; item rows show getItemTitle(item), and the selected item's row is marked selected.
 */
public abstract class HeaderRecyclerAdapter<T> extends BaseRecyclerAdapter<T, HeaderRecyclerAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private String headerText;
    private T selectedItem;
    private OnItemClickListener onItemClickListener;

    public HeaderRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Text shown in the row of the given item.
     */
    public abstract String getItemTitle(T item);

    public void setHeader(int textId) {
        setHeaderText(context.getString(textId));
    }

    public void setTitle(int textId) {
        setHeaderText(context.getString(textId));
    }

    /**
     * A null or empty text removes the header row.
     */
    public void setHeaderText(String text) {
        headerText = text;
        notifyDataSetChanged();
    }

    /**
     * A null item leaves no row selected.
     */
    public void setSelectedItem(T item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int getHeaderCount() {
        return TextUtils.isEmpty(headerText) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_HEADER ? R.layout.item_header : R.layout.item_text;
        return new ViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.tvText.setText(headerText);
            holder.itemView.setOnClickListener(null);
        } else {
            final T item = getItem(position - getHeaderCount());
            holder.tvText.setText(getItemTitle(item));
            holder.itemView.setSelected(item != null && item.equals(selectedItem));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    /**
     * Receives the item of the tapped row; the header row is not clickable.
     */
    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
