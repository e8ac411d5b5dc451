/*
 * Renders the home list's news entry: rows holding a NewsGrid get a vertical list of its items
 * plus a view-more and a view-less button that swap with each other. Each click builds a fresh
 * NewsListAdapter over the same items, passing the new value of the isClicked flag as its third
 * argument. A bind always starts with false. The flag lives on the delegate, so every news row
 * this delegate binds shares it.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import garlelia.com.consultancymanageradmin.Adapter.NewsListAdapter;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsGrid;
import garlelia.com.consultancymanageradmin.R;

public class NewsDelegate extends AdapterDelegate<List<HomeItems>> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Boxed flag handed to NewsListAdapter on each toggle: view-more sets it true and view-less
     * sets it false.
     */
    private Boolean isClicked = false;

    public NewsDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        return (items.get(position) instanceof NewsGrid);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View layout = inflater.inflate(R.layout.news_layout, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Declared final so both click listeners can capture the holder, as they do the grid.
        final ViewHolder vh = (ViewHolder) holder;
        final NewsGrid newsGrid = (NewsGrid) items.get(position);
        // The one-argument LinearLayoutManager lays out vertically, matching the vertical spacing
        // decoration below, which is added only once per recycled holder.
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vh.recyclerView.setAdapter(new NewsListAdapter(newsGrid.newsItems, context, false));
        if (vh.recyclerView.getItemDecorationCount() == 0)
            vh.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(20));
        vh.title.setText("News");

        vh.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set the flag, hide view-more, show view-less, then swap the adapter so the list
                // is rebuilt with the flag true. View-less undoes the same steps with false.
                isClicked = true;
                vh.viewMoreTv.setVisibility(View.GONE);
                vh.viewLessTV.setVisibility(View.VISIBLE);
                vh.recyclerView.setAdapter(new NewsListAdapter(newsGrid.newsItems, context, isClicked));
            }
        });

        vh.viewLessTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClicked = false;
                vh.viewMoreTv.setVisibility(View.VISIBLE);
                vh.viewLessTV.setVisibility(View.GONE);
                vh.recyclerView.setAdapter(new NewsListAdapter(newsGrid.newsItems, context, isClicked));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView title;
        Button viewMoreTv;
        Button viewLessTV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
