/*
 * Shows each DocumentFolder as a row with its title and the number of child documents, and opens
 * DocumentListFragment when a row is tapped. The tapped folder reaches that fragment as a Gson
 * JSON string under the "DOCUMENTS" argument key. The fragment replaces main_container and is put
 * on the back stack, so Back returns to the folder list.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Model.Document.DocumentFolder;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.fragments.DocumentListFragment;

public class DocumentsFolderAdapter extends RecyclerView.Adapter<DocumentsFolderAdapter.PaymentViewHolder> {
    private List<DocumentFolder> folders;
    /**
     * Must be a MainActivity, because the click handler casts it to reach the support fragment
     * manager; any other Context throws ClassCastException on the first tap.
     */
    private Context context;

    public DocumentsFolderAdapter(List<DocumentFolder> folders,Context context) {
        this.folders = folders;
        this.context=context;
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_document_folder, parent, false);
        return new PaymentViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull DocumentsFolderAdapter.PaymentViewHolder holder, int position) {
        // The position indexes folders directly, so the list must not change unless the adapter
        // is notified.
        DocumentFolder folder = folders.get(position);
        holder.folderName.setText(folder.title);
        // The count is the size of folder.children, so a folder with 3 children shows "3".
        // String.valueOf is needed because setText(int) would read the number as a string resource
        // id.
        holder.documentSize.setText(String.valueOf(folder.children.size()));

        // The listener captures the folder bound here and is replaced on every bind, so a recycled
        // row always opens its current folder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                // The folder is serialised whole, children included, because the fragment receives
                // it only as a String in its Bundle.
                String json = gson.toJson(folder);
                Bundle args = new Bundle();
                args.putString("DOCUMENTS", json);
                Fragment documentListFragment = new DocumentListFragment();
                documentListFragment.setArguments(args);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,documentListFragment).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows folders.size(), so an empty list shows no rows.
        return folders.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        TextView folderName;
        TextView documentSize;

        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills folderName and documentSize from layout_document_folder.
            ButterKnife.bind(this, itemView);
        }
    }
}
