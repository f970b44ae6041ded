/*
 * Gives a random device UUID that is generated once, stored in a private preferences file and
 * reused on later runs of the same install. The first constructor call fills the static cache
 * under a class lock. Later instances skip the preferences read and share that value.
 */
package com.game.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备标识：首次生成后保存，同一次安装内保持不变
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * Shared by every instance. It is filled only inside the constructor, so getUuid returns a
     * value once any instance exists.
     */
    private static UUID uuid;

    public DeviceUuidFactory(Context context) {
        synchronized (DeviceUuidFactory.class) {
            if (uuid == null) {
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                String id = prefs.getString(PREFS_DEVICE_ID, null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    // apply writes in the background, but uuid is set right after, so this run
                    // already uses the new id before the write finishes.
                    prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
                }
                uuid = UUID.fromString(id);
            }
        }
    }

    public UUID getUuid() {
        return uuid;
    }
}
