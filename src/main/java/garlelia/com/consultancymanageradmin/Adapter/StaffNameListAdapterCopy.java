/*
 * Shows staff from server responses, with an online marker driven by each entry's onlineStatus.
 * The list can be narrowed by name, and tapping a person opens a chat with them. If the entry
 * already has a session, ChatFragment opens right away; otherwise createSession fetches a new
 * session and opens the fragment when the reply arrives. Display, count and filtering all act on
 * one list object that the caller also holds, while allStaff keeps the starting entries.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Chat.StaffChatOnlineResponse;
import garlelia.com.consultancymanageradmin.Model.Chat.Session;
import garlelia.com.consultancymanageradmin.R;

public class StaffNameListAdapterCopy extends RecyclerView.Adapter<StaffNameListAdapterCopy.ChatViewHolder> {
    private Context context;
    private List<StaffChatOnlineResponse> nameList = new ArrayList<>();
    /**
     * Filled once in the constructor and never changed afterwards, so every search starts from the
     * full starting set.
     */
    private List<StaffChatOnlineResponse> allStaff = new ArrayList<>();

    public List<StaffChatOnlineResponse> getStaffList() {
        return staffList;
    }

    private List<StaffChatOnlineResponse> staffList;


    public StaffNameListAdapterCopy(Context context, List<StaffChatOnlineResponse> staffList) {
        this.context = context;
        this.staffList = staffList;
        // nameList and staffList are the same list object. searchFilter's changes therefore
        // reach getItemCount and onBindViewHolder, and the caller's list too.
        nameList = staffList;
        // Because nameList already is staffList, this copies the caller's entries. With five staff
        // at the start, allStaff still holds all five after a search leaves two.
        allStaff.addAll(nameList);
    }


    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_name_list, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, final int position) {
        final StaffChatOnlineResponse staffNameList = staffList.get(position);
        holder.name.setText(staffNameList.name);
        // Only onlineStatus 1 shows the marker, and any other value hides it. Both branches are
        // needed because a recycled row keeps its previous visibility.
        if (staffNameList.onlineStatus==1) {
            holder.online_visibility.setVisibility(View.VISIBLE);
        } else {
            holder.online_visibility.setVisibility(View.GONE);
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An existing session opens the chat at once, replacing the content of
                // main_container and adding the change to the back stack.
                if (staffNameList.session != null) {
                    ChatFragment chatFragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("USER_ID", staffNameList.id);
                    bundle.putString("SESSION_ID", staffNameList.session.id);
                    bundle.putString("NAME", staffNameList.name);
                    // The cast needs the adapter's context to be a MainActivity, or the click
                    // throws.
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, chatFragment)
                            .addToBackStack(null).commit();
                } else {
                    createSession(staffNameList.id, staffNameList.name);
                }

            }
        });
    }

    private void createSession(final int id, final String name) {
        // Here the new session id is read from the body's data field. Unsuccessful responses and
        // empty bodies open nothing; a failed call shows an error.
        App.newClientRetrofit().create(StaffMessageAPI.class).createSession(App.db().getInt("USER_ID"), id)
                .enqueue(new Callback<Session>() {
                    // Retrofit runs this on the main thread, so the fragment can be added here.
                    // Committing while allowing state loss keeps it from throwing if the activity
                    // has already saved its state.
                    @Override
                    public void onResponse(Call<Session> call, Response<Session> response) {

                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                ChatFragment chatFragment = new ChatFragment();
                                Bundle bundle = new Bundle();
                                // USER_ID here is the tapped staff id, not the signed-in user's id
                                // that went into the request.
                                bundle.putInt("USER_ID", id);
                                bundle.putString("SESSION_ID", response.body().data.id);
                                bundle.putString("NAME", name);
                                chatFragment.setArguments(bundle);
                                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, chatFragment)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Session> call, Throwable t) {
                        // A failure only shows an error toast. Nothing opens, and the row can be
                        // tapped again.
                        MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        Log.d("hello", "getItemCount: "+nameList.size());
        // Returns the size of the shared list, which after searchFilter is the number of matches.
        return staffList.size();
    }

    /**
     * Refills the shared list from allStaff with the names that contain the text, ignoring case in
     * the default locale. With Anna, Ben and Hannah, input "an" keeps Anna and Hannah, and an
     * empty input brings back all three. No notify call is made here, so the rows redraw only once
     * the adapter is told of the change.
     */
    public void searchFilter(String valueEntered) {
        String charText = valueEntered.toLowerCase(Locale.getDefault());
        Log.d("hello", "searchFilter: "+charText);
        nameList.clear();
        for (StaffChatOnlineResponse staff : allStaff) {
            if (staff.name.toLowerCase(Locale.getDefault()).contains(charText)) {
                this.nameList.add(staff);
            }
        }
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fullName)
        TextView name;

        @BindView(R.id.relative)
        RelativeLayout relativeLayout;

        @BindView(R.id.online_visibility)
        View online_visibility;

        public ChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
