/*
 * Binds the more-apps list from the stored config to item views, loading each app's icon with
 * Glide. The app's bundle string is stored as the item's tag and passed to the listener on a tap,
 * so the activity decides what to open.
 */
package fenvevex.mods.minecr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.ItemMoreBinding;
import fenvevex.mods.minecr.model.MoreApp;
import fenvevex.mods.minecr.preferences.DataPreferences;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreViewHolder> implements View.OnClickListener {
    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Read once in the constructor; the item count and binding both use this reference.
     */
    private List<MoreApp> mMoreApps;

    public MoreAppsAdapter(Activity mContext, RecyclerView mRecyclerView, OnItemSelectedListener mOnItemSelectedListener) {
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        this.mOnItemSelectedListener = mOnItemSelectedListener;
        mMoreApps = DataPreferences.getData(mContext).getConfig().getMoreApps();
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreViewHolder holder, int position) {
        // A position past the end of this list would throw, so the count and this list must stay
        // in step.
        MoreApp moreApp = mMoreApps.get(position);

        Glide.with(mContext)
                .load(moreApp.getIcon())
                .into(holder.item.iv);

        // The tag carries the bundle to onClick, which reads it back as a String.
        holder.item.ll.setTag(moreApp.getBundle());

        // This single adapter is the click listener for every row; the tag tells the rows apart.
        holder.item.ll.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mMoreApps.size();
    }

    @Override
    public void onClick(View v) {
        String bundle = (String) v.getTag();
        // With no listener a tap does nothing.
        if (mOnItemSelectedListener != null)
            mOnItemSelectedListener.onItemSelected(bundle);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String bundle);
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public ItemMoreBinding item;

        public MoreViewHolder(View itemView) {
            super(itemView);
            item = ItemMoreBinding.bind(itemView);
        }
    }
}
