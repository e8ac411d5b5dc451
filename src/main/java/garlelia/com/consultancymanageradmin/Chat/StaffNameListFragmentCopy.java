/*
 * Shows a searchable list of the signed-in user's staff, with an online flag and online staff
 * sorted first. init requests the list. On a non-empty response, callAPI turns each StaffNameList
 * into a StaffChatOnlineResponse, saves the session ids through App.db(), builds a
 * StaffNameListAdapterCopy and only then calls setUpPusher. Presence joins and leaves from members
 * with the same CLIENT_ID mark rows online or offline, or add staff not yet listed, in the
 * adapter's list. The list is then re-sorted and refreshed on the UI thread. An event on the plain
 * channel triggers another fetch.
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
import android.widget.TextView;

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
import garlelia.com.consultancymanageradmin.Adapter.StaffNameListAdapterCopy;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.R;

public class StaffNameListFragmentCopy extends Fragment {
    @BindView(R.id.listview_staffName)
    RecyclerView recyclerView;
    @BindView(R.id.search_staff)
    SearchView searchView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Replaced on every non-empty response, so presence edits always act on the adapter that is
     * current at that moment.
     */
    private StaffNameListAdapterCopy adapter;
    /**
     * Made visible only when a successful response carries no staff.
     */
    @BindView(R.id.no_staff)
    TextView noStaff;
    /**
     * Session ids collected across fetches in this fragment instance, kept without duplicates. The
     * whole list is saved under SESSION_ID_LIST.
     */
    private ArrayList<String> sessionIdList = new ArrayList<>();
    Pusher pusher;
    private String event = "App\\Events\\SessionEvent";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_name_list, container, false);
        ((MainActivity) getContext()).getSupportActionBar().setTitle("Staff List");
        ButterKnife.bind(this, view);
        // setUpPusher is deliberately left out here. callAPI starts it only after an adapter
        // exists, because the presence callbacks read adapter.getStaffList().
        init();
        return view;
    }

    /**
     * Linear search by id that returns the first matching position, or -1. For example, ids [3, 8,
     * 5] with staffid 8 return 1. Callers use the result as an index into the same list.
     */
    public int doesContainItem(List<StaffChatOnlineResponse> staffChatOnlineResponses, int staffid) {
        for (int i = 0; i < staffChatOnlineResponses.size(); i++) {
            if (staffChatOnlineResponses.get(i).id == staffid) {
                return i;
            }
        }

            return -1;
    }


    private void setUpPusher() {
        // The client calls this authorizer to sign the presence subscription. The stored bearer
        // token is sent with it in the headers below.
        HttpAuthorizer authorizer = new HttpAuthorizer("https://api.example/student/broadcasting/auth");
        PusherOptions options = new PusherOptions();
        options.setEncrypted(true);
        options.setCluster("mt1");
        options.setWssPort(6001);
        options.setHost("api.example");


        HashMap<String, String> customHeaders = new HashMap<>();
        customHeaders.put("Content-Type", "application/x-www-form-urlencoded");
        customHeaders.put("Accept", "application/json");
        customHeaders.put("Authorization", "Bearer " + App.db().getString("USER_TOKEN"));
        authorizer.setHeaders(customHeaders);

        options.setAuthorizer(authorizer);
        pusher = new Pusher("YOUR_PUSHER_APP_KEY", options);

        // Connection callbacks only log the state; errors are ignored.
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

        // Rows are updated in place in the adapter's list, and the redraw is posted through
        // runOnUiThread.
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
                // staff already online when the subscription starts are marked like later joins.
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
                    // guardType, client_id, id and name are all read before any check. A member
                    // lacking any of these keys throws JSONException and is skipped after the
                    // error is logged.
                    JSONObject object = new JSONObject(user.getInfo());
                    String type = object.getString("guardType");
                    int client_id = object.getInt("client_id");
                    Log.d("hello", "userSubscribed: " + type);
                    int id = object.getInt("id");
                    String name = object.getString("name");
                    if (type.equals("user")) {
                        // Only "user" members of the same client as the stored CLIENT_ID change
                        // the list.
                        if (client_id == App.db().getInt("CLIENT_ID")) {
                            Log.d("hello", "userSubscribed: " + App.db().getInt("CLIENT_ID"));
                            int index = doesContainItem(adapter.getStaffList(), id);
                            // A listed id is switched to online. An id not in the list is appended
                            // as a new online row.
                            if (index >= 0) {
                                adapter.getStaffList().get(index).onlineStatus = 1;
                                // Sorts by onlineStatus in descending order, so online rows (1)
                                // come before offline rows (0). Collections.sort is stable, so
                                // rows keep their earlier order within each group; for example,
                                // statuses [0, 1, 0] become [1, 0, 0].
                                Collections.sort(adapter.getStaffList(), new Comparator<StaffChatOnlineResponse>() {
                                    @Override
                                    public int compare(StaffChatOnlineResponse o1, StaffChatOnlineResponse o2) {

                                        return o2.onlineStatus.compareTo(o1.onlineStatus);
                                    }
                                });
                                // If getActivity() returns null after the fragment detaches, the
                                // exception is caught and dropped, so the list change is kept but
                                // no refresh is posted.
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } catch (Exception e) {

                                }
                            } else {
                            if (client_id == App.db().getInt("CLIENT_ID")) {
                                // The new row has an id, a name and online status, but no session.
                                StaffChatOnlineResponse staffChatOnlineResponse = new StaffChatOnlineResponse();
                                staffChatOnlineResponse.id = id;
                                staffChatOnlineResponse.name = name;
                                staffChatOnlineResponse.onlineStatus = 1;
                                adapter.getStaffList().add(staffChatOnlineResponse);
                                Collections.sort(adapter.getStaffList(), new Comparator<StaffChatOnlineResponse>() {
                                    @Override
                                    public int compare(StaffChatOnlineResponse o1, StaffChatOnlineResponse o2) {
                                        return o2.onlineStatus.compareTo(o1.onlineStatus);
                                    }
                                });
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } catch (Exception e) {

                                }
                            }
                            }
                        }

                    }

                } catch (JSONException ex) {
                    Log.d("Error", ex.toString());
                }
            }

            @Override
            public void userUnsubscribed(String s, User user) {
                // A null user is ignored.
                if (user != null) {
                    try {
                        JSONObject object = new JSONObject(user.getInfo());
                        String type = object.getString("guardType");
                        int id = object.getInt("id");
                        int client_id = object.getInt("client_id");
                        Log.d("hello", "userUnsubscribed: " + client_id);
                        // Leaves use the same filter as joins: guardType "user" and the same
                        // CLIENT_ID.
                        if (type.equals("user") && client_id == App.db().getInt("CLIENT_ID")) {
                            int index = doesContainItem(adapter.getStaffList(), id);
                            // Ids not in the list are ignored on a leave. Rows are never removed;
                            // they are only marked offline (0) and sorted after the online rows.
                            if (index >= 0) {
                                adapter.getStaffList().get(index).onlineStatus = 0;
                                Collections.sort(adapter.getStaffList(), new Comparator<StaffChatOnlineResponse>() {

                                    @Override
                                    public int compare(StaffChatOnlineResponse o1, StaffChatOnlineResponse o2) {

                                        return o2.onlineStatus.compareTo(o1.onlineStatus);
                                    }
                                });
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } catch (Exception e) {

                                }


                            }
                        }
                    } catch (JSONException ex) {
                        Log.d("Error", ex.toString());
                    }
                }
            }


        });


        Channel channel = pusher.subscribe("Student-Chat");
        // Any event with this name reloads the list; the payload is only logged, not read.
        channel.bind(event, new SubscriptionEventListener() {
            @Override
            public void onEvent(PusherEvent pusherEvent) {
                Log.d("hello", "onEvent: nice");
                callAPI();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // pusher is still null if no non-empty response has arrived yet; the resulting exception
        // is caught here.
        try {
            pusher.disconnect();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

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
                // adapter stays null until the first non-empty response, so typing before then
                // does nothing. Setting the adapter again makes the RecyclerView rebuild its rows
                // after filtering.
                if (adapter != null) {
                    adapter.searchFilter(s);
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
        // findItem returns null for a missing id, so the menu must contain both the call and the
        // chat items.
        call.setVisible(false);
        chat.setVisible(false);
    }

    private void setRecyclerAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void callAPI() {
        // Requests the list for the stored USER_ID. The callback runs asynchronously, and
        // overlapping requests each replace the adapter when their responses arrive.
        App.newClientRetrofit().create(StaffMessageAPI.class).getStaffNameList(App.db().getInt("USER_ID")).enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    progressBar.setVisibility(View.GONE);
                    // Missing or empty data shows the no-staff text. A failed status or a null
                    // body changes nothing, and the progress bar stays visible.
                    if (response.body().data != null && response.body().data.size() > 0) {
                        Log.d("hello", "onResponse: chc");
                        noStaff.setVisibility(View.GONE);
                        // Each StaffNameList is copied into a row with its id, name and session.
                        // onlineStatus is left unset here; only the presence callbacks assign it.
                        List<StaffChatOnlineResponse> staffChatOnlineResponses = new ArrayList<>();

                        for (StaffNameList staff : response.body().data) {
                            StaffChatOnlineResponse staffChatOnlineResponse = new StaffChatOnlineResponse();
                            staffChatOnlineResponse.id = staff.id;
                            staffChatOnlineResponse.name = staff.name;
                            staffChatOnlineResponse.session = staff.session;
                            staffChatOnlineResponses.add(staffChatOnlineResponse);
                            // Staff without a session add nothing to sessionIdList.
                            if (staff.session != null) {
                                if (!sessionIdList.contains(staff.session.id)) {
                                    sessionIdList.add(staff.session.id);
                                }
                            }
                            // The save sits inside the loop, so the stored list is rewritten once
                            // per staff row. The last write holds every id collected so far,
                            // including ids from earlier fetches.
                            App.db().putListString("SESSION_ID_LIST", sessionIdList);

                        }
                        adapter = new StaffNameListAdapterCopy(getContext(), staffChatOnlineResponses);
                        setRecyclerAdapter();
                        // Runs on every non-empty response. Each run creates and connects a new
                        // Pusher that replaces the pusher field.
                        setUpPusher();
                    } else {
                        Log.d("hello", "onResponse: vis");
                        noStaff.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffNameListResponse> call, Throwable t) {
                // On a network failure only the progress bar is hidden; the no-staff text is not
                // shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
