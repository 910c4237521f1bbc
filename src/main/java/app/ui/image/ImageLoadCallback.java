/*
 * accept stores the texture under the cache lock and calls the callback only after releasing it,
 * so the callback does not run inside this method's lock; a repeat URL replaces the earlier entry.
 */
package app.ui.image;

import com.badlogic.gdx.graphics.Texture;

import app.util.Executor;

/**
 * Takes a downloaded texture: caches it under its URL, then hands it on.
 */
public class ImageLoadCallback implements Executor<Texture> {
  public final ImageCache cache;
  public final String url;
  public final Executor<Texture> callback;

  public ImageLoadCallback(ImageCache cache, String url, Executor<Texture> callback) {
    this.cache = cache;
    this.url = url;
    this.callback = callback;
  }

  @Override
  public void accept(Texture texture) {
    synchronized (cache) {
      cache.textures.put(url, texture);
    }
    callback.accept(texture);
  }
}
