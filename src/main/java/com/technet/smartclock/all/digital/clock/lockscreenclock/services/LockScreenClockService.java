/*
 * Keeps a foreground service alive with a low-importance notification and listens for the screen
 * turning off. Each screen-off broadcast goes to ServiceReceiver, which posts a
 * PreviewScreenRunnable to the main thread; the runnable carries the receiver and, through its
 * service field, this service. isRunning is how the screens decide whether to offer starting the
 * service and how to set the main switch.
 */
package com.technet.smartclock.all.digital.clock.lockscreenclock.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.technet.smartclock.all.digital.clock.lockscreenclock.R;

import app.service.receiver.PreviewScreenRunnable;

/**
 * Runs in the foreground and opens the lock-screen clock each time the screen goes off.
 */
public class LockScreenClockService extends Service {
    /**
     * The channel is created in onCreate before the notification that names it is built.
     */
    public static final String CHANNEL_ID = "lock_screen_clock";
    public ServiceReceiver receiver;

    /**
     * Hands each screen-off broadcast to the main thread, which opens PreviewScreenActivity.
     */
    public static class ServiceReceiver extends BroadcastReceiver {
        public final LockScreenClockService service;

        public ServiceReceiver(LockScreenClockService service) {
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Posting hands the work to the main looper instead of running it inside onReceive.
            new Handler(Looper.getMainLooper()).post(new PreviewScreenRunnable(this, intent));
        }
    }

    /**
     * Whether this service runs, by its class name among the running services.
     */
    public static boolean isRunning(Context context) {
        // Integer.MAX_VALUE asks for the whole list. The match is by fully qualified class name
        // taken from the class itself, so renaming or moving the class keeps the check working.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LockScreenClockService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before a notification posted on it can be shown; creating an
        // existing channel again has no effect.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("is started")
                .build();
        // Foreground status with id 1 keeps the notification shown for as long as the service
        // runs.
        startForeground(1, notification);
        receiver = new ServiceReceiver(this);
        // Screen-off is delivered only to receivers registered at runtime, so the listening lasts
        // exactly as long as this service.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky: if the system kills the service it is recreated, which runs onCreate and
        // registers the receiver again; the intent itself is not used.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so no receiver outlives the service.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null: the service is only started, never bound.
        return null;
    }
}
