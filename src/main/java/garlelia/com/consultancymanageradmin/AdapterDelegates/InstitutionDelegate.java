/*
 * Renders the home list's institution entry. Rows holding an InstitutionImageGrid get the
 * institution row, and on bind a horizontal list filled from the grid's items. The row is titled
 * with the first item's name, and view-more opens AffiliationsFragment. The holder is filled
 * through ButterKnife. The context given to the constructor inflates rows, feeds the adapter and
 * is cast to MainActivity to run the fragment transaction.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import garlelia.com.consultancymanageradmin.Adapter.InstitutionListAdapter;
import garlelia.com.consultancymanageradmin.CareerWings.AffiliationsFragment;
import garlelia.com.consultancymanageradmin.Decorations.HorizontalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.InstitutionImageGrid;
import garlelia.com.consultancymanageradmin.R;

public class InstitutionDelegate extends AdapterDelegate<List<HomeItems>> {
    private Context context;
    private LayoutInflater inflater;

    public InstitutionDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        // Only InstitutionImageGrid items route here, which is what makes the cast on bind
        // succeed.
        return (items.get(position) instanceof InstitutionImageGrid);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View layout = inflater.inflate(R.layout.institution_layout, parent, false);
        return new InstitutionViewHolder(layout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        InstitutionViewHolder vh = (InstitutionViewHolder) holder;
        final  InstitutionImageGrid institutionImageGrid = (InstitutionImageGrid) items.get(position);
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Recycled holders are bound again, so the decoration is added only the first time;
        // otherwise each rebind would add one more spacing decoration.
        if (vh.recyclerView.getItemDecorationCount() == 0)
            vh.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(50));
        vh.recyclerView.setAdapter(new InstitutionListAdapter(institutionImageGrid.institutionImageItemList, context));
        // The grid's item list must be non-empty: the title comes from element 0, and an empty
        // list throws IndexOutOfBoundsException here.
        vh.name.setText(institutionImageGrid.institutionImageItemList.get(0).name);

        vh.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string under the DELEGATE key tells AffiliationsFragment which entry opened
                // it; OurPartnerDelegate passes "partner" under the same key. Replacing
                // main_container and adding to the back stack lets Back return to the home list.
                Fragment affiliationsFragment = new AffiliationsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("DELEGATE", "institution");
                affiliationsFragment.setArguments(bundle);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, affiliationsFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    static class InstitutionViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        RecyclerView recyclerView3;
        RecyclerView recyclerView4;
        TextView rvText1;
        TextView rvText2;
        TextView rvText3;
        TextView rvText4;
        TextView name;
        TextView viewMoreTv;


        public InstitutionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
