/*
 * Wires NewCategoryListAdapter.CategoryViewHolder to new_category_icon. The constructor looks up
 * fabCategory, categoryName and cardView in source and assigns them to categoryImage, categoryName
 * and cardView. Each lookup fails when its view is missing or has another type.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class NewCategoryListAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private NewCategoryListAdapter.CategoryViewHolder target;

  @UiThread
  public NewCategoryListAdapter$CategoryViewHolder_ViewBinding(
      NewCategoryListAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // The id fabCategory feeds the field categoryImage, so renaming either side breaks this
    // lookup.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.fabCategory, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCategoryListAdapter.CategoryViewHolder target = this.target;
    // Guards against a second unbind. The target is nulled before its fields, so the binding keeps
    // no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryName = null;
    target.cardView = null;
  }
}
