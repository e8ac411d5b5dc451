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

import garlelia.com.consultancymanageradmin.R;

/**
 * Full-screen pager of the images given in its arguments (image, imageList, position, from,
 * name, person).
 */
public class GalleryFullScreenFragment extends Fragment {
    @BindView(R.id.galleryViewPager)
    ViewPager mSlidePager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_full_screen, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
