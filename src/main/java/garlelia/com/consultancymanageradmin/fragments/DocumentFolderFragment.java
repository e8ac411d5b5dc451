/*
 * When the view is created, the student's documents for the stored USER_ID are requested once. On
 * a good answer, groupByFolder gathers the items into DocumentFolder objects by their group value,
 * and DocumentsFolderAdapter shows the folders. The progress bar is hidden as soon as either
 * callback runs. The message view then shows the layout's empty text when there are no folders, or
 * an error or no-internet text when the request fails.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.DocumentsAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.DocumentsFolderAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Document.DocumentFolder;
import garlelia.com.consultancymanageradmin.Model.Document.DocumentItem;
import garlelia.com.consultancymanageradmin.Model.Document.DocumentResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * The student's documents, grouped in folders.
 */
public class DocumentFolderFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_folder, container, false);
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Documents");
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // No connectivity check is made first; when offline, the call fails and onFailure shows
        // the no-internet text.
        getDocuments();
        return view;
    }

    private void getDocuments() {
        App.newClientRetrofit().create(DocumentsAPI.class).getDocumentList(App.db().getInt("USER_ID")).enqueue(new Callback<DocumentResponse>() {
            @Override
            public void onResponse(Call<DocumentResponse> call, Response<DocumentResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A successful answer without data counts as an error and replaces the message
                // text.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    List<DocumentFolder> folders = groupByFolder(response.body().data);
                    // An empty list still gets an adapter; only the message, with its layout text,
                    // becomes visible.
                    message.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
                    recyclerView.setAdapter(new DocumentsFolderAdapter(folders, context));
                } else {
                    message.setText("There was some error. Please try again later!");
                    message.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<DocumentResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                message.setText(context.getResources().getString(R.string.no_internet));
                message.setVisibility(View.VISIBLE);
            }
        });
    }

    /** One folder per group, in the order the groups first appear. */
    private static List<DocumentFolder> groupByFolder(List<DocumentItem> documents) {
        // LinkedHashMap keeps the order in which groups first appear. For example, items in groups
        // A, B, A give folder A with two items, then folder B with one. A null group value is
        // allowed as a key and forms its own folder.
        Map<String, List<DocumentItem>> groups = new LinkedHashMap<>();
        for (DocumentItem item : documents) {
            if (!groups.containsKey(item.group))
                groups.put(item.group, new ArrayList<DocumentItem>());
            // Items keep their server order within each folder.
            groups.get(item.group).add(item);
        }
        List<DocumentFolder> folders = new ArrayList<>();
        for (Map.Entry<String, List<DocumentItem>> group : groups.entrySet())
            folders.add(new DocumentFolder(group.getKey(), group.getValue()));
        return folders;
    }
}
