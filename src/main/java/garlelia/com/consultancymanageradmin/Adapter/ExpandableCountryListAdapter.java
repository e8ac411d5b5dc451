/*
 * Lists countries as expandable groups, each with its title, a university count and an arrow, and
 * shows the country's universities as children. Tapping a university stores it in App.db() under
 * "UNIVERSITY" and opens UniversityProfileFragment in main_container on the back stack. filter
 * rebuilds AbroadStudyFragment.countryExpandable in place from the snapshot taken in the
 * constructor, then redraws. filter edits that static list and no field of this adapter, so the
 * caller must pass that list as groups for the rows to follow the filter.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UniversityProfileFragment;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSection;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionExpandable;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.University;
import garlelia.com.consultancymanageradmin.R;

public class ExpandableCountryListAdapter extends ExpandableRecyclerViewAdapter<ExpandableCountryListAdapter.CountryViewHolder, ExpandableCountryListAdapter.UniversityViewHolder> {

    private List<AbroadSectionExpandable> countryExpandableList;
    private List<AbroadSectionExpandable> allCountries;
    /**
     * Must be a MainActivity, because the university click handler casts it to reach the fragment
     * manager.
     */
    private Context context;
    private List<AbroadSection> countryDataModelList;

    public ExpandableCountryListAdapter(Context context, List<? extends ExpandableGroup> groups, List<AbroadSectionExpandable> countryExpandableList,List<AbroadSection> countryDataModel) {
        super(groups);
        this.context = context;
        this.countryExpandableList = countryExpandableList;
        // allCountries is a snapshot of AbroadStudyFragment.countryExpandable taken when the adapter
        // is built. filter always rebuilds from this snapshot, so countries added to that list
        // later are not searched.
        allCountries = new ArrayList<>();
        allCountries.addAll(AbroadStudyFragment.countryExpandable);
        this.countryDataModelList=countryDataModel;
    }

    @Override
    public CountryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item_parent, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public ExpandableCountryListAdapter.UniversityViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item_child, parent, false);
        return new ExpandableCountryListAdapter.UniversityViewHolder(view);
    }


    @Override
    public void onBindChildViewHolder(ExpandableCountryListAdapter.UniversityViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex indexes the group's own items, and each item must be a University or this
        // cast throws.
        final University universityDataModel = (University) group.getItems().get(childIndex);
        holder.subTopicCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The University is stored before the fragment is created, because the fragment is
                // built with no arguments; this key is its only way to get the University.
                App.db().putObject("UNIVERSITY",universityDataModel);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new UniversityProfileFragment()).addToBackStack(null).commit();
            }
        });

        holder.setUniversityTitle(universityDataModel.name);
    }

    public void filter(String charText) {
        // The query and each country name are lowercased with the same default locale, so matching
        // ignores case: "JAP" and "jap" both match "Japan". A null charText throws here.
        charText = charText.toLowerCase(Locale.getDefault());
        // The shared list is cleared and refilled from allCountries, not from the previous result.
        // A longer query typed after a shorter one still searches every country.
        AbroadStudyFragment.countryExpandable.clear();
        // An empty query restores every country from the snapshot, in the snapshot's order.
        if (charText.length() == 0) {
            AbroadStudyFragment.countryExpandable.addAll(allCountries);
        } else {
            for (AbroadSectionExpandable country : allCountries) {
                // contains matches anywhere in the name, so "an" keeps both "Japan" and "France".
                if (country.country_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                    AbroadStudyFragment.countryExpandable.add(country);
                }
            }
        }
        // A full refresh is used because filtering can add or remove any group at any position.
        notifyDataSetChanged();
    }


    @Override
    public void onBindGroupViewHolder(CountryViewHolder holder, int flatPosition, ExpandableGroup group) {
        // A country with no universities hides its expand arrow; any other shows it.
        if(group.getItemCount()==0) {
            // INVISIBLE keeps the arrow's space, so country rows line up whether or not they can
            // expand.
            holder.arrow.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow.setVisibility(View.VISIBLE);
        }
        // Only exactly one university takes the singular form: 1 shows "1 university", while 0 and
        // 5 show "0 universities" and "5 universities".
        if (group.getItemCount() == 1) {

            holder.university_count.setText(group.getItemCount() + " university");
        } else {
            holder.university_count.setText(group.getItemCount()+" universities");

        }
        holder.setCountryTitle(group.getTitle());
    }


    public class CountryViewHolder extends GroupViewHolder {

        TextView university_count;
        private LinearLayout countryLayout;
        private TextView countryTitle;
        ImageView arrow;


        public CountryViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills only university_count and arrow; countryTitle and countryLayout
            // come from the findViewById calls below.
            ButterKnife.bind(this, itemView);
            countryTitle = itemView.findViewById(R.id.list_country_name);
            countryLayout = itemView.findViewById(R.id.country_layout);
        }


        public void setCountryTitle(String title) {
            countryTitle.setText(title);

        }
    }

    public class UniversityViewHolder extends ChildViewHolder {


        CardView subTopicCardLayout;
        private TextView universityTitle;

        public UniversityViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills only subTopicCardLayout; the title is looked up on the next line.
            ButterKnife.bind(this, itemView);
            universityTitle = itemView.findViewById(R.id.university_list_name);
        }

        public void setUniversityTitle(String title) {
            universityTitle.setText(title);

        }
    }
}
