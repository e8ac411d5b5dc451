/*
 * Connects a MessageViewHolder's fields to the views inside its inflated message row, and
 * disconnects them again. The constructor looks up each field's view by resource id under the
 * given root and assigns it straight into the holder, which is why the holder's fields are not
 * private. unbind nulls every one of those fields and forgets the holder. ButterKnife.bind in the
 * holder's constructor reaches this class, so the lookups happen once per created row, and unbind
 * may run only once per instance.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // A missing id under source makes the lookup fail with an error carrying the quoted field
    // description, so a layout lacking one of these ids fails when the row's holder is built
    // rather than later during binding.
    target.senderLayout = Utils.findRequiredView(source, R.id.sender_layout, "field 'senderLayout'");
    target.receiverLayout = Utils.findRequiredView(source, R.id.receiver_layout, "field 'receiverLayout'");
    // The typed lookups also check the view's class, so changing sender_message_text in the layout
    // to something that is not a TextView fails here.
    target.senderMessageText = Utils.findRequiredViewAsType(source, R.id.sender_message_text, "field 'senderMessageText'", TextView.class);
    target.receiverMessageText = Utils.findRequiredViewAsType(source, R.id.receiver_message_text, "field 'receiverMessageText'", TextView.class);
    target.senderDate = Utils.findRequiredViewAsType(source, R.id.sender_date, "field 'senderDate'", TextView.class);
    target.receiverDate = Utils.findRequiredViewAsType(source, R.id.receiver_date, "field 'receiverDate'", TextView.class);
    target.receiverImage = Utils.findRequiredViewAsType(source, R.id.receiver_image, "field 'receiverImage'", ImageView.class);
    target.senderImage = Utils.findRequiredViewAsType(source, R.id.sender_image, "field 'senderImage'", ImageView.class);
    target.senderFile = Utils.findRequiredViewAsType(source, R.id.sender_file, "field 'senderFile'", TextView.class);
    target.receiverFile = Utils.findRequiredViewAsType(source, R.id.receiver_file, "field 'receiverFile'", TextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", RelativeLayout.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", RelativeLayout.class);
    target.senderMessage = Utils.findRequiredViewAsType(source, R.id.sender_message, "field 'senderMessage'", RelativeLayout.class);
    target.receiverMessage = Utils.findRequiredViewAsType(source, R.id.receiver_message, "field 'receiverMessage'", RelativeLayout.class);
    target.isSeen = Utils.findRequiredViewAsType(source, R.id.seen, "field 'isSeen'", ImageView.class);
    target.avatarLetter = Utils.findRequiredViewAsType(source, R.id.textChar, "field 'avatarLetter'", TextView.class);
    target.sent = Utils.findRequiredViewAsType(source, R.id.sent, "field 'sent'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    // Clearing this.target before the fields means a second unbind call finds null and throws
    // instead of nulling the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senderLayout = null;
    target.receiverLayout = null;
    target.senderMessageText = null;
    target.receiverMessageText = null;
    target.senderDate = null;
    target.receiverDate = null;
    target.receiverImage = null;
    target.senderImage = null;
    target.senderFile = null;
    target.receiverFile = null;
    target.sender = null;
    target.receiver = null;
    target.senderMessage = null;
    target.receiverMessage = null;
    target.isSeen = null;
    target.avatarLetter = null;
    target.sent = null;
  }
}
