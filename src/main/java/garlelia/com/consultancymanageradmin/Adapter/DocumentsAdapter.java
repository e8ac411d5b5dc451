/*
 * Lists document attachments by name and lets the user download each one from its row. Binding
 * sets the file title and a click listener on the download icon. On click, the listener checks
 * write-storage permission. If it is granted, the item's document and document_name go to
 * DownloadFileTask.attachmentDownloader. Otherwise it requests the permission from the hosting
 * activity, using NoticeDetailFragment.STORAGE_PERMISSION as the request code.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Generic.DownloadFileTask;
import garlelia.com.consultancymanageradmin.Model.Document.DocumentItem;
import garlelia.com.consultancymanageradmin.Notice.NoticeDetailFragment;
import garlelia.com.consultancymanageradmin.R;

public class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.PaymentViewHolder> {
    /**
     * Held by reference; its size is the row count and positions index directly into it.
     */
    private List<DocumentItem> documents;
    private Context context;

    public DocumentsAdapter(List<DocumentItem> documents, Context context) {
        this.documents = documents;
        this.context = context;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_attachment_item, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        // Final so the click listener keeps the item bound here, even if the row is later reused.
        final DocumentItem documentItem = documents.get(position);
        holder.fileName.setText(documentItem.document_name);

        holder.downloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first entry, write access, is checked and requested below; the read
                // entry is not passed on.
                String[] PERMISSIONS = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (ContextCompat.checkSelfPermission(context, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                    // The cast requires context to be a MainActivity; any other Context throws
                    // ClassCastException when the icon is tapped. This branch only asks for the
                    // permission and starts no download itself.
                    ActivityCompat.requestPermissions((MainActivity) context,
                            new String[]{PERMISSIONS[0]},
                            NoticeDetailFragment.STORAGE_PERMISSION);
                } else {
                    //Permission already granted, so download the attachment
                    new DownloadFileTask().attachmentDownloader(context, documentItem.document, documentItem.document_name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fileTitle)
        TextView fileName;
        @BindView(R.id.downloadFile)
        ImageView downloadFile;
        @BindView(R.id.downloadFileLayout)
        CardView downloadFileLayout;
        /**
         * ButterKnife fills all three fields from layout_attachment_item; a missing id throws
         * here, when the holder is created.
         */
        public PaymentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
