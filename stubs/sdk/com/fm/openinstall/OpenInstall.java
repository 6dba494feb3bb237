// Stand-in for the OpenInstall SDK (com.fm.openinstall, served by no registry here): there is no
// install attribution service, so no intent ever carries wake-up data.
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {

    /**
     * Never calls back: there is no wake-up data.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    }
}
