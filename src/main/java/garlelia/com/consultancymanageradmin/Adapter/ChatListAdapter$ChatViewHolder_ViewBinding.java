/*
 * Connects the six views of a chat list row to the fields of ChatListAdapter's holder, and
 * releases them. The constructor finds each view by id in the row view, and fails if any id is
 * missing or holds another view type. unbind nulls all the fields and clears the target, so a
 * second call throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ChatListAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter.ChatViewHolder target;

  public ChatListAdapter$ChatViewHolder_ViewBinding(ChatListAdapter.ChatViewHolder target,
      View source) {
    this.target = target;
    target.name = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The row's click target is the RelativeLayout with id relative; the adapter sets the listener
    // that opens the chat on this view.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
    target.unread_count = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unread_count'", TextView.class);
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.studentImage, "field 'studentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.ChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.name = null;
    target.message = null;
    target.time = null;
    target.relativeLayout = null;
    target.unread_count = null;
    target.studentImage = null;
  }
}
