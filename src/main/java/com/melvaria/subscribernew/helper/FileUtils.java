/*
 * Wraps a local file in a content URI from the FileProvider and asks the system for an app that
 * can show it as a PDF. If no such app exists, it shows a toast instead.
 */
package com.melvaria.subscribernew.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/** Opens a written PDF in a viewer app, shared through the app's FileProvider ("<package>.fileprovider"). */
public class FileUtils {

    public static void openFile(Context context, File file) {
        // The authority must match the provider declared in the manifest, and the file must lie in
        // one of that provider's configured paths; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Lets the viewer app read the content URI without holding any storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found to open PDF", Toast.LENGTH_SHORT).show();
        }
    }
}
