/*
 * Stand-in for the map SDK's internal store of a view's state (not available here): a serialized
 * table in a file of the app's files directory.
 */
package com.here.android.mpa.internal;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

class ArchiveStore {
    private static final String TAG = "ArchiveStore";
    private final Context context;

    ArchiveStore(Context context) {
        this.context = context;
    }

    void save(Hashtable<String, String> values, String name) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), name)))) {
            out.writeObject(values);
        } catch (IOException e) {
            Logger.error(TAG, "save: " + name, e);
        }
    }

    /** Null when nothing was saved under the name or it can't be read. */
    Object load(String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Logger.error(TAG, "load: " + name, e);
            return null;
        }
    }
}
