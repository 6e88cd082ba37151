/*
 * One shared instance keeps the chooser title; share turns the file into a content URI and offers
 * it in a chooser for an ACTION_SEND intent.
 */
package za.co.immedia.alchemy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Offers a file to other apps through the system chooser, by a content URI of the app's
 * FileProvider.
 */
public class ShareUtil {

    /**
     * One instance for the whole app, so the last setChooserTitle applies to every later share.
     */
    private static final ShareUtil instance = new ShareUtil();

    private String chooserTitle;

    public static ShareUtil getInstance() {
        return instance;
    }

    public ShareUtil setChooserTitle(String chooserTitle) {
        this.chooserTitle = chooserTitle;
        return this;
    }

    public void share(Context context, File file, String mimeType) {
        // The authority is the package name plus ".fileprovider" and must match a declared
        // FileProvider whose paths cover the file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
