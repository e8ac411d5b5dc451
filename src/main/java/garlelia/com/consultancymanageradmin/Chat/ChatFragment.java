/*
 * Runs a one-to-one chat screen for the session and user passed in the fragment arguments.
 * getMessage pulls paged history through Retrofit, sorts it by created_at and rebuilds the adapter
 * over the shared messagesList. Sent text and files are first added to that same list so they show
 * at once, and only then posted to the server. setUpPusher listens on channels named from
 * session_id: a new-message event reloads page 1 and marks the session read, and a read event
 * marks every listed message read. The flags firstLoad, sendFromMessage and isFromPusher decide
 * whether the next reload scrolls to the end. isFileSelected, file and selectedFilePath carry an
 * attachment from onActivityResult to the send button.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;
import com.valdesekamdem.library.mdtoast.MDToast;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.FileUtils;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Chat.GetMessage;
import garlelia.com.consultancymanageradmin.Model.Chat.GetMessageResponse;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.StaffToken;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

import static android.content.ContentValues.TAG;

/**
 * Implements OnBackPressed so the host can hand back presses to this screen, which swaps in the
 * home fragment instead of popping a back stack.
 */
public class ChatFragment extends Fragment implements OnBackPressed {

    RecyclerView recyclerView;
    Pusher pusher;

    private Context context;
    /**
     * id is the other party's user id from the arguments and is sent with every message. pageNo is
     * the next history page to request, and it is only set when the server reports more pages.
     * currentPage mirrors meta.current_page from the last response.
     */
    private int id, pageNo, currentPage;
    /**
     * session_id identifies the conversation; it is part of every API call and of each Pusher
     * channel name.
     */
    private String session_id, name;
    private DatabaseReference chatRef;
    private FirebaseDatabase db;
    /**
     * Read from App.db() when the fragment object is built, so a later change to CLIENT_ID or
     * USER_ID is not picked up by this instance; used to build the Firebase chat path.
     */
    private int clientId = App.db().getInt("CLIENT_ID");

    PrivateChannel privateChannel;
    private String clientName = "Demo";
    private int studentId = App.db().getInt("USER_ID");
    private DatabaseReference tokenRef;
    private Applicant applicant;
    /**
     * Single list behind the adapter: a page-1 load replaces it, older pages and locally sent
     * messages are appended, and readMessage also swaps in a new empty list.
     */
    private List<GetMessage> messagesList = new ArrayList<>();

    ImageButton sendMessage;


    MessageAdapter adapter;

    LinearLayoutManager layoutManager;

    private SimpleDateFormat dateFormat;

    ProgressBar progressBar;

    RelativeLayout relativeLayout;

    RelativeLayout bottomLayout, seenLayout;
    ImageView selectedImage, cross, photo, camera;
    RelativeLayout imageLayout;
    TextView emptyText, isSeen;
    /**
     * Request codes tie startActivityForResult and requestPermissions calls to the matching
     * branches in onActivityResult and onRequestPermissionsResult.
     */
    private static final int RESULT_LOAD_FILES = 1;
    private static final int CAMERA_PERMISSION_CODE = 1460;
    private static final int CAMERA_REQUEST_CODE = 1450;
    private static final int REQUEST_WRITE_PERMISSION = 786;

    private String selectedFilePath;
    private File file;
    private StaffNameList staffNameList;
    /**
     * True once a camera shot or picked file is ready; the send button then uploads file instead
     * of sending text.
     */
    private Boolean isFileSelected = false;
    EditText inputMessage;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The escaped backslashes give event names with single backslashes; they must match the names
     * the server broadcasts exactly, or channel.bind never fires.
     */
    private String messageEvent = "App\\Events\\PrivateChatEvent";
    private String readEvent = "App\\Events\\MsgReadEvent";
    /**
     * Matched with endsWith on the file path, so the check is case sensitive: a path ending in
     * ".JPG" matches none of these.
     */
    String[] extensions = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    String[] docExtensions = {".docx",".doc", ".pdf"};

