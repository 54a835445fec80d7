/*
 * Static helpers over java.io.File and a few Android services: recursive delete, copy and size
 * walks, copies into the app's files folder, zip and unzip, two JSON-encoded BluetoothBean values
 * kept in the default SPUtils store, and ACTION_SEND sharing through a chooser. copy and
 * writeStreamToFile form the shared copy path: copyDirectory, copyFolderContents and
 * copyDiagLibrary all end in copy, which recurses for directories and streams each file through
 * writeStreamToFile. Most I/O failures are printed and swallowed, so callers get partial results
 * rather than exceptions; addToZip is the exception and throws.
 */
package com.syvilio.tabscanap.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * File helpers: copying, deleting, zipping and sizes; the Bluetooth device remembered; sharing of
 * reports; and a few string and array helpers.
 */
public class FileUtils2 {

    /**
     * trim drops leading and trailing characters up to the space, so a string of only spaces or
     * tabs counts as blank.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * True for a decimal number, optionally signed and with a fraction ("-1", "2.5").
     */
    public static boolean isNumeric(String s) {
        // The text is trimmed first, so " 2.5 " passes, while "2.", ".5" and "1e3" do not.
        return !isBlank(s) && s.trim().matches("[-+]?\\d+(\\.\\d+)?");
    }

    public static boolean fileExists(String path) {
        return !isBlank(path) && new File(path).exists();
    }

    /**
     * Makes the directory at path with its parents; when isFile, path names a file and only its
     * parent directories are made.
     */
    public static boolean createParentDir(String path, boolean isFile) {
        File dir = isFile ? new File(path).getParentFile() : new File(path);
        // True when there is nothing to make (a bare name such as "a.txt" has a null parent), when
        // the directory already exists, or when mkdirs made it; false only when mkdirs fails.
        return dir == null || dir.exists() || dir.mkdirs();
    }

