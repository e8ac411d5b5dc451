/*
 * Assigns ChatListFragment's six view fields from an inflated layout by id, and nulls them on
 * unbind. The layout must contain every listed id, because a missing or mistyped view throws
 * during construction.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ChatListFragment_ViewBinding implements Unbinder {
    private ChatListFragment target;

    public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list_student, "field 'recyclerView'", RecyclerView.class);
        target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.noChat = Utils.findRequiredViewAsType(source, R.id.no_chat, "field 'noChat'", TextView.class);
        target.start_conversation = Utils.findRequiredViewAsType(source, R.id.start_conversation, "field 'start_conversation'", TextView.class);
        target.noMessageLayout = Utils.findRequiredViewAsType(source, R.id.no_message_layout, "field 'noMessageLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a repeated unbind throw. Clearing the fields drops the
        // fragment's references to the old view hierarchy.
        ChatListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.circleImage = null;
        target.progressBar = null;
        target.noChat = null;
        target.start_conversation = null;
        target.noMessageLayout = null;
    }
}
