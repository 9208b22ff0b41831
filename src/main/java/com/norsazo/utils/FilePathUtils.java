/*
 * Turns a document, content or file Uri into a filesystem path string, choosing the lookup by the
 * Uri's document authority or its scheme. External-storage document ids map straight onto the
 * external storage directory, and raw download ids are used as paths. Other cases query a content
 * provider's data column through getDataColumn. The result is an empty string when no branch
 * applies, and can be null when a provider query finds no row or fails.
 */
package com.norsazo.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

public final class FilePathUtils {

  /**
   * Method for return file path of Gallery image
   *
   * @param context
   * @param uri
   * @return path of the selected image file from gallery
   */
  public static String getFilePath(final Uri uri, final Context context) {
    String selection = null;
    String[] selectionArgs = null;
    String filePath = "";
    // Document Uris are matched by authority first; non-document Uris fall through to the scheme
    // checks at the end.
    if (DocumentsContract.isDocumentUri(context, uri)) {
      if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
        final String docId = DocumentsContract.getDocumentId(uri);
        // Document ids have the form type:rest. For example, primary:DCIM/a.jpg gives the external
        // storage directory plus /DCIM/a.jpg, while any other volume type leaves the empty string.
        final String[] split = docId.split(":");
        final String type = split[0];
        if ("primary".equalsIgnoreCase(type)) {
          filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
        }
      } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
        String id = DocumentsContract.getDocumentId(uri);
        // If the id starts with "raw:", then this is already the path.
        if (id != null && id.startsWith("raw:/")) {
          // Uri.parse on raw:/storage/x.pdf yields /storage/x.pdf as its path.
          filePath = Uri.parse(id).getPath();
        } else {
          String[] contentUriPrefixesToTry = new String[]{
            "content://downloads/public_downloads",
            "content://downloads/my_downloads"};
          for (String contentUriPrefix : contentUriPrefixesToTry) {
            try {
              Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(id));
              filePath = getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
              filePath = getDataColumn(context, uri, null, null);
              break;
            }
            if (!TextUtils.isEmpty(filePath)) {
              break;
            }
          }
        }
      } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
        Uri contentUri = null;
        final String docId = DocumentsContract.getDocumentId(uri);
        final String[] split = docId.split(":");
        final String type = split[0];
        // Image, video or audio picks the matching MediaStore table, and the part after the colon
        // becomes the _id argument; image:42 queries the images table for _id 42.
        if ("image".equals(type)) {
          contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(type)) {
          contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(type)) {
          contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        selection = "_id=?";
        selectionArgs = new String[]{split[1]};
        filePath = getDataColumn(context, contentUri, selection, selectionArgs);
      } else if ("content".equalsIgnoreCase(uri.getScheme())) {
        filePath = getDataColumn(context, uri, selection, selectionArgs);
      }
    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
      filePath = getDataColumn(context, uri, selection, selectionArgs);
    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
      // A file Uri already carries the path.
      filePath = uri.getPath();
    }
    return filePath;
  }

  /**
   * Get the file path by content uri
   */
  public static String getDataColumn(Context context, Uri uri, String selection,
                                      String[] selectionArgs) {
    Cursor cursor = null;
    // Only the MediaStore DATA column is requested, whatever the table, and only the first row is
    // read.
    final String column = MediaStore.Images.Media.DATA;
    final String[] projection = {column};
    String file_path = null;
    try {
      cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          int column_index = cursor.getColumnIndexOrThrow(column);
          file_path = cursor.getString(column_index);
        }

      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) cursor.close();
    }
    return file_path;
  }
}
