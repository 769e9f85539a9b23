package net.calbenia.core.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * A base recycler adapter that holds a list of items.
 */
public abstract class BaseRecyclerAdapter<T, H extends BaseViewHolder> extends RecyclerView.Adapter<H> {

    /**
     * The inflater is derived from this same context.
     */
    public final Context context;
    protected final LayoutInflater inflater;
    protected final List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to itemList are not seen.
     * A null or empty list leaves the adapter empty.
     */
    public void setItems(List<T> itemList) {
        items.clear();
        if (itemList != null && itemList.size() > 0) {
            items.addAll(itemList);
        }
        notifyDataSetChanged();
    }

    /**
     * @param adapterPosition position in adapter, starts with 0
     */
    public T getItem(int adapterPosition) {
        // Returns null instead of throwing when the position is out of range.
        return adapterPosition < items.size() && adapterPosition >= 0 ? items.get(adapterPosition) : null;
    }

    /**
     * @param position position in adapter, starts with 0
     */
    public void removeItem(int position) {
        // Unlike getItem, the position must be in range: List.remove throws
        // IndexOutOfBoundsException before notifyItemRemoved(position) runs.
        items.remove(position);
        notifyItemRemoved(position);
    }
}
