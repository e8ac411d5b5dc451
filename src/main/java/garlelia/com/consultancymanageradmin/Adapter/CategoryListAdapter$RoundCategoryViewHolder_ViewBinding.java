/*
 * Ties the round category card's views to the fields of its holder, and clears them again. The
 * constructor finds each view by id in the card's root. unbind drops the holder reference and
 * nulls the fields, and a second unbind throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class CategoryListAdapter$RoundCategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryListAdapter.RoundCategoryViewHolder target;

  public CategoryListAdapter$RoundCategoryViewHolder_ViewBinding(
      CategoryListAdapter.RoundCategoryViewHolder target, View source) {
    this.target = target;
    // Here the image slot is looked up as a FloatingActionButton, so the round layout's
    // fabCategory view must be one; the rectangular card uses an ImageView under the same id.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.fabCategory, "field 'categoryImage'", FloatingActionButton.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
    target.unreadMessage = Utils.findRequiredViewAsType(source, R.id.unread_message, "field 'unreadMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryListAdapter.RoundCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.categoryImage = null;
    target.categoryName = null;
    target.unreadMessage = null;
  }
}