    /**
     * hasNextPage and pageNo are set together in getMessage; onRefresh only loads pageNo while
     * hasNextPage is true.
     */
    Boolean hasNextPage=false;
    private int totalPage=0;
    private boolean firstLoad=true;
    /**
     * sendFromMessage and isFromPusher are one-shot flags: getMessage reads them to scroll to the
     * newest message and then clears them.
     */
    private boolean sendFromMessage=false;
    private boolean isFromPusher=false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called for this fragment and can hide the call and
        // chat items.
        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, view);

        // The context from onAttach is replaced with the activity here; both are the same host
        // once the fragment is attached.
        context = getActivity();

        if (getActivity() != null) {
            // Missing arguments throw NullPointerException, which is swallowed. id then stays 0
            // and name and session_id stay null, and API calls and channel names go out with those
            // values.
            try {
                id = getArguments().getInt("USER_ID");
                // STAFF_ID holds the open chat partner's id while this fragment exists; onDestroy
                // resets it to 0.
                App.db().putInt("STAFF_ID", id);
                name = getArguments().getString("NAME");
                session_id = getArguments().getString("SESSION_ID");
                getActivity().setTitle(name);
            } catch (NullPointerException e) {

            }
        }
        // readMessage and getMessage(1) are both asynchronous, so their responses can arrive in
        // either order.
        readMessage();

        getMessage(1);
        inits();
        setUpRecyclerView();
        setUpPusher();
        return view;

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Tells the server that this user has read the session's messages; the response body is not
     * used. The list reset here is not shown until a later getMessage or setUpAdapter hands a list
     * to a new adapter.
     */
    private void readMessage() {
        messagesList = new ArrayList<>();

        App.newClientRetrofit().create(StaffMessageAPI.class).readMessage(session_id, App.db().getInt("USER_ID")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts STAFF_ID back to 0 so it no longer names this chat partner.
        App.db().putInt("STAFF_ID",0);
    }

    /**
     * Uploads file as a multipart part named "content", with id as a plain-text part, to the
     * session's file endpoint. If file is null, a NullPointerException is raised while building
     * the request and caught, and nothing is sent.
     */
    private void sendFile() {

        try {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("content", file.getName(), body);
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), id + "");
            Log.d("lol", "sendFile: " + userId.toString());

            App.newClientRetrofit().create(StaffMessageAPI.class).sendFileInMessage(session_id, App.db().getInt("USER_ID"), part, userId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Success clears isFileSelected. A 500 opens the error dialog and leaves
                    // isFileSelected as it was. Any other error clears it and shows a warning
                    // toast, and a toast failure is ignored.
                    if (response.isSuccessful() && response.body() != null) {
                        isFileSelected = false;
                    } else {
                        if (response.code() == 500) {
                            errorMessageDialog();
                        } else {
                            isFileSelected = false;
                            try {
                                MDToast.makeText(context, "There was something wrong while uploading your file. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                            }catch (Exception ignored){

                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network or parse failure: the attachment is dropped from the send state and
                    // a warning is shown.
                    isFileSelected = false;
                    MDToast.makeText(context, "There was something wrong while uploading your file. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                }
            });
        } catch (NullPointerException e) {

        }
    }


    /**
     * Builds a fresh LinearLayoutManager on every call. With stackFromEnd off, items fill from the
     * top, so getMessage and setUpAdapter scroll to the last item themselves.
     */
    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(false);

        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Loads one page of history, counted from 1. Example: page 1 returns meta total_pages 3 and
     * current_page 1, so pageNo becomes 2 and hasNextPage true. A pull then loads page 2 and
     * appends it. At page 3, current equals total, so hasNextPage turns false and pulling only
     * disables the refresh.
     */
    private void getMessage(int page) {

        App.newClientRetrofit().create(StaffMessageAPI.class).getMessage(session_id, App.db().getInt("USER_ID"),page).enqueue(new Callback<GetMessageResponse>() {
            @Override
            public void onResponse(Call<GetMessageResponse> call, Response<GetMessageResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if(response.body().chats != null && response.body().chats.size()>0){
                        totalPage=response.body().meta.total_pages;
                        currentPage= response.body().meta.current_page;
                        if(currentPage<totalPage){
                            pageNo=page+1;
                            hasNextPage=true;
                        }else {
                            hasNextPage=false;
                        }
                        // Page 1 replaces the list so a reload after a new message does not
                        // duplicate entries. Older pages are appended and then the whole list is
                        // re-sorted.
                        if (page == 1) messagesList = new ArrayList<>();
                        messagesList.addAll(response.body().chats);
                        // Plain string comparison of created_at, so the order is chronological
                        // only while every value uses one fixed-width pattern like the yyyy-MM-dd
                        // HH:mm:ss that dateFormat gives local messages.
                        Collections.sort(messagesList, new Comparator<GetMessage>() {
                            @Override
                            public int compare(GetMessage lhs, GetMessage rhs) {
                                return lhs.created_at.compareTo(rhs.created_at);

                            }
                        });
                        // A new adapter and layout manager are made on every load rather than
                        // notifying the old adapter.
                        adapter = new MessageAdapter(getContext(), messagesList,name);
                        setUpRecyclerView();
                        // Jumps to the newest message only on the first load, after this user's
                        // own send, or after a Pusher reload. Loading older pages through the
                        // swipe leaves the position alone.
                        if(firstLoad || sendFromMessage || isFromPusher) {
                            recyclerView.scrollToPosition(messagesList.size() - 1);
                            firstLoad = false;
                            sendFromMessage=false;
                            isFromPusher=false;
                        }
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Re-enables the pull that onRefresh disabled, but only after a non-empty
                        // page. An empty page leaves it disabled.
                        swipeRefreshLayout.setEnabled(true);

                    }else {
                        if(response.code()==429){
                            Log.d("naina", "onResponse: 429 error");
                            getMessage(1);
                        }
                    }
                } else {
                    // An HTTP error still hides the spinner and shows whatever list is already
                    // there.
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GetMessageResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Opens a Pusher connection to a self-hosted server on port 6001 over TLS. Private and
     * presence subscriptions are authorized by HttpAuthorizer posting to the auth endpoint, with
     * the stored USER_TOKEN as a Bearer header. The connection listener only logs state changes,
     * and errors are ignored.
     */
    private void setUpPusher() {
        HttpAuthorizer authorizer = new HttpAuthorizer("https://chat.example/student/broadcasting/auth");
        PusherOptions options = new PusherOptions();
        options.setCluster("mt1");
        options.setWssPort(6001);
        options.setEncrypted(true);
        options.setHost("chat.example");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Bearer " + App.db().getString("USER_TOKEN"));
        authorizer.setHeaders(headers);

        options.setAuthorizer(authorizer);
        pusher = new Pusher("YOUR_PUSHER_APP_KEY", options);

        pusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                Log.d("hi", "onConnectionStateChange: " + change.getCurrentState() + " previous " + change.getPreviousState());
                Log.d("hi", "onCreateView:connection " + pusher.getConnection().getSocketId() + "state" + pusher.getConnection().getState());

            }

            @Override
            public void onError(String message, String code, Exception e) {

            }
        });

        // The public channel carries the message and read events. The private channel below uses
        // the same session_id and carries the client-typing events.
        Channel channel = pusher.subscribe("Chat." + session_id);

        privateChannel = pusher.subscribePrivate("private-Chat." + session_id, new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) {

            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {

            }

            @Override
            public void onEvent(PusherEvent event) {

            }
        });

        // A new chat message reloads the first page and marks it read
        channel.bind(messageEvent, new SubscriptionEventListener() {
            @Override
            public void onEvent(PusherEvent event) {
                // Pusher calls listeners on its own thread, so the reload is posted to the UI
                // thread, where getMessage touches views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the reload so getMessage scrolls to the new message. Until
                        // that reload succeeds, it also makes the read-event handler skip.
                        isFromPusher = true;
                        getMessage(1);
                        readMessage();
                    }
                });
            }
        });



        channel.bind(readEvent, new SubscriptionEventListener() {
            @Override
            public void onEvent(PusherEvent event) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Marks every shown message read by giving read_at a non-null value. It is
                        // skipped while a Pusher-triggered reload is pending, because that reload
                        // brings the server's own read state.
                        if (isFromPusher == false && adapter != null) {
                            for (GetMessage getMessage : adapter.getMessageList()) {
                                getMessage.read_at="read";
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });

        // Client events must start with "client-" and may only be sent on private or presence
        // channels; this side sends them from onTextChanged, and the bound handlers are empty.
        privateChannel.bind("client-typing", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) {

            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {

            }

            @Override
            public void onEvent(PusherEvent event) {

            }
        });

        // Subscribes to a shared presence channel and only logs members.
        // onUsersInformationReceived replays the initial member set through userSubscribed.
        pusher.subscribePresence("presence-Student-Chat", new PresenceChannelEventListener() {

            @Override
            public void userSubscribed(String channelName, User user) {
                Log.d("hi", "userSubscribed:unsub ");
                Log.d("hi", "A new user joined channel [%s]: %s, %s" + user.getId() + user.getInfo());
            }

            @Override
            public void userUnsubscribed(String channelName, User user) {
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
                Log.d("hi", "userSubscribed:on auth" + message);
                Log.d("hi", "onAuthenticationFailure: " + e);

            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                Log.d("hi", "userSubscribed:unsubsucc " + channelName);
            }

            @Override
            public void onEvent(PusherEvent event) {

            }

            @Override
            public void onUsersInformationReceived(String channelName, Set<User> users) {
                // Each user in the initial set goes through the same logging path as a later join.
                for (User user : users) {
                    userSubscribed(channelName, user);
                }
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem call = menu.findItem(R.id.call);
        MenuItem chat = menu.findItem(R.id.chat);
        call.setVisible(false);
        chat.setVisible(false);
    }

    private void inits() {

        // Used to timestamp messages added locally before the server copy arrives.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Stops the spinner after 100 ms whether or not the page has loaded; the
                        // list updates later, when the getMessage callback runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }, 100);
                        // The pull is disabled in both branches. With no next page it stays
                        // disabled, because only a successful getMessage enables it again.
                        if(hasNextPage) {
                            swipeRefreshLayout.setEnabled(false);
                            getMessage(pageNo);
                        }else {
                            swipeRefreshLayout.setEnabled(false);
                        }
                    }
                });

        inputMessageScroll();

        // Drops the preview and brings the text box back.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputMessage.getText().clear();
                imageLayout.setVisibility(View.GONE);
                inputMessage.setVisibility(View.VISIBLE);
            }
        });

        // Asks for camera and write permission up front with request code 0, a code
        // onRequestPermissionsResult does not act on.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The camera writes its full-size image into the file made by createImageFile,
                    // shared through a FileProvider Uri. createImageFile also records
                    // cameraFilePath, which the CAMERA_REQUEST_CODE branch of onActivityResult
                    // reads. Any exception here means the tap does nothing.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                            "com.susankya.cmst_app.rightpath.provider", createImageFile()));
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                } catch (Exception ignored) {
                }
            }
        });
        inputMessage.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectFile only asks for storage permission and does not wait for the answer, so
                // the picker opens at once in either case.
                selectFile();
                openFilePicker();
            }
        });

        inputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + App.db().getString("USER_NAME"));
                // Any edit clears isFileSelected, so the next send button press takes the text
                // path.
                isFileSelected = false;
                int type = inputMessage.getInputType();
                // count is the number of characters just inserted; pure deletions are 0 and send
                // no typing event. The payload is JSON carrying this user's stored name, and any
                // exception from trigger is ignored.
                if (count != 0) {
                    try {
                        privateChannel.trigger("client-typing", "{\"name\":\"" + App.db().getString("USER_NAME") + "\"}");
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For an image, a local entry with the file is shown at once. Documents were
                // already sent when picked, so no entry is added for them here. sendFile then
                // uploads whatever file holds.
                if (isFileSelected) {
                    for (String ext : extensions){
                        if(selectedFilePath.endsWith(ext)){
                            messagesList.add(new GetMessage(file.getName(), "null", true, file,0,dateFormat.format(new Date())));
                            setUpAdapter();
                            break;
                        }
                    }
                    inputMessage.getText().clear();
                    imageLayout.setVisibility(View.GONE);
                    inputMessage.setVisibility(View.VISIBLE);
                    sendFile();

                } else {
                    String subject = inputMessage.getText().toString().trim();
                    inputMessage.getText().clear();
                    // An empty or whitespace-only message only shows a toast. Otherwise the text
                    // is listed at once with a placeholder relative time and the current local
                    // timestamp, then posted.
                    if (subject.isEmpty()) {
                        Toast.makeText(getContext(), "Please type some message", Toast.LENGTH_SHORT).show();
                    }
                    if (!TextUtils.isEmpty(subject)) {
                        messagesList.add(new GetMessage(subject,0, "1 second ago", dateFormat.format(new Date())));
                        setUpAdapter();
                        // Makes the next getMessage reload, typically caused by the Pusher event
                        // for this message, scroll to the end.
                        sendFromMessage = true;
                        sendMessageText(subject);
                    }
                }

            }
        });
    }

    /**
     * Tapping the input calls moveScroll, so the newest message stays visible when the keyboard
     * opens.
     */
    private void inputMessageScroll() {
        inputMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveScroll();
            }
        });
    }

    /**
     * Rebuilds the adapter over messagesList and jumps to its last item; used after each local
     * addition.
     */
    private void setUpAdapter() {
        adapter = new MessageAdapter(getContext(), messagesList,name);
        setUpRecyclerView();
        recyclerView.scrollToPosition(messagesList.size() - 1);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts text to the session for recipient id. Success changes nothing locally, because the
     * message was already listed. A 500 opens the error dialog, and a network failure shows a
     * warning.
     */
    private void sendMessageText(String message) {
        App.newClientRetrofit().create(StaffMessageAPI.class).sendMessage(session_id, App.db().getInt("USER_ID"), message, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                } else {
                    if (response.code() == 500) {
                        errorMessageDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MDToast.makeText(context, "There was something wrong while sending your message. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });

    }


    /**
     * Shows a modal error that cannot be dismissed by touching outside; its OK button starts
     * MainActivity and closes the dialog.
     */
    private void errorMessageDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title(R.string.error)
                .content(R.string.error_msg)
                .positiveText("Ok")
                .canceledOnTouchOutside(false)
                .positiveColor(getResources().getColor(R.color.colorBlue))
                .show();
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setType("*/*");
        String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword", "image/*", "application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), RESULT_LOAD_FILES);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_WRITE_PERMISSION reopens the picker. grantResults[0] assumes a non-empty
        // result array.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
            imageLayout.setVisibility(View.VISIBLE);
            inputMessage.setVisibility(View.GONE);
            selectedImage.setImageURI(Uri.parse(cameraFilePath));
            Glide.with(getContext())
                    .load(Uri.parse(cameraFilePath))
                    .into(selectedImage);
            selectedFilePath = Uri.parse(cameraFilePath).getPath();
            File originalFile = new File(selectedFilePath);
            try {
                file = new Compressor(getContext()).compressToFile(originalFile);
            }catch (Exception ignored){

            }

            isFileSelected = true;
        }

        // FileUtils.getPath turns the picked content Uri into a file path. Every branch below then
        // calls endsWith on it, so it must not be null.
        if (requestCode == RESULT_LOAD_FILES && resultCode == Activity.RESULT_OK && data.getData() != null) {
            selectedFilePath = FileUtils.getPath(context, data.getData());

            // Example: ".../scan.png" matches ".png", so the preview replaces the text box and the
            // compressed copy becomes file, to be sent with the send button.
            for(String ext:extensions) {
                if (selectedFilePath.endsWith(ext)) {
                    imageLayout.setVisibility(View.VISIBLE);
                    inputMessage.setVisibility(View.GONE);
                    File originalFile = new File(selectedFilePath);
                    try {
                        file = new Compressor(getContext()).compressToFile(originalFile);
                    } catch (Exception ignored) {

                    }
                    Glide.with(getContext())
                            .load(file)
                            .into(selectedImage);
                }
            }

            // Documents are sent right away instead of waiting for the send button
            for(String extension: docExtensions) {
                // Example: ".../report.pdf" matches ".pdf". The uncompressed file is listed with
                // its flag false and uploaded at once, and break stops after the first matching
                // extension.
                if (selectedFilePath.endsWith(extension)) {
                    file = new File(selectedFilePath);
                    messagesList.add(new GetMessage(file.getName(), "null", false, file, 0,dateFormat.format(new Date())));
                    setUpAdapter();
                    sendFile();
                    break;
                }
            }


            // Set after any successful pick, whether the file is an image, a document or another
            // type.
            isFileSelected = true;
        }

    }


    /**
     * Written by createImageFile and read back in the camera branch of onActivityResult; it is
     * only valid after a capture has been started.
     */
    private String cameraFilePath;

    /**
     * Creates an empty file in DCIM/Camera named JPEG_ plus a yyyyMMdd_HHmmss stamp plus a unique
     * suffix, ending in .jpg. createTempFile throws IOException if that directory does not exist
     * or cannot be written.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        cameraFilePath = "file://" + imageFile.getAbsolutePath();
        Log.d("hello", "createImageFile: " + cameraFilePath);
        return imageFile;
    }


    /**
     * Requests read and write storage permission with code 1 only when read permission is missing;
     * errors are printed and otherwise ignored.
     */
    private void selectFile() {
        try {
            int permission = ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends through Firebase Realtime Database instead of the REST API. Each message is pushed
     * under chats/<clientId>-<studentId>/messages, and the staff push token is then read from
     * staffToken/<CLIENT_ID>. It replaces the send button's listener and needs APPLICANT_INFO
     * stored, since applicant.name is read on send.
     */
    private void setUpFirebaseChat() {
        clientName = getString(R.string.app_name);
        db = FirebaseDatabase.getInstance();
        chatRef = db.getReference("chats").child(clientId + "-" + studentId).child("messages");
        tokenRef = db.getReference("staffToken").child(String.valueOf(App.db().getInt("CLIENT_ID")));

        applicant = App.db().getObject("APPLICANT_INFO", Applicant.class);

        moveScroll();

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String messageText = inputMessage.getText().toString();
                inputMessage.getText().clear();
                if (!TextUtils.isEmpty(messageText)) {
                    Client client = new Client(clientId, clientName, "receiver", false);
                    Student student = new Student(studentId, applicant.name, "sender", true);
                    // ServerValue.TIMESTAMP is a placeholder that the database replaces with the
                    // server's time when it stores the message.
                    Map<String, String> timeStamp = ServerValue.TIMESTAMP;
                    Message message = new Message(client, messageText, student, timeStamp);
                    // push() makes a new child key for each message, so messages never overwrite
                    // one another.
                    chatRef.push().setValue(message).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                tokenRef.addValueEventListener(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                        // The notification is only built when the token node has
                                        // children; otherwise nothing is sent.
                                        if (dataSnapshot.hasChildren()) {
                                            StaffToken token = dataSnapshot.getValue(StaffToken.class);

                                            // Builds the FCM payload: a data part with sender
                                            // details, a notification part with title and message
                                            // text, and the target device token in "to".
                                            JSONObject notifyData = new JSONObject();
                                            try {
                                                notifyData.put("student_id", App.db().getInt("USER_ID"));
                                                notifyData.put("sender", applicant.name);
                                                notifyData.put("title", "message");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            JSONObject notification = new JSONObject();
                                            try {
                                                notification.put("title", applicant.name + " sent you a message");
                                                notification.put("body", messageText);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            JSONObject to = new JSONObject();
                                            try {
                                                to.put("data", notifyData);
                                                to.put("notification", notification);
                                                to.put("to", token.token);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            callFCMApi(to);

                                            Log.d(TAG, "onDataChange: " + token.token);
                                        }
                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {

                                    }
                                });
                            } else {
                                Log.d(TAG, "onComplete: " + task.getException());
                                Toast.makeText(context, "something happened", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    Toast.makeText(context, "Please type message first.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The blocking OkHttp call must run in AsyncTask's background thread, since Android forbids
     * network access on the main thread. The request posts to the FCM send endpoint with the
     * server key from resources in the Authorization header. Any exception is swallowed, and
     * onPostExecute logs either way.
     */
    private void callFCMApi(JSONObject to) {
        class CallApi extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    String MEDIA_TYPE = "application/json; charset=utf-8";
                    OkHttpClient client = new OkHttpClient();
                    RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), to.toString());
                    Request request = new Request.Builder()
                            .header("Authorization", "key=" + context.getResources().getString(R.string.fcm_server_key))
                            .url("https://fcm.googleapis.com/fcm/send")
                            .post(body)
                            .build();
                    okhttp3.Response response = client.newCall(request).execute();
                    String finalResponse = response.body().string();
                    Log.d(TAG, "callFCMApi: " + request);
                    Log.d(TAG, "callFCMApi: " + finalResponse);
                } catch (Exception e) {

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                Log.d("OOPS", "Notification sent");
            }
        }

        new CallApi().execute();
    }

    /**
     * Does nothing until an adapter is set. Otherwise it adds a layout listener, and each call
     * adds another one.
     */
    public void moveScroll() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The list got shorter (e.g. keyboard shown): keep the last message in view
                    if (bottom < oldBottom) {
                        // lastAdapterItem is taken when the layout shrinks. The scroll itself is
                        // posted so it runs after the current layout pass has finished.
                        final int lastAdapterItem = adapter.getItemCount() - 1;
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                View lastChild = layoutManager.findViewByPosition(lastAdapterItem);
                                // If the last row is laid out, the offset is its negative height;
                                // if not, a large negative value is used instead. Either way the
                                // offset goes to scrollToPositionWithOffset for the last item.
                                int offset = -1000000;
                                if (null != lastChild) {
                                    offset = 0 - lastChild.getHeight();
                                }
                                layoutManager.scrollToPositionWithOffset(lastAdapterItem, offset);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Closes the Pusher connection along with the view. An exception, such as pusher never
            // having been created, is ignored.
            pusher.disconnect();
        }catch (Exception ignored){

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host early, since Retrofit callbacks and toasts use this field rather than
        // getActivity().
        this.context = context;
    }

    /**
     * Resets the title on every resume, because other screens may change it. The cast assumes the
     * host is MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) context).getSupportActionBar().setTitle(name);

    }


    /**
     * Replaces the main container with the home fragment without adding to the back stack, so this
     * chat cannot be returned to with back.
     */
    @Override
    public void onBackPressed() {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesign2Fragment()).commit();
    }
}
