/*
 * Renders the home list's partner entry. Rows holding an OurPartnerImageGrid get a horizontal list
 * of partner items, a title taken from those items and a fixed image loaded with Glide. A
 * view-more link opens AffiliationsFragment tagged "partner". The context given to the constructor
 * inflates rows and feeds the adapter and Glide. It is also cast to MainActivity to run the
 * fragment transaction on a view-more click.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.PartnerListAdapter;
import garlelia.com.consultancymanageradmin.CareerWings.AffiliationsFragment;
import garlelia.com.consultancymanageradmin.Decorations.HorizontalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.OurPartnerImageGrid;
import garlelia.com.consultancymanageradmin.R;

public class OurPartnerDelegate extends AdapterDelegate<List<HomeItems>> {
    private Context context;
    private LayoutInflater inflater;

    public OurPartnerDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        // Only OurPartnerImageGrid items route here, so the cast on bind holds.
        return (items.get(position) instanceof OurPartnerImageGrid);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches it later.
        View layout = inflater.inflate(R.layout.partner_layout, parent, false);
        return new OurPartnerViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        OurPartnerViewHolder vh = (OurPartnerViewHolder) holder;
        OurPartnerImageGrid partnerImageGrid = (OurPartnerImageGrid) items.get(position);
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        vh.recyclerView.setAdapter(new PartnerListAdapter(partnerImageGrid.ourPartnerImageItems, context));
        // The decoration is added only when none exists, since a recycled holder passes through
        // here on every rebind and would otherwise gain one more spacing decoration each time.
        if (vh.recyclerView.getItemDecorationCount() == 0)
            vh.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(50));
        // The title ends up showing the last partner's name
        for (int i = 0; i < partnerImageGrid.ourPartnerImageItems.size(); i++) {
            // Each pass overwrites the text. With an empty item list setText never runs, and a
            // recycled holder keeps the title from its previous bind.
            vh.name.setText(partnerImageGrid.ourPartnerImageItems.get(i).name);
        }
        vh.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing "partner" under DELEGATE lets AffiliationsFragment tell this entry from
                // the institution one, which passes "institution". The back-stack entry makes Back
                // return to the home list.
                AffiliationsFragment affiliationsFragment = new AffiliationsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("DELEGATE", "partner");
                affiliationsFragment.setArguments(bundle);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, affiliationsFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
        // The same drawable is loaded on every bind; Glide.with(context) ties the request to that
        // context's lifecycle.
        Glide.with(context).load(R.drawable.british).into(vh.ielts_partner);
    }

    static class OurPartnerViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView name;
        TextView viewMoreTv;
        ImageView ielts_partner;


        public OurPartnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
