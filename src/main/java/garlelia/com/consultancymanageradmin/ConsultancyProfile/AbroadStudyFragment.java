/*
 * Shows the consultancy's study-abroad countries as an expandable list with a country search.
 * onCreateView inflates and binds the layout, then callAPI requests the client's abroad section
 * using the CLIENT_ID stored in App.db(). On a good reply, showCountries rebuilds the shared
 * static countryExpandable list, builds the adapter over it and connects the search box to the
 * adapter's filter. Errors and failed calls hide the spinner and show a warning toast.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.ExpandableCountryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSection;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionExpandable;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * Study-abroad countries with their universities, from the consultancy's abroad section, with a
 * country search.
 */
public class AbroadStudyFragment extends Fragment {
    /**
     * Static, so the list outlives this fragment and is shared by all its instances; showCountries
     * clears and refills it on each successful load.
     */
    public static List<AbroadSectionExpandable> countryExpandable = new ArrayList<>();

    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchCountry)
    SearchView searchCountry;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abroad_study, container, false);
        // context is the host activity, and the next line casts it to MainActivity to set the
        // title, so hosting this fragment in any other activity throws ClassCastException.
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Study Abroad");
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        callAPI();
        return view;
    }

    private void callAPI() {
        progressLayout.setVisibility(View.VISIBLE);
        // Enqueued asynchronously with the stored CLIENT_ID; both callbacks below hide the
        // progress layout first, whatever the outcome.
        App.consultancyRetrofit().create(ClientAPI.class).getAbroadSection(App.db().getInt("CLIENT_ID")).enqueue(new Callback<AbroadSectionResponse>() {
            @Override
            public void onResponse(Call<AbroadSectionResponse> call, Response<AbroadSectionResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // Only a 2xx reply with a body reaches showCountries; a non-2xx status or an
                    // empty body falls to the long warning toast.
                    showCountries(response.body().data);
                } else {
                    MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();
                }
            }

            @Override
            public void onFailure(Call<AbroadSectionResponse> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    private void showCountries(List<AbroadSection> sections) {
        // A null or empty list shows the message view and leaves the recycler without an adapter.
        if (sections == null || sections.isEmpty()) {
            message.setVisibility(View.VISIBLE);
            return;
        }
        // The adapter shows this list and takes its snapshot for the search from it, so it is
        // filled before the adapter is made.
        countryExpandable.clear();
        for (AbroadSection section : sections) {
            // Each section yields one AbroadSectionExpandable built from its country name and
            // universities, so three sections give three entries in the same order.
            countryExpandable.add(new AbroadSectionExpandable(section.country_name, section.universities));
        }
        final ExpandableCountryListAdapter adapter = new ExpandableCountryListAdapter(context, countryExpandable, countryExpandable, sections);
        recyclerView.setAdapter(adapter);
        searchCountry.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke refilters through the adapter, and returning true marks the
                // change as handled; submit returns false, so the SearchView keeps its default
                // submit action.
                adapter.filter(newText);
                return true;
            }
        });
    }
}
