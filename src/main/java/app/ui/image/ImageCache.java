/*
 * A later put under the same URL replaces the texture stored before.
 */
package app.ui.image;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

/**
 * Downloaded images by URL; users synchronize on the cache.
 */
public class ImageCache {
  public final Map<String, Texture> textures = new HashMap<>();
}
