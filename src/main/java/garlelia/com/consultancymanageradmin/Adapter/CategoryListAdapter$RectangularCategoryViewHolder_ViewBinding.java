/*
 * Binds the three views of a rectangular category card to its holder's fields, and clears them
 * again. The constructor finds each view by id in the card's root view. unbind drops the holder
 * reference and nulls the fields so the holder no longer keeps the views, and it can run only once
 * per binding.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class CategoryListAdapter$RectangularCategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryListAdapter.RectangularCategoryViewHolder target;

  public CategoryListAdapter$RectangularCategoryViewHolder_ViewBinding(
      CategoryListAdapter.RectangularCategoryViewHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not an ImageView.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.fabCategory, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
    target.unreadMessage = Utils.findRequiredViewAsType(source, R.id.unread_message, "field 'unreadMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryListAdapter.RectangularCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.categoryImage = null;
    target.categoryName = null;
    target.unreadMessage = null;
  }
}
