package com.braratra.ido.ui.custom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.braratra.ido.utils.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the image at a URL into a Bitmap off the main thread. The result is null when the URL is
 * missing or the image can't be fetched or decoded.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    private final String mUrl;

    public ImageLoadTask(String url) {
        mUrl = url;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            LogUtils.LOG_E("ImageLoadTask " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
    }
}
