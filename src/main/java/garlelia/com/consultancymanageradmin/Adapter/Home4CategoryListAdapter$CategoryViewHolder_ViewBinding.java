/*
 * Attaches the icon, name, card and unread-badge views of a
 * Home4CategoryListAdapter.CategoryViewHolder to the views in home4_category_icon, and detaches
 * all four on unbind. Each lookup throws if its id is missing or holds a view of the wrong class.
 * A second unbind throws because target is already null.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class Home4CategoryListAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private Home4CategoryListAdapter.CategoryViewHolder target;

  @UiThread
  public Home4CategoryListAdapter$CategoryViewHolder_ViewBinding(
      Home4CategoryListAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // Field names and ids differ: categoryImage is found by id fabCategory, and unreadMessage by
    // unread_message.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.fabCategory, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.unreadMessage = Utils.findRequiredViewAsType(source, R.id.unread_message, "field 'unreadMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    Home4CategoryListAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryName = null;
    target.cardView = null;
    target.unreadMessage = null;
  }
}
