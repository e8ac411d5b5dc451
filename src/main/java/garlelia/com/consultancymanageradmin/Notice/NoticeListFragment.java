/*
 * Shows a list of notices from the consultancy API, filtered by the category string stored in the
 * fragment arguments. Both creation and the pull-to-refresh gesture run the same callAPI. Each
 * answer hides the progress bar and refresh spinner, then installs a new adapter or shows a text
 * in the message view. The context field is set in onAttach and again in onCreateView, and the
 * callbacks use it to read string resources.
 */
package garlelia.com.consultancymanageradmin.Notice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.NoticeAPI;
import garlelia.com.consultancymanageradmin.Adapter.NoticeListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.NoticeResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * The notices of one category, given to newInstance ("" for all). Pull to refresh loads them again.
 */
public class NoticeListFragment extends Fragment {
    @BindView(R.id.notice_list)
    RecyclerView recyclerView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Context context;
    /**
     * Stays "" only when there are no arguments. Bundle.getString returns null for a missing key,
     * but newInstance always stores the key.
     */
    private String category = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_list, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();

        if (getArguments() != null) {
            category = getArguments().getString("NOTICE_CATEGORY");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A refresh repeats the same request, and its answer replaces the adapter that is already
        // shown.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI();
            }
        });
        // The first load starts as soon as the view exists; its answer hides the progress bar.
        callAPI();
        return view;
    }

    private void callAPI() {
        NoticeAPI noticeAPI = App.consultancyRetrofit().create(NoticeAPI.class);
        noticeAPI.getNotices(category).enqueue(new Callback<NoticeResponse>() {
            @Override
            public void onResponse(Call<NoticeResponse> call, Response<NoticeResponse> response) {
                // Both loading indicators are stopped on every reply, whether it answers the first
                // load or a refresh.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // An empty list still gets an adapter below, so items from an earlier load are
                    // removed while "no notices" is shown.
                    if (response.body().data.isEmpty()) {
                        showMessage(context.getResources().getString(R.string.no_notices));
                    } else {
                        // Hides any error left from an earlier failed load.
                        message.setVisibility(View.GONE);
                    }
                    recyclerView.setAdapter(new NoticeListAdapter(response.body().data, context));
                } else {
                    // Any HTTP error, null body or null data shows the generic error text and
                    // leaves the previous adapter in place.
                    showMessage(context.getResources().getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<NoticeResponse> call, Throwable t) {
                Log.d("notice", "onFailure: " + t);
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                showMessage(context.getResources().getString(R.string.no_internet));
            }
        });
    }

    /**
     * One shared TextView carries the empty, error and offline texts; whichever is set last is
     * shown.
     */
    private void showMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The category is passed through arguments, so it survives when the system recreates the
     * fragment.
     */
    public static NoticeListFragment newInstance(String category) {
        NoticeListFragment fragment = new NoticeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NOTICE_CATEGORY", category);
        fragment.setArguments(bundle);
        return fragment;
    }
}
