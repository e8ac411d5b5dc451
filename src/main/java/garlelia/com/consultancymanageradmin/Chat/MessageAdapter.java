/*
 * Feeds a chat's messages to a RecyclerView, one row per message, where every row holds both a
 * sent half and a received half and binding shows one and hides the other. onBindViewHolder splits
 * each message first by type (sent or received), then by whether it carries a file, then by
 * whether that file renders as an image. It then sets text, date, ticks and tap handlers for that
 * case. Image taps open GalleryFullScreenFragment in MainActivity's main_container, and file taps
 * go through clickFile, which either asks for storage permission or starts a download.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.Generic.DownloadFileTaskCopy;
import garlelia.com.consultancymanageradmin.Model.Chat.GetMessage;
import garlelia.com.consultancymanageradmin.Notice.NoticeDetailFragment;
import garlelia.com.consultancymanageradmin.R;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    /**
     * Used for Glide loads, toasts and permission checks, and cast to MainActivity inside the tap
     * handlers, so those taps require the adapter to be built with that activity.
     */
    private Context context;
    /**
     * Kept as passed in, not copied: getItemCount and onBindViewHolder read it directly, so the
     * caller's later changes show once it notifies the adapter.
     */
    private List<GetMessage> messagesList;
    /**
     * Only its first character is used, upper-cased, as the avatar letter on received rows.
     */
    private String name;
    private String[] extensions = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    /**
     * Both this URL and the list below are shared by all rows and rewritten on each image tap just
     * before they go into the gallery fragment's arguments.
     */
    private String fileUrl = "";
    private ArrayList<String> attachmentList;

    public MessageAdapter(Context context, List<GetMessage> userMessagesList, String name) {
        this.context = context;
        this.messagesList = userMessagesList;
        this.name = name;
        Log.d("hello", "MessageAdapter: " + name);
    }

    /**
     * Returns the same list instance the adapter renders, so adding to it and then notifying the
     * adapter adds rows.
     */
    public List<GetMessage> getMessageList() {
        return messagesList;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_message_layout, parent, false);
        return new MessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        // m is final so each tap handler below captures this position's message; rebinding a
        // reused holder installs new handlers for the new message.
        final GetMessage m = messagesList.get(position);
        // Any exception ends binding for this row at that point and is shown in a toast. Views not
        // yet set keep the state left by the row's previous use.
        try {
            //0 = sent message, anything else = received message
            if (String.valueOf(m.type).equals("0")) {
                // A null file marks a plain text message. A non-null file is an attachment, drawn
                // as an image when is_renderable_attachment is set and as a tappable file label
                // otherwise.
                if (m.file != null) {
                    if (m.is_renderable_attachment) {
                        // Image rows show only the picture: text, file label, date and the whole
                        // received half are hidden.
                        holder.senderLayout.setVisibility(View.VISIBLE);
                        holder.senderImage.setVisibility(View.VISIBLE);

                        holder.senderFile.setVisibility(View.GONE);
                        holder.senderMessage.setVisibility(View.GONE);
                        holder.sender.setVisibility(View.GONE);
                        holder.senderMessageText.setVisibility(View.GONE);
                        holder.senderDate.setVisibility(View.GONE);
                        holder.receiverLayout.setVisibility(View.GONE);
                        // When file holds the text "null" rather than a Java null, the picture is
                        // loaded from files instead and the tap handler is removed.
                        if (m.file.equals("null")) {
                            Glide.with(context)
                                    .load(m.files)
                                    .into(holder.senderImage);
                            // Removing the handler matters because holders are reused: without it,
                            // this image would still open whichever image an earlier row showed.
                            holder.senderImage.setOnClickListener(null);
                        }else {
                            Glide.with(context)
                                    .load(m.file)
                                    .into(holder.senderImage);
                            // The gallery gets a one-item list at position 0 holding this image,
                            // the message text as its name, and markers saying it was opened from
                            // a message on the sender side.
                            holder.senderImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    fileUrl = m.file;
                                    attachmentList = new ArrayList<>();
                                    attachmentList.add(fileUrl);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("image", fileUrl);
                                    bundle.putStringArrayList("imageList", attachmentList);
                                    bundle.putInt("position", 0);
                                    bundle.putString("name", m.message);
                                    bundle.putString("from", "message");
                                    bundle.putString("person", "sender");
                                    GalleryFullScreenFragment nextFragment = new GalleryFullScreenFragment();
                                    nextFragment.setArguments(bundle);
                                    FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                                    // addToBackStack lets the back button return from the gallery
                                    // to the chat.
                                    transaction.replace(R.id.main_container, nextFragment)
                                            .addToBackStack(null).commit();
                                }
                            });
                        }
                    } else {
                        // Non-image attachments show the message text as a file label beside the
                        // send date; tapping the label passes it and the URL to clickFile.
                        holder.senderLayout.setVisibility(View.VISIBLE);
                        holder.senderImage.setVisibility(View.GONE);

                        holder.senderFile.setVisibility(View.VISIBLE);
                        holder.senderMessage.setVisibility(View.VISIBLE);

                        holder.sender.setVisibility(View.VISIBLE);
                        holder.senderMessageText.setVisibility(View.GONE);
                        holder.receiverLayout.setVisibility(View.GONE);
                        holder.senderDate.setVisibility(View.VISIBLE);
                        holder.senderDate.setText(m.send_at);
                        // With file equal to "null" the label still shows but gets no handler,
                        // which also clears one left by the row's previous message.
                        if (m.file.equals("null")) {
                            holder.senderFile.setText(m.message);
                            holder.senderFile.setOnClickListener(null);
                        } else {
                            holder.senderFile.setText(m.message);
                            holder.senderFile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    clickFile(m.message, m.file);
                                }
                            });
                        }
                    }
                } else {

                    // A send time with a read time shows only the seen icon, a send time alone
                    // shows only the sent icon, and no send time hides both. The attachment
                    // branches never touch these icons.
                    if (m.send_at != null) {
                        holder.sent.setVisibility(View.VISIBLE);
                        if (m.read_at != null) {
                            holder.sent.setVisibility(View.GONE);
                            holder.isSeen.setVisibility(View.VISIBLE);

                        } else {
                            holder.sent.setVisibility(View.VISIBLE);
                            holder.isSeen.setVisibility(View.GONE);
                        }
                    } else {
                        holder.sent.setVisibility(View.GONE);
                        holder.isSeen.setVisibility(View.GONE);
                    }


                    holder.senderLayout.setVisibility(View.VISIBLE);
                    holder.senderImage.setVisibility(View.GONE);

                    holder.senderFile.setVisibility(View.GONE);
                    holder.senderMessage.setVisibility(View.VISIBLE);

                    holder.sender.setVisibility(View.VISIBLE);

                    holder.receiverLayout.setVisibility(View.GONE);

                    holder.senderMessageText.setVisibility(View.VISIBLE);
                    holder.senderMessageText.setText(m.message);
                    // Selectable text lets the user long-press to copy the message.
                    holder.senderMessageText.setTextIsSelectable(true);
                    holder.senderDate.setText(m.send_at);
                    holder.senderDate.setVisibility(View.VISIBLE);
                }

            } else {
                // For example a name of "chat" gives "C". An empty or null name throws here,
                // before any view of the row changes, and the catch below turns that into a toast.
                String firstLetter = name.substring(0, 1).toUpperCase();
                holder.avatarLetter.setText(firstLetter);
                if (m.file != null) {
                    // Unlike the sent side, received attachments have no "null" check: the image
                    // is always loaded from file and always made tappable, and the same holds for
                    // the file label below.
                    if (m.is_renderable_attachment) {
                        holder.receiverLayout.setVisibility(View.VISIBLE);
                        holder.receiverImage.setVisibility(View.VISIBLE);

                        holder.receiverFile.setVisibility(View.GONE);
                        holder.receiverMessage.setVisibility(View.GONE);
                        holder.receiver.setVisibility(View.GONE);
                        holder.senderLayout.setVisibility(View.GONE);
                        holder.receiverDate.setVisibility(View.GONE);
                        holder.receiverMessageText.setVisibility(View.GONE);

                        Glide.with(context)
                                .load(m.file)
                                .into(holder.receiverImage);

                        holder.receiverImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fileUrl = m.file;
                                attachmentList = new ArrayList<>();
                                attachmentList.add(fileUrl);
                                Bundle bundle = new Bundle();
                                bundle.putString("image", fileUrl);
                                bundle.putStringArrayList("imageList", attachmentList);
                                bundle.putInt("position", 0);
                                bundle.putString("name", m.message);
                                bundle.putString("from", "message");
                                bundle.putString("person", "receiver");
                                GalleryFullScreenFragment nextFragment = new GalleryFullScreenFragment();
                                nextFragment.setArguments(bundle);
                                FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.main_container, nextFragment)
                                        .addToBackStack(null).commit();

                            }
                        });
                    } else {
                        holder.receiverLayout.setVisibility(View.VISIBLE);
                        holder.receiverImage.setVisibility(View.GONE);

                        holder.receiverFile.setVisibility(View.VISIBLE);
                        holder.receiverMessage.setVisibility(View.VISIBLE);

                        holder.receiver.setVisibility(View.VISIBLE);
                        holder.senderLayout.setVisibility(View.GONE);
                        holder.receiverDate.setVisibility(View.VISIBLE);
                        holder.receiverDate.setText(m.send_at);
                        holder.receiverMessageText.setVisibility(View.GONE);
                        holder.receiverFile.setText(m.message);
                        holder.receiverFile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickFile(m.message, m.file);
                            }
                        });
                    }
                } else {
                    holder.receiverLayout.setVisibility(View.VISIBLE);
                    holder.receiverImage.setVisibility(View.GONE);

                    holder.receiverFile.setVisibility(View.GONE);
                    holder.receiverMessage.setVisibility(View.VISIBLE);

                    holder.receiver.setVisibility(View.VISIBLE);
                    holder.senderLayout.setVisibility(View.GONE);
                    holder.receiverDate.setVisibility(View.VISIBLE);

                    holder.receiverDate.setText(m.send_at);

                    holder.receiverMessageText.setVisibility(View.VISIBLE);

                    holder.receiverMessageText.setText(m.message);
                    holder.receiverMessageText.setTextIsSelectable(true);
                }

            }
        } catch (Exception e) {
            // The exception itself is dropped; only the toast reports it.
            MDToast.makeText(context, "There was something wrong while showing a message.", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
        }
    }

    private String getUrlWithoutParameters(String url) throws URISyntaxException {
        URI uri = new URI(url);
        return new URI(uri.getScheme(),
                uri.getAuthority(),
                uri.getPath(),
                null,
                uri.getFragment()).toString();
    }

    /**
     * Only the write permission, permissions[0], is checked and requested. When it is missing,
     * this call requests it under NoticeDetailFragment.STORAGE_PERMISSION and downloads nothing
     * itself.
     */
    private void clickFile(String fileName, String fileUrl) {
        // downloads the attachment once storage write permission is granted
        final String[] permissions = {
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE,

        };
        if (ContextCompat.checkSelfPermission(context,
                permissions[0]) !=

                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((MainActivity) context, new String[]{
                            permissions[0],
                    },
                    NoticeDetailFragment.STORAGE_PERMISSION);
        } else {
            // fileUrl here is the parameter, not the adapter field of the same name.
            new DownloadFileTaskCopy().attachmentDownloader(context, fileUrl, fileName);

        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so the adapter must be notified of any size change the caller
        // makes.
        return messagesList.size();
    }

    /**
     * The binding class fills each of these package-visible fields by id when ButterKnife.bind
     * runs in the constructor, so none is null by the time onBindViewHolder uses them.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView senderMessageText, receiverMessageText, senderDate, receiverDate, senderFile, receiverFile, avatarLetter;
        View senderLayout, receiverLayout;
        ImageView receiverImage, senderImage, isSeen, sent;
        RelativeLayout receiver, sender, senderMessage, receiverMessage;

        public MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
