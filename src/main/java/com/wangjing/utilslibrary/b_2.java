/*
 * Keeps one Context in a static field for the whole process; i() returns null until setContext
 * runs.
 */
package com.wangjing.utilslibrary;

import android.content.Context;

/** Holds the application context that the host sets once at its start. */
public class b_2 {
    private static Context context;

    public static void setContext(Context application) {
        context = application;
    }

    public static Context i() {
        return context;
    }
}
