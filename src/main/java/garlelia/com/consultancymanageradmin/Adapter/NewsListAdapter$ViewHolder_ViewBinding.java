/*
 * Wires NewsListAdapter.ViewHolder to news_design. The constructor finds newsLayout, image,
 * news_title, news_description and date in source and stores them in the holder's five fields,
 * each lookup failing when its view is absent or has the wrong type. unbind nulls all five fields
 * and the target, and throws IllegalStateException if called again.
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

public class NewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolder target;

  @UiThread
  public NewsListAdapter$ViewHolder_ViewBinding(NewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // This CardView is the one NewsListAdapter makes clickable to open the article.
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.newsLayout, "field 'newsLayout'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.newsDescription = Utils.findRequiredViewAsType(source, R.id.news_description, "field 'newsDescription'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsLayout = null;
    target.imageView = null;
    target.newsTitle = null;
    target.newsDescription = null;
    target.date = null;
  }
}
