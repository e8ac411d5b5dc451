package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Adapter.ImageSliderAdapter;
import garlelia.com.consultancymanageradmin.R;

/**
 * Full-screen pager of the images given in its arguments: imageList, opened at position; image is
 * the file its download button saves. A chat image ("from" "message") is saved under its message
 * name, and the sender's own image ("person" "sender") has no download button.
 */
public class GalleryFullScreenFragment extends Fragment {
    @BindView(R.id.galleryViewPager)
    ViewPager mSlidePager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_full_screen, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        String image = arguments.getString("image");
        List<String> imageList = arguments.getStringArrayList("imageList");
        ImageSliderAdapter adapter;
        if ("message".equals(arguments.getString("from")))
            adapter = new ImageSliderAdapter(getActivity(), imageList, image, arguments.getString("name"), arguments.getString("person"));
        else
            adapter = new ImageSliderAdapter(getActivity(), imageList, image);
        mSlidePager.setAdapter(adapter);
        mSlidePager.setCurrentItem(arguments.getInt("position"));
        return view;
    }
}
