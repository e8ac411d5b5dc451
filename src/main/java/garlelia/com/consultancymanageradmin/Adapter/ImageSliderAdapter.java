/*
 * Pages a list of image URLs in a ViewPager. Each page inflates image_slide_layout, loads its URL
 * with Picasso into a zoomable view and carries a download button. The constructors fix the
 * attachment URL, its file name and the fromwhom marker, and instantiateItem reads them for every
 * page, hiding the button only when fromwhom is "sender". A tap on the button checks the
 * write-storage permission: it asks the MainActivity host for it when it is missing, and otherwise
 * hands fileUrl and fileName to DownloadFileTaskCopy. Each page is keyed by its own root view,
 * which destroyItem removes from the container.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Generic.DownloadFileTaskCopy;
import garlelia.com.consultancymanageradmin.Notice.NoticeDetailFragment;
import garlelia.com.consultancymanageradmin.R;

public class ImageSliderAdapter extends PagerAdapter {
    private Context context;
    LayoutInflater layoutInflater;
    List<String> images=new ArrayList<>();
    private String downloadLocation = "";
    private String fileName = "";
    private String fileUrl = "";
    LinearLayout downloadFile;
    private ProgressDialog pDialog;
    /**
     * Compared with "sender" in instantiateItem; this default value leaves the download button
     * visible.
     */
    private String fromwhom="null";
    public ImageSliderAdapter(Context context, List<String> images) {
        this.context = context;
        this.images=images;
        downloadLocation = context.getResources().getString(R.string.app_name);
        fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
    }

    public ImageSliderAdapter(Context context, List<String> images, String fileUrl) {
        this.context = context;
        this.images=images;
        this.fileUrl=fileUrl;
        // Keeps the text after the last '/', so "files/report.pdf" gives "report.pdf". A URL
        // without any '/' gives -1 + 1 = 0, which keeps the whole string. A null fileUrl throws
        // NullPointerException here.
        fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
    }

    public ImageSliderAdapter(Context context, List<String> images, String fileUrl,String fileName,String fromwhom) {
        this.context = context;
        this.images=images;
        this.fileUrl=fileUrl;
        this.fileName=fileName;
        this.fromwhom=fromwhom;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so identity is the right
        // match.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.image_slide_layout,container,false);
        ZoomageView postImage = view.findViewById(R.id.user_post_image);
        downloadFile = view.findViewById(R.id.download);
        Picasso.get().load(images.get(position)).into(postImage);

        container.addView(view);

        if (fromwhom.equals("sender"))
        {
            downloadFile.setVisibility(View.GONE);
        }
        else
        {
            downloadFile.setVisibility(View.VISIBLE);

        }
        // Every page's listener downloads the same fileUrl and fileName, whatever its position.
        downloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String permissions[] = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};

                // Only the write permission is checked and requested. The context must be a
                // MainActivity, or the cast throws ClassCastException. This branch starts no
                // download by itself.
                if (ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((MainActivity) context, new String[]{permissions[0]}, NoticeDetailFragment.STORAGE_PERMISSION);
                } else {
                    new DownloadFileTaskCopy().attachmentDownloader(context, fileUrl, fileName);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container,  int position, @NonNull Object object) {
        // The cast assumes the root of image_slide_layout is a RelativeLayout. The view must be
        // removed here so the pager can discard pages that scroll out of range.
        container.removeView((RelativeLayout)object);

    }


}
