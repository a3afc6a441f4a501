package com.cyronex.lite.browser.util;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.ShortcutItem;
import com.cyronex.lite.browser.View.ToastHelper;
import com.cyronex.lite.browser.database.DatabaseManager;
import com.cyronex.lite.browser.database.ShortcutDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

/**
 * The user's data as files: bookmarks and whitelist export and import, screenshots and downloads.
 * A failed write gives null, a failed import -1.
 */
public class DataCleaner {

    /**
     * Writes the home shortcuts as a bookmarks HTML file at filePath and returns that path.
     */
    public static String exportBookmarks(Context context, String filePath) {
        ShortcutDatabase db = new ShortcutDatabase(context);
        db.open(true);
        List<ShortcutItem> items = db.listShortcuts();
        db.close();

        try (PrintWriter out = new PrintWriter(new FileWriter(filePath))) {
            out.println("<!DOCTYPE NETSCAPE-Bookmark-file-1>");
            out.println("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">");
            out.println("<TITLE>Bookmarks</TITLE>");
            out.println("<H1>Bookmarks</H1>");
            out.println("<DL><p>");
            for (ShortcutItem item : items) {
                out.println("    <DT><A HREF=\"" + TextUtils.htmlEncode(item.getUrl()) + "\">"
                        + TextUtils.htmlEncode(item.getTitle()) + "</A>");
            }
            out.println("</DL><p>");
            return out.checkError() ? null : filePath;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The file that exportWhitelist writes, in the app's files folder.
     */
    public static File getWhitelistFile(Context context) {
        return new File(context.getFilesDir(), context.getString(R.string.whilelist_filename));
    }

    /**
     * Writes the whitelisted domains one per line and returns the file's path.
     */
    public static String exportWhitelist(Context context) {
        File file = getWhitelistFile(context);
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            for (String domain : DatabaseManager.get(context).listDomains()) {
                out.println(domain);
            }
            return out.checkError() ? null : file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Adds the domains of the file, one per line, and returns how many were new.
     */
    public static int importWhitelist(Context context, File file) {
        DatabaseManager manager = DatabaseManager.get(context);
        int count = 0;
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = in.readLine()) != null) {
                String domain = line.trim();
                if (!domain.isEmpty() && manager.addDomain(domain)) {
                    count++;
                }
            }
            return count;
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Writes the bitmap as a PNG in the app's pictures folder and returns its path.
     */
    public static String saveScreenshot(Context context, Bitmap bitmap, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : context.getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getPath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Hands the file to the system's DownloadManager, into the public downloads folder.
     */
    public static void download(Context context, String url, String contentDisposition, String mimetype) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        ToastHelper.showToast(context, R.string.toast_start_download);
    }
}
