/*
 * Lets the student pick any openable file and upload it to their documents. The button opens a
 * system chooser for ACTION_GET_CONTENT, and onActivityResult turns the returned content URI into
 * a file path with FileUtils and passes it to uploadFile. uploadFile sends a multipart request for
 * the stored USER_ID. While the upload runs the progress bar shows and the button is disabled;
 * both callbacks restore them and write the outcome into the message text.
 */
package garlelia.com.consultancymanageradmin.FileTransfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.DocumentsAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.FileUtils;
import garlelia.com.consultancymanageradmin.Model.Document.DocumentResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * Sends a file to the consultancy: the picked file is uploaded to the student's documents.
 */
public class FileTransferFragment extends Fragment {
    /**
     * Request code that onActivityResult matches to tell this file pick apart from other results.
     */
    private static final int RESULT_LOAD_FILE = 11;

    @BindView(R.id.choose_file)
    Button chooseFile;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_transfer, container, false);
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Upload File");
        ButterKnife.bind(this, view);
        chooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is accepted, and CATEGORY_OPENABLE limits the choice to content
                // that can be opened as a stream.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, "Select File"), RESULT_LOAD_FILE);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens when the chooser is cancelled or returns no URI.
        if (requestCode == RESULT_LOAD_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = FileUtils.getPath(context, data.getData());
            // FileUtils.getPath is expected to return a non-null string; an empty one skips the
            // upload without any message.
            if (!path.isEmpty())
                uploadFile(new File(path));
        }
    }

    private void uploadFile(File file) {
        progressBar.setVisibility(View.VISIBLE);
        chooseFile.setEnabled(false);
        message.setText("Uploading " + file.getName() + "...");
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in the form part named document, with its own name as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("document", file.getName(), body);
        // The file name is also sent a second time, as a separate plain-text part.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        App.newClientRetrofit().create(DocumentsAPI.class).uploadDocument(App.db().getInt("USER_ID"), part, name).enqueue(new Callback<DocumentResponse>() {
            @Override
            public void onResponse(Call<DocumentResponse> call, Response<DocumentResponse> response) {
                progressBar.setVisibility(View.GONE);
                chooseFile.setEnabled(true);
                // A 2xx reply with a body shows the file name followed by the server's message;
                // any other status shows the generic retry text.
                if (response.isSuccessful() && response.body() != null)
                    message.setText(file.getName() + ": " + response.body().message);
                else
                    message.setText("There was something wrong while uploading your file. Please try again!");
            }

            @Override
            public void onFailure(Call<DocumentResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                chooseFile.setEnabled(true);
                // A transport failure shows the app's no_internet string resource instead.
                message.setText(context.getResources().getString(R.string.no_internet));
            }
        });
    }
}
