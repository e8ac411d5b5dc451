/*
 * Lists news items as news_design cards. Glide loads each item's image, the title, description and
 * date fill text views, and a tap opens the item's link in a web view through
 * HomeUtils.openWebView. The fromViewMore flag, set at construction, decides whether every item
 * shows or only the first few. This lets the same adapter serve a short preview and a full list.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsItem;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    private Context context;

    private List<NewsItem> newsItems;

    /**
     * Unboxed in getItemCount, so passing null to the constructor makes that call throw
     * NullPointerException.
     */
    private Boolean fromViewMore = false;


    public NewsListAdapter(List<NewsItem> newsItems, Context context, Boolean fromViewMore) {

        this.newsItems = newsItems;
        this.context = context;
        this.fromViewMore = fromViewMore;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        Glide
                .with(context)
                .load(newsItems.get(position).image)
                .into(holder.imageView);

        holder.newsTitle.setText(newsItems.get(position).title);
        holder.newsDescription.setText(newsItems.get(position).description);
        holder.date.setText(newsItems.get(position).date);

        // Looks up the item at the bind-time position when tapped and passes its link and title
        // together.
        holder.newsLayout.setOnClickListener(v -> HomeUtils.openWebView(context, newsItems.get(position).link, newsItems.get(position).title));

    }

    /**
     * Positions never reach past the count, so in preview mode only items 0 to 2 are ever bound; a
     * list of five items shows three.
     */
    @Override
    public int getItemCount() {
        // Outside the view-more screen at most three cards are shown, fewer when newsItems holds
        // fewer entries.
        if (fromViewMore)
            return newsItems.size();
        else
            return Math.min(3, newsItems.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView newsLayout;

        ImageView imageView;

        TextView newsTitle;

        TextView newsDescription;

        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
