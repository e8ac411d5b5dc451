/*
 * Binds and releases the views of a DocumentsAdapter.PaymentViewHolder. The constructor looks up
 * the title text, download icon and card by id in the row and assigns them to the holder. unbind
 * drops those references once and refuses a second call.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class DocumentsAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private DocumentsAdapter.PaymentViewHolder target;

  public DocumentsAdapter$PaymentViewHolder_ViewBinding(DocumentsAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent or the
    // view is not the expected type.
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileTitle, "field 'fileName'", TextView.class);
    target.downloadFile = Utils.findRequiredViewAsType(source, R.id.downloadFile, "field 'downloadFile'", ImageView.class);
    target.downloadFileLayout = Utils.findRequiredViewAsType(source, R.id.downloadFileLayout, "field 'downloadFileLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    DocumentsAdapter.PaymentViewHolder target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields on a holder
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileName = null;
    target.downloadFile = null;
    target.downloadFileLayout = null;
  }
}
