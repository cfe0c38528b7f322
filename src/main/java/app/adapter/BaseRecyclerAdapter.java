/*
 * Adapter over a list the caller owns. onCreateViewHolder inflates layoutId without attaching it,
 * and onBindViewHolder hands the item to the subclass's convert and, when clickable, wires the row
 * to listener. clear and addAll change datas in place and then refresh every row, so datas must be
 * non-null and mutable.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Inflates one layout per item and lets convert fill it in.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    public Context context;
    public int layoutId;
    /**
     * Held as given, not copied; a change made to it elsewhere needs a notify call before the list
     * shows it.
     */
    public List<T> datas;
    /**
     * Read only at bind time, so changing it affects only rows bound afterwards.
     */
    public boolean clickable;
    public OnItemClickListener listener;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas, boolean clickable) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
        this.clickable = clickable;
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
        if (clickable) {
            // Reads the holder's adapter position at click time rather than the bound position,
            // because rows can move after binding. When clickable, setOnItemClickListener must be
            // called before the first click.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        datas.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Searches the item view on every call; nothing is cached.
         */
        public View getView(int id) {
            return itemView.findViewById(id);
        }

        /**
         * Casts the found view to TextView, so id must name a TextView in the item layout; it
         * returns this so that calls can be chained.
         */
        public ViewHolder setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
