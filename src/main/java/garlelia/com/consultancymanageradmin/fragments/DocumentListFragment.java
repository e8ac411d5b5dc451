/*
 * Shows the documents of one folder. onCreateView inflates the layout and binds the views with
 * ButterKnife. It then turns the DOCUMENTS argument into a DocumentFolder with Gson, puts the
 * folder's title in the action bar, and lists the folder's children in a vertical RecyclerView
 * through DocumentsAdapter.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.DocumentsAdapter;
import garlelia.com.consultancymanageradmin.Model.Document.DocumentFolder;
import garlelia.com.consultancymanageradmin.R;

/**
 * The documents of one folder (argument DOCUMENTS, the folder as JSON).
 */
public class DocumentListFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_list, container, false);
        Context context = getActivity();
        // Binding fills recyclerView from the inflated view, so it must come after inflate and
        // before recyclerView is used below.
        ButterKnife.bind(this, view);
        // The arguments must be set and must hold the key. Without arguments this throws a
        // NullPointerException. Gson returns null for a null string, so a missing key fails one
        // line later, at folder.title.
        DocumentFolder folder = new Gson().fromJson(getArguments().getString("DOCUMENTS"), DocumentFolder.class);
        ((MainActivity) context).getSupportActionBar().setTitle(folder.title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new DocumentsAdapter(folder.children, context));
        return view;
    }
}
