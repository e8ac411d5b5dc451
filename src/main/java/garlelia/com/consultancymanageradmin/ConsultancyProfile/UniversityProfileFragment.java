/*
 * Shows one university and its courses, read from local storage rather than from the network.
 * onCreateView binds the layout and loads the University object saved under UNIVERSITY in
 * App.db(). It fills in the name, address and description, then lists the courses in a
 * CourseListAdapter whose filter follows the course search box. Whatever screen opens this one
 * must store that object first.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Adapter.CourseListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.AbroadSection.University;
import garlelia.com.consultancymanageradmin.R;

/**
 * The university stored under UNIVERSITY, with its courses.
 */
public class UniversityProfileFragment extends Fragment {
    @BindView(R.id.university_name)
    TextView universityName;
    @BindView(R.id.university_location)
    TextView universityLocation;
    @BindView(R.id.university_description)
    TextView universityDesc;
    @BindView(R.id.university_description_layout)
    View descriptionLayout;
    @BindView(R.id.courseList)
    RecyclerView recyclerView;
    @BindView(R.id.progressBarLayout)
    View progressLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressTV)
    TextView progressTextView;
    @BindView(R.id.whole_layout)
    View wholeLayout;
    @BindView(R.id.searchCourse)
    SearchView courseSearch;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_university_profile, container, false);
        ButterKnife.bind(this, view);

        // Requires a University saved under UNIVERSITY beforehand; the next lines read its fields
        // directly.
        University university = App.db().getObject("UNIVERSITY", University.class);
        universityName.setText(university.name);
        universityLocation.setText(university.address);
        // A null or empty description hides the whole description block instead of showing a blank
        // text view.
        if (university.description == null || university.description.isEmpty()) {
            descriptionLayout.setVisibility(View.GONE);
        } else {
            universityDesc.setText(university.description);
        }

        // Declared final so that the search listener below can reach it.
        final CourseListAdapter adapter = new CourseListAdapter(university.courses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        courseSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every change, including clearing the box; true tells the SearchView
                // the change was handled, while submit returns false and keeps the default
                // behaviour.
                adapter.filter(newText);
                return true;
            }
        });
        return view;
    }
}
