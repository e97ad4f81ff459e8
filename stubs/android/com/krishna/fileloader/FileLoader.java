/*
 * Stand-in for the file-download library the app names (com.krishna.fileloader), which no
 * registry serves. Only the members the app calls: with(context).load(url).fromDirectory(dir, type)
 * .asFile(listener). It downloads the URL for real on a background thread into a folder of the
 * app's storage and answers on the main thread.
 */
package com.krishna.fileloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class FileLoader {
    private final Context context;
    private String url;
    private String directory = "";
    private int directoryType;

    private FileLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileLoader load(String url) {
        this.url = url;
        return this;
    }

    /** The folder, under the app's files, that the download is kept in; the type is kept as given. */
    public FileLoader fromDirectory(String directory, int directoryType) {
        this.directory = directory;
        this.directoryType = directoryType;
        return this;
    }

    public void asFile(FileRequestListener<File> listener) {
        final FileLoadRequest request = new FileLoadRequest(url, directory, directoryType);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = download();
                main.post(() -> listener.onLoad(request, new FileResponse<>(file)));
            } catch (Exception e) {
                main.post(() -> listener.onError(request, e));
            }
        }, "FileLoader").start();
    }

    private File download() throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("No URL to load");
        }
        File dir = new File(context.getFilesDir(), directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String name = Uri.parse(url).getLastPathSegment();
        File target = new File(dir, name == null || name.isEmpty() ? "download" : name);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        return target;
    }
}
