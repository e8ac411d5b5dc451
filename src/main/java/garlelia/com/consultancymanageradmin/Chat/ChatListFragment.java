/*
 * Shows the logged-in user's chat conversations, newest first, and offers two controls that open a
 * staff list for starting a new one. onCreateView binds the views, then calls init, which sets the
 * click handlers and starts the first fetch. Later fetches run whenever a MessageNotification
 * arrives while the fragment is started. Each fetch requests the staff list for the stored USER_ID
 * and keeps only entries with a latest message. It sorts them, installs a fresh ChatListAdapter,
 * and shows or hides the empty layout by the kept count.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.ChatListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.EventBus.MessageNotification;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.R;

public class ChatListFragment extends Fragment {

    private ChatListAdapter adapter;
    RecyclerView recyclerView;
    ImageView circleImage;
    TextView noChat, start_conversation;
    ProgressBar progressBar;
    LinearLayout noMessageLayout;

    private List<StaffNameList> list = new ArrayList<>();
    private int count = 0;

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so notifications posted while the fragment is
        // stopped are missed. The list then refreshes only on the next event or the next view
        // creation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs this handler on the UI thread. It starts another fetch, so a burst of
     * events starts one request each.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNotification(MessageNotification notification){
        callAPI();
    }

    public ChatListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onPrepareOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        ((MainActivity)getContext()).getSupportActionBar().setTitle("Chat");
        // Binding must come before init, because init uses circleImage and start_conversation,
        // which stay null until the binding assigns them.
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the host's menu lacks either id. Both items must exist in
        // that menu, or setVisible throws.
        MenuItem call = menu.findItem(R.id.call);
        MenuItem chat = menu.findItem(R.id.chat);

        call.setVisible(false);
        chat.setVisible(false);
    }

    private void init() {
        Glide.with(getContext()).load(R.drawable.mail).into(circleImage);
        // Both the image and the start-conversation text open the same staff list in
        // main_container. Adding the transaction to the back stack lets Back return to this list.
        circleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getContext()).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_container, new StaffNameListFragmentCopy())
                        .addToBackStack(null)
                        .commit();
            }
        });

        start_conversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getContext()).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_container, new StaffNameListFragmentCopy())
                        .addToBackStack(null)
                        .commit();
            }
        });
        callAPI();
    }

    private List<StaffNameList> staffList;
    private void callAPI(){
        // A new Retrofit client and API instance are built for each fetch. The enqueued request
        // answers later on Android's main thread, so overlapping fetches apply their results in
        // arrival order.
        Retrofit retrofit = App.newClientRetrofit();
        StaffMessageAPI staffMessageAPI = retrofit.create(StaffMessageAPI.class);
        Call<StaffNameListResponse> call = staffMessageAPI.getStaffNameList(App.db().getInt("USER_ID"));
        call.enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {
                // Only a successful response with a body updates the list. Any other response
                // leaves the progress bar visible and the previous list in place.
                if (response.isSuccessful() && response.body() != null){
                    progressBar.setVisibility(View.GONE);

                    staffList = new ArrayList<>();
                    StaffNameListResponse staffNameListResponse = response.body();
                    for (StaffNameList staff : staffNameListResponse.data){
                        // Entries without a session or latest message are dropped, so they appear
                        // neither in the list nor in count.
                        if (staff.session != null && staff.session.latest_message != null){
                            new Utilities().giveMeSortableDateTime(staff.session.latest_message.updated_at);
                            staffList.add(staff);
                            // newest conversation first
                            Collections.sort(staffList, new Comparator<StaffNameList>() {
                                @Override
                                public int compare(StaffNameList o1, StaffNameList o2) {
                                    return o2.session.latest_message.updated_at.compareTo(o1.session.latest_message.updated_at);
                                }
                            });
                            }
                        }
                    // count is the filtered size. For example, a response listing five staff, two
                    // of whom have a latest message, gives count 2 and hides the empty layout.
                    count = staffList.size();
                    // A new adapter replaces the previous one on every successful response, so no
                    // rows from an earlier fetch survive.
                    adapter = new ChatListAdapter(getContext(), staffList);
                    setRecyclerAdapter();

                    // count is the number of entries this response lists; none shows the empty layout.
                    if (count > 0){
                        noMessageLayout.setVisibility(View.GONE);
                    }else {
                        noMessageLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffNameListResponse> call, Throwable t) {
                // On failure only the spinner is hidden. The adapter and the empty layout keep
                // their previous state, and no error is shown.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sets the layout manager and the adapter on each call, so it must run after adapter has been
     * assigned.
     */
    private void setRecyclerAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
