/*
 * Wires a ChatFragment's view fields to views found by id in an inflated layout, and clears them
 * again on unbind. The constructor must run on a layout that contains every listed id, and unbind
 * may be called only once. The target fields must be non-private for these direct assignments to
 * compile.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    /**
     * Each lookup uses Butter Knife's required-view helper, which fails with an exception naming
     * the field when an id is absent from source or the view has another type. A layout change
     * that drops or retypes a view therefore fails here rather than later.
     */
    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
        target.inputMessage = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'inputMessage'", EditText.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
        target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message_btn, "field 'sendMessage'", ImageButton.class);
        target.isSeen = Utils.findRequiredViewAsType(source, R.id.seen, "field 'isSeen'", TextView.class);
        target.seenLayout = Utils.findRequiredViewAsType(source, R.id.seen_layout, "field 'seenLayout'", RelativeLayout.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageView.class);
        target.selectedImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'selectedImage'", ImageView.class);
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // this.target is copied and nulled before the fields are cleared, so a second unbind finds
        // null and throws. Nulling the view fields means the fragment no longer references views
        // from a destroyed layout.
        ChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.inputMessage = null;
        target.emptyText = null;
        target.sendMessage = null;
        target.isSeen = null;
        target.seenLayout = null;
        target.photo = null;
        target.camera = null;
        target.progressBar = null;
        target.cross = null;
        target.selectedImage = null;
        target.imageLayout = null;
        target.relativeLayout = null;
        target.bottomLayout = null;
        target.swipeRefreshLayout = null;
    }
}
