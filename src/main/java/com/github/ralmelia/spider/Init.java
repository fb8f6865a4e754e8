package com.github.ralmelia.spider;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The plug-in's start-up class: keeps the host's Application and runs tasks on the main looper.
 */
public class Init {
    private static Application application;

    public static void init(Context context) {
        // Keeps the application context, not the one passed in; the cast throws if that context is
        // not an Application.
        application = (Application) context.getApplicationContext();
    }

    public static Application context() {
        // Null until init has run.
        return application;
    }

    public static void run(Runnable task, int delay) {
        // delay is in milliseconds; the task runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }
}
