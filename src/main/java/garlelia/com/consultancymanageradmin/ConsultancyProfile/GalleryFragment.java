/*
 * Shows the consultancy's image galleries in a two-column grid. onCreateView binds the views and
 * calls getGallery, which fetches the client's details for the stored CLIENT_ID and passes the
 * galleries from that reply to a GalleryListAdapter. The context field is set in both onAttach and
 * onCreateView, and the callbacks use it for toasts and for the adapter.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.Adapter.GalleryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;

/**
 * The consultancy's image gallery: the client's galleries in a grid.
 */
public class GalleryFragment extends Fragment {
    @BindView(R.id.gallery_list)
    RecyclerView galleryList;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBarLayout)
    View progressLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressTV)
    TextView progressTextView;

    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Two columns, so five galleries fill three rows, with the last row holding one item.
        galleryList.setLayoutManager(new GridLayoutManager(context, 2));
        getGallery();
        return view;
    }

    private void getGallery() {
        progressLayout.setVisibility(View.VISIBLE);
        ClientAPI service = App.consultancyRetrofit().create(ClientAPI.class);
        // The galleries arrive inside the client-detail reply rather than through a separate
        // gallery call.
        Call<Login> call = service.getClientDetail(App.db().getInt("CLIENT_ID"));
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // A successful body is expected to carry data.client.galleries, because this
                    // chain reads each level directly.
                    List<Gallery> galleries = response.body().data.client.galleries;
                    // An empty list shows the message view instead of setting an adapter, so the
                    // grid stays blank.
                    if (galleries.isEmpty()) {
                        message.setVisibility(View.VISIBLE);
                    } else {
                        galleryList.setAdapter(new GalleryListAdapter(galleries, context));
                    }
                } else {
                    // A non-2xx reply or an empty body gets this toast; only a transport failure
                    // gets the no-connection toast below.
                    MDToast.makeText(context, "There was something wrong while getting the gallery. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                MDToast.makeText(context, "There is no internet connection. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the attach-time context; onCreateView later sets the same field again from
        // getActivity().
        this.context = context;
    }
}
