/*
 * Shows a searchable list of staff names fetched with Retrofit, and keeps a sorted list of the ids
 * of online staff from a Pusher presence channel. onCreateView binds the views, opens the Pusher
 * connection and then calls init, which requests the list and hooks up the search box. Each fetch
 * builds a new StaffNameListAdapter from the response data plus staffidList. Presence joins and
 * leaves edit the adapter's id list directly and also trigger another fetch. An event on the plain
 * channel also triggers a fetch, and the connection is closed in onStop.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.StaffNameListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.R;

public class StaffNameListFragment extends Fragment {
    @BindView(R.id.listview_staffName)
    RecyclerView recyclerView;
    @BindView(R.id.search_staff)
    SearchView searchView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    ArrayList<StaffNameList> staffNameLists = new ArrayList<>();
    private StaffNameListAdapter adapter;

    /**
     * Ids of online members whose guardType is "user". A join never adds a duplicate, the list is
     * re-sorted ascending after each join, and every new adapter built in callAPI is given this
     * list.
     */
    private List<Integer> staffidList = new ArrayList<>();
    Pusher pusher;
    /**
     * Event name the plain channel listener binds to. The doubled backslashes become single
     * backslashes in the runtime string.
     */
    private String event = "App\\Events\\SessionEvent";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called for this fragment and can hide the call and
        // chat items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_name_list, container, false);
        ((MainActivity) getContext()).getSupportActionBar().setTitle("Staff List");
        // Binding must come before init, which sets a listener on searchView and whose request
        // callbacks use progressBar and recyclerView.
        ButterKnife.bind(this, view);
        setUpPusher();
        init();
        return view;
    }

    private void setUpPusher() {
        // The client calls this authorizer to get a signature when it subscribes to the presence
        // channel. The headers below send the stored bearer token with that request.
        HttpAuthorizer authorizer = new HttpAuthorizer("https://rt-test.example/student/broadcasting/auth");
        PusherOptions options = new PusherOptions();
        options.setEncrypted(true);
        options.setCluster("ap2");
        options.setWssPort(6001);
        options.setHost("https://api.example");


        HashMap<String, String> customHeaders = new HashMap<>();
        customHeaders.put("Content-Type", "application/x-www-form-urlencoded");
        customHeaders.put("Accept", "application/json");
        // The token is read once, here, so a token stored later is not used until setUpPusher runs
        // again.
        customHeaders.put("Authorization", "Bearer " + App.db().getString("USER_TOKEN"));
        authorizer.setHeaders(customHeaders);

        options.setAuthorizer(authorizer);
        pusher = new Pusher("YOUR_PUSHER_APP_KEY", options);

        // Connection callbacks only log the old and new state; errors are ignored.
        pusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                Log.d("hello", "onConnectionStateChange: " + change.getCurrentState() + " previous " + change.getPreviousState());
                Log.d("hello", "onCreateView:connection " + pusher.getConnection().getSocketId() + "state" + pusher.getConnection().getState());
            }

            @Override
            public void onError(String message, String code, Exception e) {
            }
        });

        // The list changes made in these callbacks are posted to the screen through runOnUiThread
        // instead of refreshing the adapter directly.
        pusher.subscribePresence("presence-Student-Chat", new PresenceChannelEventListener() {
            @Override
            public void onEvent(PusherEvent event) {

            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                Log.d("hello", "userSubscribed:on auth" + message);
                Log.d("hello", "onAuthenticationFailure: " + e);
            }

            @Override
            public void onSubscriptionSucceeded(String s) {
                Log.d("hello", "userSubscribed:unsubsucc " + s);
            }

            @Override
            public void onUsersInformationReceived(String s, Set<User> set) {
                // The initial member set goes through userSubscribed one member at a time, so
                // members already present when the subscription starts are handled exactly like
                // later joins.
                for (User user : set) {
                    userSubscribed(s, user);
                    Log.d("hello", "onUsersInformationReceived: " + s);
                    Log.d("hello", "onUsersInformationReceived: " + user);

                }
            }

            @Override
            public void userSubscribed(String s, User user) {
                Log.d("hello", "userSubscribed:unsub ");
                Log.d("hello", "A new user joined channel [%s]: %s, %s" + user.getId() + user.getInfo());
                try {
                    // getInfo() holds the member's JSON info. A missing guardType or id key, or a
                    // non-integer id, throws JSONException, and the member is skipped after the
                    // error is logged.
                    JSONObject object = new JSONObject(user.getInfo());
                    String type = object.getString("guardType");
                    Log.d("hello", "userSubscribed: " + type);
                    int id = object.getInt("id");
                    Log.d("hello", "userSubscribed: " + id);
                    // Members with any other guardType are ignored.
                    if (type.equals("user")) {
                        // Duplicate joins are ignored. For example, id 7 joining twice leaves a
                        // single 7 in both lists and starts no refetch.
                        if (!staffidList.contains(id)) {
                            staffidList.add(id);
                            adapter.getStaffidList().add(id);
                            // Keeps the adapter's copy of the ids in the same ascending order as
                            // staffidList, which userUnsubscribed depends on.
                            Collections.sort(adapter.getStaffidList(), new Comparator<Integer>() {
                                @Override
                                public int compare(Integer o1, Integer o2) {
                                    return o1.compareTo(o2);
                                }
                            });
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            // Each new member also triggers a full refetch, and the response
                            // replaces the adapter.
                            callAPI();


                        }
                        // Keeps staffidList ascending. For example, joins of 9 and then 4 leave
                        // [4, 9].
                        Collections.sort(staffidList);
                            Log.d("OOPS", "userSubscribed: " + staffidList);

                    }
                } catch (JSONException ex) {
                    Log.d("Error", ex.toString());
                }
            }

            @Override
            public void userUnsubscribed(String s, User user) {
                Log.d("hello", "userUnsubscribed: subs");
                Log.d("hello", "A new user left channel [%s]: %s, %s" + user.getId() + user.getInfo());
                try {
                    JSONObject object = new JSONObject(user.getInfo());
                    String type = object.getString("guardType");
                    Log.d("hello", "userUnsubscribed: " + type);
                    int id = object.getInt("id");
                    Log.d("hello", "userUnsubscribed: " + id);
                    Log.d("hello", "userUnsubscribed: " + staffidList);


                    if (type.equals("user")) {
                        if (staffidList.contains(id)) {
                            // The position of id in staffidList is used as the index into the
                            // adapter's list, so both lists must hold the same ids in the same
                            // ascending order. For example, with [4, 9], a leave by id 9 removes
                            // index 1.
                            adapter.getStaffidList().remove(staffidList.indexOf(id));
                            // Integer.valueOf makes this remove the element equal to id, not the
                            // element at position id.
                            staffidList.remove(Integer.valueOf(id));
                            Collections.sort(adapter.getStaffidList(), new Comparator<Integer>() {
                                @Override
                                public int compare(Integer o1, Integer o2) {
                                    return o1.compareTo(o2);
                                }
                            });
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });


                        }
                        // Unlike a join, a leave by a "user" member triggers a refetch even when
                        // its id was not in the list.
                        callAPI();
                    }

                } catch (JSONException ex) {
                    Log.d("Error", ex.toString());
                }
            }


        });


        Channel channel = pusher.subscribe("Student-Chat");


        // Any event with this name on the plain channel reloads the list; the event payload is not
        // read.
        channel.bind(event, new SubscriptionEventListener() {
            @Override
            public void onEvent(PusherEvent pusherEvent) {
                callAPI();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // The connection is opened only in onCreateView, so after onStop it stays closed until the
        // view is created again.
        pusher.disconnect();
    }

    private void init() {
        callAPI();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // adapter stays null until the first successful response with data, so typing
                // before then does nothing.
                if (adapter != null) {
                    adapter.searchFilter(s);
                    // Setting the same adapter again makes the RecyclerView rebuild all of its
                    // rows after filtering.
                    recyclerView.setAdapter(adapter);
                }
                return false;
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem call = menu.findItem(R.id.call);
        MenuItem chat = menu.findItem(R.id.chat);
        // findItem returns null for an id the menu lacks, so the menu must contain both the call
        // and the chat items.
        call.setVisible(false);
        chat.setVisible(false);
    }

    private void setRecyclerAdapter() {
        // A new LinearLayoutManager is attached each time the adapter is replaced.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void callAPI() {
        // Requests the list for the stored USER_ID. The callback runs asynchronously, so
        // overlapping calls started by presence events can finish in any order, and the last
        // response to arrive sets the adapter.
        App.newClientRetrofit().create(StaffMessageAPI.class).getStaffNameList(App.db().getInt("USER_ID")).enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The progress bar is hidden for any successful body, even when data is null
                    // and the list stays as it was.
                    progressBar.setVisibility(View.GONE);
                    if (response.body().data != null) {
                        // A new adapter is built on every response. Passing staffidList carries
                        // the current online ids over to it.
                        adapter = new StaffNameListAdapter(getContext(), response.body().data, staffidList);
                        Log.d("hello", "onResponse: " + staffidList);
                        setRecyclerAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffNameListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
