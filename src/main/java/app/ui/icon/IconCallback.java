/*
 * Adapts a loaded texture to IconActor.applyIcon through Executor's accept, carrying the actor,
 * activity and icon info captured when the icon was requested; accept casts its argument to
 * Texture.
 */
package app.ui.icon;

import android.app.Activity;

import com.badlogic.gdx.graphics.Texture;

import app.promo.IconCatalog;
import app.util.Executor;

public final class IconCallback implements Executor {
  public final IconActor owner;
  public final Activity activity;
  public final IconCatalog.IconInfo iconInfo;

  public IconCallback(IconActor owner, Activity activity, IconCatalog.IconInfo iconInfo) {
    this.owner = owner;
    this.activity = activity;
    this.iconInfo = iconInfo;
  }

  @Override
  public final void accept(Object arg) {
    owner.applyIcon(activity, iconInfo, (Texture) arg);
  }
}
