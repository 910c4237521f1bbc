// Stands in for the image download host: with no network, nothing is delivered.
package common;

import app.ui.image.ImageLoadCallback;

public class Downloader {
  public void download(String url, ImageLoadCallback callback) {
  }
}
