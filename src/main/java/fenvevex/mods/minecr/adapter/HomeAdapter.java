/*
 * Binds the stored mod list to card views, loading thumbnails with Glide and showing a bookmark
 * toggle on each card. Margins are chosen by position parity, so they assume two cards per row. A
 * card tap passes the mod id, kept as the card's tag, to the listener. A bookmark tap flips the
 * stored bookmark and rebinds the list. Subclasses may replace mDatums in their constructor to
 * show a subset.
 */
package fenvevex.mods.minecr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import fenvevex.mods.minecr.R;
import fenvevex.mods.minecr.databinding.ItemModBinding;
import fenvevex.mods.minecr.model.Mod;
import fenvevex.mods.minecr.preferences.BookmarksPreferences;
import fenvevex.mods.minecr.preferences.DataPreferences;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ModViewHolder> implements View.OnClickListener {
    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Protected so a subclass can put in a filtered list; by default it is a new ArrayList filled
     * from the stored data.
     */
    protected List<Mod> mDatums;

    public HomeAdapter(Activity mContext, RecyclerView mRecyclerView, OnItemSelectedListener mOnItemSelectedListener) {
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        this.mOnItemSelectedListener = mOnItemSelectedListener;
        mDatums = new ArrayList<>(DataPreferences.getData(this.mContext).getData());
    }

    @Override
    public ModViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mod, parent, false);
        return new ModViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ModViewHolder holder, int position) {
        // With margin m, position 0 gets top 3m and left 2m, position 1 gets top 3m and right 2m,
        // and in a list of 5, positions 3 and 4 get bottom m.
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.item_mod_margin);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.item.ll.getLayoutParams();

        if (position == 0 || position == 1) lp.topMargin = margin * 3;
        else lp.topMargin = 0;
        // Each margin is set in both branches, because recycled views keep the values from their
        // last binding.
        if (position == (mDatums.size() - 1) || position == (mDatums.size() - 2))
            lp.bottomMargin = margin;
        else lp.bottomMargin = 0;

        if (position % 2 == 0) {
            lp.leftMargin = margin * 2;
            lp.rightMargin = 0;
        } else {
            lp.rightMargin = margin * 2;
            lp.leftMargin = 0;
        }

        Mod mod = mDatums.get(position);

        Glide.with(mContext)
                .load(mod.getThumbnail().getUrl())
                .into(holder.item.image);

        holder.item.name.setText(mod.getTitle());
        // onClick reads this tag back as the mod id.
        holder.item.ll.setTag(mod.getId());

        initBookmarksView(holder.item.ivBookmarks, mod.getId());
        // The listener is set again on every bind, so a recycled view toggles the mod it currently
        // shows.
        holder.item.ivBookmarks.setOnClickListener(v -> changeBookmark(v, mod.getId()));

        holder.item.ll.setOnClickListener(this);
    }

    private void changeBookmark(View view, int id) {
        // Bookmarks are keyed by the id as a string; id + "" makes that string.
        BookmarksPreferences.changeBookmark(mContext, id + "");
        initBookmarksView((ImageView) view, id);
        // Rebinds every card so each bookmark icon reads the stored state again.
        notifyDataSetChanged();
    }

    private void initBookmarksView(ImageView imageView, int id) {
        if (BookmarksPreferences.isBookmark(mContext, id + ""))
            imageView.setImageResource(R.mipmap.ic_book_fill);
        else
            imageView.setImageResource(R.mipmap.ic_book);
    }

    @Override
    public int getItemCount() {
        return mDatums.size();
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the Integer id set as the tag in onBindViewHolder.
        int id = (int) v.getTag();
        if (mOnItemSelectedListener != null)
            mOnItemSelectedListener.onItemSelected(id);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    public class ModViewHolder extends RecyclerView.ViewHolder {
        public ItemModBinding item;

        public ModViewHolder(View itemView) {
            super(itemView);
            item = ItemModBinding.bind(itemView);
        }
    }
}
