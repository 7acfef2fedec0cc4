/*
 * Turns each Firebase data message into a system notification. onMessageReceived reads link, body,
 * image and title from the data payload and passes them to sendNotification. That method builds a
 * Play Store view intent from the link, loads the image off the main thread through ImageLoadTask,
 * and posts the notification only once the load finishes, with the bitmap as its large icon. On
 * Android O and later it creates the notification channel just before posting.
 */
package com.braratra.ido.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.braratra.ido.R;
import com.braratra.ido.ui.custom.ImageLoadTask;
import com.braratra.ido.utils.AppConstants;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        // The new token is only passed to the superclass; nothing here stores it or sends it
        // anywhere.
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        String link = remoteMessage.getData().get("link");
        String body = remoteMessage.getData().get("body");
        String image = remoteMessage.getData().get("image");
        String title = remoteMessage.getData().get("title");
        sendNotification(body, link, image, title);
    }

    private void sendNotification(String messageBody, String link, String image, String title) {
        // The link is used as the package id in the market URI and is also attached as an extra
        // for the activity that handles the view.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link));
        intent.putExtra(AppConstants.EXTRA_NEW_APP_LINK, link);
        // FLAG_ONE_SHOT lets this pending intent be sent once, and every message uses request code
        // 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        // Building and posting happen in onPostExecute, so no notification appears until the image
        // task completes.
        new ImageLoadTask(image) {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The channel id "123456" is given to both the builder and the channel created
                // below; on O and later the two must match for the notification to show.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(getApplicationContext(), "123456")
                                .setSmallIcon(R.drawable.ic_sun)
                                .setContentTitle(title)
                                .setContentText(messageBody)
                                .setAutoCancel(true)
                                .setChannelId("123456")
                                .setLargeIcon(bitmap)
                                .setSound(null)
                                .setContentIntent(pendingIntent);
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from API 26. Creating a channel that already
                // exists is allowed, so this runs on every message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("123456",
                            "InsGram Private",
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                }
                // The fixed id 0 means each new message replaces the previous notification instead
                // of stacking next to it.
                notificationManager.notify(0, notificationBuilder.build());
            }
        }.execute();
    }
}