    /**
     * The path of the directory name under parent, made when missing.
     */
    public static String getOrCreateDir(String parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * Deletes the file, or the directory with everything in it.
     */
    public static boolean deleteFile(String path) {
        if (isBlank(path)) {
            return false;
        }
        File file = new File(path);
        // File.delete fails on a directory that still holds entries, so the directory is emptied
        // first.
        if (file.isDirectory()) {
            clearDirectory(file);
        }
        // A blank path gives false; an entry inside that could not be deleted shows up only as
        // this delete failing.
        return file.delete();
    }

    /**
     * Deletes everything in the directory at path and the directory itself.
     */
    public static void deleteFiles(String path) {
        deleteFile(path);
    }

    /**
     * Deletes what the directory at path holds, keeping the directory.
     */
    public static void deleteDirectoryContents(String path) {
        clearDirectory(new File(path));
    }

    /**
     * Deletes what the directory holds, keeping the directory.
     */
    public static void clearDirectory(File dir) {
        File[] files = dir.listFiles();
        // listFiles is null when dir is not a directory or can't be read, so a plain file or a
        // missing path is left alone.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The walk is depth first, so each subdirectory is already empty when it is
                // deleted; failed deletes are ignored.
                clearDirectory(file);
            }
            file.delete();
        }
    }

    /**
     * Copies the file or directory at src into the directory dest.
     */
    public static void copyDirectory(String src, String dest) {
        File source = new File(src);
        if (!source.exists()) {
            return;
        }
        // The copy keeps the source's name: src "/a/lib" and dest "/b" give "/b/lib". A missing
        // source copies nothing.
        copy(source, new File(dest, source.getName()));
    }

    /**
     * Copies the asset file or folder assetPath (with all it holds) to destPath on the device.
     */
    public static boolean copyAssetsDir(String assetPath, String destPath) {
        return ResourceUtils.copyFileFromAssets(assetPath, destPath);
    }

    /**
     * Copies what the directory src holds into the directory dest.
     */
    public static void copyFolderContents(String src, String dest) {
        // This is null when src is not a readable directory, and then nothing is copied; dest need
        // not exist, because copy makes directories as it goes.
        File[] files = new File(src).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            copy(file, new File(dest, file.getName()));
        }
    }

    /**
     * The shared copy step: directories are made and walked recursively, even when empty, and each
     * file is streamed; a failing file is printed and skipped, so the rest still copies.
     */
    private static void copy(File source, File target) {
        if (source.isDirectory()) {
            target.mkdirs();
            File[] files = source.listFiles();
            if (files != null) {
                for (File file : files) {
                    copy(file, new File(target, file.getName()));
                }
            }
            return;
        }
        try (InputStream in = new FileInputStream(source)) {
            writeStreamToFile(target, in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the stream to the file, making its parent directories; the stream is closed.
     */
    public static boolean writeStreamToFile(File file, InputStream in) {
        createParentDir(file.getPath(), true);
        // in is listed as a resource so that it is closed on success and on failure alike.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies a diagnosis library (a file or a directory of them) into the app's own storage,
     * under kind/name, where native code may be loaded from; returns the copy's path, or the
     * source path when it does not exist.
     */
    public static String copyDiagLibrary(String sourcePath, String kind, String name) {
        File source = new File(sourcePath);
        if (!source.exists()) {
            return sourcePath;
        }
        File targetDir = new File(Utils.getApp().getFilesDir(), kind + File.separator + name);
        if (source.isDirectory()) {
            // Removes what an earlier copy left, so files no longer in the source don't remain; on
            // a missing directory this does nothing, and mkdirs then makes it.
            clearDirectory(targetDir);
            targetDir.mkdirs();
            copyFolderContents(source.getPath(), targetDir.getPath());
            return targetDir.getPath();
        }
        // A single file lands in kind/name under its own name and replaces a file of the same
        // name; other files already there are kept.
        File target = new File(targetDir, source.getName());
        copy(source, target);
        return target.getPath();
    }

    /**
     * Adds the file, or the directory's files under their relative names, to the zip; base is the
     * name prefix of the entries.
     */
    public static void addToZip(File file, ZipOutputStream zos, String base) throws IOException {
        // Entry names grow by one path part per level: for a directory "logs" holding a.txt and
        // sub/b.txt, with base "", the entries are "a.txt" and "sub/b.txt". Empty directories add
        // no entry.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            for (File child : files) {
                addToZip(child, zos, base.isEmpty() ? child.getName() : base + "/" + child.getName());
            }
            return;
        }
        // When base is not empty, a file's entry is named base itself, so a single file passed
        // with base "x" is stored as "x".
        zos.putNextEntry(new ZipEntry(base.isEmpty() ? file.getName() : base));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                zos.write(buffer, 0, len);
            }
        }
        zos.closeEntry();
    }

    /**
     * Unpacks the zip into the directory dest; entries leading outside dest are skipped.
     */
    public static void unzipFile(File zip, String dest) {
        File destDir = new File(dest);
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            // The trailing separator keeps a sibling such as "/data/out2" from passing as inside
            // "/data/out".
            String root = destDir.getCanonicalPath() + File.separator;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Canonical paths resolve "..", so an entry like "../x" ends up outside root and
                // is skipped.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are made here because an entry may come before, or without, its
                // directory entry.
                createParentDir(out.getPath(), true);
                try (OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    // zis.read stops at the end of the current entry, so each file gets only its
                    // own bytes.
                    while ((len = zis.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            // Any I/O error stops the whole unpack; entries written before it stay on disk.
            e.printStackTrace();
        }
    }

    /**
     * A file gives its length and a directory the sum over its tree; a path that is neither, such
     * as a missing one, gives 0 because listFiles is null.
     */
    public static long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * A size in bytes for reading: B, KB, MB or GB with two decimals above bytes.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            // Locale.US keeps the dot as the decimal separator. For example, 1023 gives "1023B",
            // 1536 gives "1.50KB", and 1048575 gives "1024.00KB" because 1023.999 rounds up at two
            // decimals.
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }

    public static BluetoothBean getSavedBluetoothBean() {
        return readBean("bluetooth_bean");
    }

    /**
     * Remembers the connected VCI; null forgets it.
     */
    public static void saveBluetoothBean(BluetoothBean bean) {
        writeBean("bluetooth_bean", bean);
    }

    public static BluetoothBean getSelectedDevice() {
        return readBean("selected_device");
    }

    /**
     * Remembers the device last chosen in the list; null forgets it.
     */
    public static void saveSelectedDevice(BluetoothBean bean) {
        writeBean("selected_device", bean);
    }

    /**
     * A missing key reads as "", which gives null; so does a blank stored value.
     */
    private static BluetoothBean readBean(String key) {
        String json = SPUtils.getInstance().getString(key, "");
        return isBlank(json) ? null : JSON.parseObject(json, BluetoothBean.class);
    }

    private static void writeBean(String key, BluetoothBean bean) {
        if (bean == null) {
            // Removing the key, rather than storing something for null, is what makes the next
            // read return null.
            SPUtils.getInstance().remove(key);
        } else {
            SPUtils.getInstance().put(key, JSON.toJSONString(bean));
        }
    }

    public static List<Integer> toIntegerList(Integer[] values) {
        // A null array gives an empty list; copying into a new ArrayList keeps later list changes
        // out of the array and allows add and remove.
        return values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
    }

    public static String[] toStringArray(Object[] values) {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = values[i] == null ? null : values[i].toString();
        }
        return strings;
    }

    /**
     * Clears the array's slots so what they held can be collected.
     */
    public static void releaseArray(Object[] values) {
        if (values != null) {
            Arrays.fill(values, null);
        }
    }

    public static void shareImage(Activity activity, String path) {
        share(activity, path, "image/*");
    }

    public static void shareDocument(Activity activity, String path) {
        share(activity, path, "application/pdf");
    }

    private static void share(Activity activity, String path, String type) {
        Uri uri = FileUriUtils.getFileUri(path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the URI placed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
