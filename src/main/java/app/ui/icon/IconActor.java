/*
 * Builds an image actor that shows one promotional icon for an app not yet installed, chosen from
 * the shared IconCatalog config. The constructor hides the actor on the "amzn" store or when no
 * entry qualifies. Otherwise it sizes itself to 140x140 and takes the texture from ImageCache or
 * downloads it, with IconCallback carrying a loaded texture back to applyIcon. applyIcon sets the
 * drawable, adds actions and attaches an IconTouchListener that runs the entry's IconRequest on
 * the UI thread.
 */
package app.ui.icon;

import android.app.Activity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.promo.IconCatalog;
import app.promo.IconRequest;
import app.ui.image.ImageCache;
import app.ui.image.ImageLoadCallback;
import common.Aliases;
import base.AppInfo;
import common.Downloader;
import common.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IconActor extends Image {

  public IconActor(final Activity activity, final ImageCache imageCache) {
    super((Drawable) null);
    final AppInfo appInfo = AppInfo.get();
    if ("amzn".equals(appInfo.store)) {
      setVisible(false);
      return;
    }
    IconCatalog catalog;
    // The catalog is created lazily under the class lock, so concurrent constructors share a
    // single instance.
    synchronized (IconCatalog.class) {
      if (IconCatalog.instance == null) {
        IconCatalog.instance = new IconCatalog();
      }
      catalog = IconCatalog.instance;
    }
    String key = appInfo.key;
    IconCatalog.Config config = catalog.config;
    List<IconCatalog.IconInfo> icons;
    if (!config.entries.isEmpty()) {
      // Picks the first entry whose app is not installed, in list or shuffled order.
      ArrayList<IconCatalog.IconInfo> picked = new ArrayList<>(Math.min(1, config.entries.size()));
      ArrayList<Integer> order = new ArrayList<>(config.entries.size());
      for (int i = 0; i < config.entries.size(); i++) {
        order.add(Integer.valueOf(i));
      }
      // Shuffling the index list rather than the entries leaves config.entries itself in its
      // stored order.
      if (config.order == IconCatalog.Order.RANDOM) {
        Collections.shuffle(order);
      }
      for (Integer index : order) {
        IconCatalog.Entry entry = config.entries.get(index);
        if (!Utils.isInstalled(entry.packageName)) {
          IconCatalog.IconInfo info = new IconCatalog.IconInfo();
          String name = entry.packageName;
          info.packageName = name;
          String url = entry.iconUrl;
          // Without an explicit URL, the path is built from the catalog address and the package
          // name, replaced by its alias when Aliases has one. For example, package x.y with no
          // alias gives address + "iconad/x.y.png".
          if (url == null) {
            String alias = Aliases.lookup(name);
            if (alias != null) {
              name = alias;
            }
            url = IconCatalog.address + "iconad/" + name + ".png";
          }
          info.url = url;
          info.request = new IconRequest(config, activity, entry, info, key, "iconad", null);
          picked.add(info);
        }
        // This runs after every entry, so the loop ends at the first uninstalled app. If every app
        // is installed, picked stays empty and the actor is hidden below.
        if (picked.size() >= 1) {
          break;
        }
      }
      icons = picked;
    } else {
      icons = Collections.emptyList();
    }
    if (icons.size() > 0) {
      IconCatalog.IconInfo icon = icons.get(0);
      if (icon != null) {
        setSize(140, 140);
        String url = icon.url;
        IconCallback callback = new IconCallback(this, activity, icon);
        Texture texture;
        // The cache is read under its own lock. A hit applies the icon immediately on this thread,
        // while a miss hands IconCallback to ImageLoadCallback for the download result.
        synchronized (imageCache) {
          texture = imageCache.textures.get(url);
        }
        if (texture != null) {
          callback.owner.applyIcon(callback.activity, callback.iconInfo, texture);
        } else {
          new Downloader().download(url, new ImageLoadCallback(imageCache, url, callback));
        }
        return;
      }
    }
    setVisible(false);
  }

  public void applyIcon(final Activity activity, final IconCatalog.IconInfo iconInfo, Texture texture) {
    setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
    // Centers the origin on the 140x140 size set earlier, so any scaling from the actions happens
    // around the icon's middle.
    setOriginX(getWidth() / 2);
    setOriginY(getHeight() / 2);
    // Starts fully transparent with a white tint, which leaves the texture's own colors unchanged.
    setColor(1, 1, 1, 0);
    addAction(h.d.a.e_2.V(0.5f));
    addAction(h.d.a.e_2.X(h.d.a.e_2.M0(h.d.a.e_2.P(3), h.d.a.e_2.K0(0.9f, 1.1f, 0.3f, Interpolation.a_4),
        h.d.a.e_2.K0(1, 1, 0.8f, new Interpolation.h_2(2, 3, 8, 1.2f)))));
    addListener(new IconTouchListener(this, activity, iconInfo));
  }
}
