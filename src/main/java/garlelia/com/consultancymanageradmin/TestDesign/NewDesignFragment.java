/*
 * Shows a two-column grid of categories above an image banner whose slides come from the client's
 * gallery, fetched over the network. onCreateView inflates the layout, fills the annotated fields
 * through ButterKnife, builds the grid, and then starts the asynchronous gallery request. The
 * response callback adds one slide per gallery image. If the gallery is empty, it hides the slider
 * and shows the static profile banner instead. The request uses the client id stored under
 * "CLIENT_ID" in App.db().
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.Animations.DescriptionAnimation;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.SliderTypes.DefaultSliderView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ClientAPI;
import garlelia.com.consultancymanageradmin.Adapter.CategoryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.Keys;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class NewDesignFragment extends Fragment {

    @BindView(R.id.categories)
    RecyclerView categories;

    @BindView(R.id.banner)
    SliderLayout bannerLayout;

    @BindView(R.id.profile_banner)
    ImageView profileBanner;

    /**
     * Replaced by the server's list once a successful, non-empty gallery arrives. Until then it
     * stays empty.
     */
    private List<Gallery> galleryList = new ArrayList<>();
    /**
     * Nothing in this class changes it, so the adapter always receives 0 from here.
     */
    private int unreadCount = 0;

    /**
     * Fragments need a public no-argument constructor so that the system can recreate them.
     */
    public NewDesignFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_design, container, false);
        // Binding has to happen before setRecyclerView and the callback, because until then
        // categories, bannerLayout and profileBanner are null.
        ButterKnife.bind(this, view);

        setRecyclerView();

        loadGalleryForBanner();

        return view;
    }

    private void setRecyclerView() {
        /* setting up recycler view for categories*/
        categories.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Checking the count keeps a second call on the same RecyclerView from stacking a second
        // spacing decoration, which would double the gaps.
        if (categories.getItemDecorationCount() == 0)
            categories.addItemDecoration(new VerticalSpaceItemDecoration(Utilities.dpToPx(Keys.LIST_VERTICAL_SPACE, getContext())));

        CategoryListAdapter listAdapter = new CategoryListAdapter(HomeUtils.getCategories(), getContext(), true, unreadCount);
        categories.setAdapter(listAdapter);
    }

    public void loadGalleryForBanner() {

        ClientAPI clientAPI = App.consultancyRetrofit().create(ClientAPI.class);
        // The request is queued here, but its result arrives later, after onCreateView has already
        // returned the view.
        Call<Login> call = clientAPI.getClientDetail(App.db().getInt("CLIENT_ID"));

        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                // The response can arrive after the fragment has been detached. At that point
                // getContext() would yield no context for building slides, so the callback stops.
                if (!isAdded())
                    return;
                if (response.isSuccessful() && response.body() != null) {
                    // Only a successful response with a body reaches this point. The branch then
                    // depends only on whether the gallery list is empty.
                    if (!response.body().data.client.galleries.isEmpty()) {
                        galleryList = response.body().data.client.galleries;

                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = requestOptions.centerCrop();

                        // Adds one slide per gallery entry in list order. For example, three
                        // galleries produce three slides, each loading its own image URL
                        // center-cropped, with a progress bar shown while the image loads.
                        for (Gallery data : galleryList) {
                            BaseSliderView sliderView = new DefaultSliderView(getContext())
                                    .image(data.image)
                                    .setRequestOption(requestOptions)
                                    .setProgressBarVisible(true);

                            // Places the achievers_banner drawable behind each slide, so that it
                            // shows until the image is drawn.
                            sliderView.getView().setBackground(getContext().getResources().getDrawable(R.drawable.achievers_banner));
                            bannerLayout.addSlider(sliderView);
                        }

                        // The slider's transition, indicator position and animation are set once,
                        // after all slides have been added.
                        bannerLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
                        bannerLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                        bannerLayout.setCustomAnimation(new DescriptionAnimation());
                        // Each slide stays for 3000 ms, which is 3 seconds, before the next
                        // transition.
                        bannerLayout.setDuration(3000L);
                    } else {
                        // With an empty gallery, the static profile banner takes the slider's
                        // place, and the slider stops taking space in the layout.
                        profileBanner.setVisibility(View.VISIBLE);
                        bannerLayout.setVisibility(View.GONE);
                    }

                } else {
                    try {
                        // Reading the error body can throw, so the call is wrapped in a try block.
                        // Failures are only logged, and the banner is left as inflated.
                        Log.d("mango", "onResponse: error" + response.errorBody().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                // A network failure is logged only. No slides are added, and the visibility of the
                // views is not changed.
                Log.d("mango", "onFailure: gallery home" + t.getMessage());
            }
        });
    }

}
