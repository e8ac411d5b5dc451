/*
 * Lists chat partners with their unread count, last message and its time, and opens a chat on tap.
 * Each row reads one StaffNameList and its session, and Utilities formats the times. Tapping a row
 * that has a latest message replaces MainActivity's main container with a ChatFragment. That
 * fragment carries the user id, session id and name, and the change goes on the back stack.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Chat.LatestMessage;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.R;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {
    /**
     * Each time a row with a latest message is bound, one sortable update time is appended, and
     * the list is then re-sorted in reverse string order.
     */
    private List<String> latestMessageTimes = new ArrayList<>();
    private List<StaffNameList> staffNameLists;
    private Context context;

    /**
     * The context must be a MainActivity, since the row click casts it to get the fragment
     * manager.
     */
    public ChatListAdapter(Context context, List<StaffNameList> staffNameLists) {
        this.context = context;
        this.staffNameLists = staffNameLists;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.student_chat_list, viewGroup, false);
        return new ChatViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatViewHolder chatViewHolder, int i) {
        final StaffNameList staffNameListResponse = staffNameLists.get(i);
        // Every row shows the same local user drawable, loaded through Glide.
        Glide.with(context).load(R.drawable.user).into(chatViewHolder.studentImage);
        // Any non-zero count shows the badge. Zero hides it with GONE, which also frees its space
        // in the row.
        if (staffNameListResponse.session.unreadCount != 0) {
            chatViewHolder.unread_count.setVisibility(View.VISIBLE);
            chatViewHolder.unread_count.setText(String.valueOf(staffNameListResponse.session.unreadCount));
        } else {

            chatViewHolder.unread_count.setVisibility(View.GONE);
        }
        chatViewHolder.name.setText(staffNameListResponse.name);
        // Only rows whose session has a latest message get message text, a time and a click
        // listener; for other rows these views are left as they are.
        if (staffNameListResponse.session.latest_message != null) {


            LatestMessage latestMessage = staffNameListResponse.session.latest_message;
            // An is_attachment value of 1 shows the word Attachment in place of the message
            // content.
            if (staffNameListResponse.session.latest_message.is_attachment == 1) {
                chatViewHolder.message.setText("Attachment");

            } else {
                chatViewHolder.message.setText(latestMessage.content);

            }
            // The shown time comes from created_at, while the sorted list uses updated_at.
            String date = new Utilities().giveMeFormattedDateTime(latestMessage.created_at);
            chatViewHolder.time.setText(date);
            String timeDate = new Utilities().giveMeSortableDateTime(latestMessage.updated_at);
            latestMessageTimes.add(timeDate);
            Log.d("hello", "onBindViewHolder: " + latestMessageTimes);
            // o2.compareTo(o1) reverses the natural String order, so "b" sorts before "a".
            Collections.sort(latestMessageTimes, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o2.compareTo(o1);
                }
            });
            Log.d("hello", "onBindViewHolder: " + latestMessageTimes);

            chatViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(staffNameListResponse.session!=null){
                    ChatFragment chatFragment = new ChatFragment();
                    // ChatFragment receives USER_ID, SESSION_ID and NAME as its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putInt("USER_ID", staffNameListResponse.id);
                    bundle.putString("SESSION_ID", staffNameListResponse.session.id);
                    bundle.putString("NAME", staffNameListResponse.name);
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, chatFragment)
                            .addToBackStack(null)
                            .commit();
                }
                }
            });
        }


    }



    @Override
    public int getItemCount() {
        return staffNameLists.size();
    }


    public class ChatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fullName)
        TextView name;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.relative)
        RelativeLayout relativeLayout;
        @BindView(R.id.unread_count)
        TextView unread_count;
        @BindView(R.id.studentImage)
        ImageView studentImage;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
