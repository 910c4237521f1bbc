/*
 * Click listener for a promotional icon: each click posts the icon's IconRequest to the activity's
 * UI thread through runOnUiThread, using the activity and icon info passed in at construction.
 */
package app.ui.icon;

import android.app.Activity;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.promo.IconCatalog;

public class IconTouchListener extends ClickListener {
  public final Activity activity;
  public final IconCatalog.IconInfo iconInfo;

  public IconTouchListener(IconActor icon, Activity activity, IconCatalog.IconInfo iconInfo) {
    this.activity = activity;
    this.iconInfo = iconInfo;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    activity.runOnUiThread(iconInfo.request);
  }
}
