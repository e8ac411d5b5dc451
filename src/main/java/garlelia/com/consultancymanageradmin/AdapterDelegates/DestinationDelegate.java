/*
 * Renders the home list's destination entry. Rows holding a DestinationImageGrid get the
 * destination row layout, and on bind a horizontal inner list of that grid's items plus a fixed
 * title. The holder gets its views through ButterKnife, so the layout must contain every id the
 * binder looks up. The context given to the constructor inflates rows, feeds the inner adapter and
 * is cast to MainActivity on a view-more click.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.DestinationListAdapter;
import garlelia.com.consultancymanageradmin.Decorations.HorizontalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Grace.DestinationFragment;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationImageGrid;
import garlelia.com.consultancymanageradmin.R;

public class DestinationDelegate extends AdapterDelegate<List<HomeItems>> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * The inflater is fetched once here and reused for every row this delegate creates.
     */
    public DestinationDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        // The host adapter asks each delegate this per position. Only DestinationImageGrid items
        // route here, which is what keeps the cast in onBindViewHolder from failing.
        return (items.get(position) instanceof DestinationImageGrid);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView attaches it itself.
        View layout = inflater.inflate(R.layout.destination_layout, parent, false);
        return new DestinationViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        DestinationViewHolder vh = (DestinationViewHolder) holder;
        final DestinationImageGrid destinationImageGrid = (DestinationImageGrid) items.get(position);
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        vh.recyclerView.setAdapter(new DestinationListAdapter(destinationImageGrid.destinationImageGrids, context));
        // Holders are recycled and rebound, so without this check every bind would stack one more
        // spacing decoration and widen the gaps each time.
        if (vh.recyclerView.getItemDecorationCount() == 0)
            vh.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(50));

        vh.name.setText("Dream Destinations");

        vh.viewMoreTv.setVisibility(View.GONE);
        // A click swaps MainActivity's main container for a DestinationFragment and puts the
        // change on the back stack, so Back returns to the home list.
        vh.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, new DestinationFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    static class DestinationViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView name;
        TextView viewMoreTv;

        public DestinationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
