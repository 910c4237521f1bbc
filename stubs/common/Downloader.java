// Stands in for the image download client: fetches a PNG over HTTP off the render thread, then hands a texture of its size to the callback on that thread.
package common;

import android.util.Log;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.image.ImageLoadCallback;

public class Downloader {
  public void download(final String url, final ImageLoadCallback callback) {
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (DataInputStream in = new DataInputStream(connection.getInputStream())) {
          // PNG: 8-byte signature, IHDR length and type, then width and height.
          in.skipBytes(16);
          final int width = in.readInt(), height = in.readInt();
          h.d.a.e_2.a_4.p(() -> callback.accept(new Texture(new PixmapTextureData(
              new Pixmap(width, height, Pixmap.Format.RGBA8888), Pixmap.Format.RGBA8888, false, true))));
        } finally {
          connection.disconnect();
        }
      } catch (IOException e) {
        Log.w("Downloader", "Download failed: " + url, e);
      }
    }).start();
  }
}
